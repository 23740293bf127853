/*
 * Receives the full-screen video ad callbacks for TTATInterstitialAdapter and forwards them to the
 * adapter's ATCustomLoadListener. Each callback first reaches the owning adapter through
 * getAdapter, asks a check helper whether a listener is present, then fetches the listener again
 * through a second helper and hands it to a notify helper. Every helper gates its one action on
 * the sign of a guardValue() from another class, so a callback reaches the listener only when each
 * guard in its chain passes. The ad object is written into the adapter's fullScreenVideoAd field
 * when the ad is cached, before the cache event is sent.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

// Each static helper runs a small state machine: it does its work only when the
// guard value passes its check, and otherwise returns null or does nothing.
final class TTATInterstitialAdapter$3 implements TTAdNative.FullScreenVideoAdListener {
   /**
    * The enclosing adapter, set once in the constructor; getAdapter reads it so the static helpers
    * can reach the adapter's load listener and fullScreenVideoAd field.
    */
   final TTATInterstitialAdapter adapter;

   TTATInterstitialAdapter$3(TTATInterstitialAdapter adapter) {
      this.adapter = adapter;
   }

   /**
    * Returns the adapter's load listener when PangleAdCalls.guardValue() is zero or more, else
    * null. Trace: 1616 XOR 1633 gives 49, the passing test sets 1709, which XORs to 204 and
    * fetches the listener, then 1678 XORs to 239, which returns.
    */
   public static ATCustomLoadListener getErrorListener(Object adapterObject) {
      ATCustomLoadListener result = null;
      int guard = PangleAdCalls.guardValue();
      int state = 1616;

      while(true) {
         // Each pass XORs the state with 1633, so the stored values 1616, 1709 and 1678 become the
         // cases 49, 204 and 239 in turn.
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            // A failed test skips the fetch: breaking out sets 1678, which leads straight to the
            // returning case 239 with result still null.
            if (guard >= 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapterObject);
            break dispatch;
         case 239:
            // Counting down from 62, the value hits 54 after eight decrements, so this case
            // returns without reaching 17.
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         // Every case that breaks out of the switch lands here, so the next pass XORs 1678 into
         // 239.
         state = 1678;
      }
   }

   /**
    * Same sequence as getErrorListener, but the fetch runs only when AdApiBridge.guardValue() is
    * negative; onError uses its result only as a presence check.
    */
   public static ATCustomLoadListener getErrorCheckListener(Object adapterObject) {
      ATCustomLoadListener result = null;
      int guard = AdApiBridge.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapterObject);
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Stores adObject in the adapter's fullScreenVideoAd field and returns it, only when
    * MyOfferAdapterUtils.guardValue() is negative; otherwise nothing is written and null is
    * returned. Both arguments are cast, so a wrong type throws ClassCastException.
    */
   public static TTFullScreenVideoAd setFullScreenVideoAd(Object adapterObject, Object adObject) {
      TTFullScreenVideoAd result = null;
      int guard = MyOfferAdapterUtils.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            // The chained assignment makes the returned value the same reference the field now
            // holds.
            result = ((TTATInterstitialAdapter)adapterObject).fullScreenVideoAd = (TTFullScreenVideoAd)adObject;
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Fetches the load listener when AdCallHelper.guardValue() is zero or negative;
    * onFullScreenVideoAdLoad passes the result to notifyAdDataLoaded.
    */
   public static ATCustomLoadListener getDataLoadedListener(Object adapterObject) {
      ATCustomLoadListener result = null;
      int guard = AdCallHelper.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapterObject);
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Calls onAdCacheLoaded with ads cast to BaseAd[] only when AdCallHelper.guardValue() is
    * negative. The test here is inverted: a value of zero or more breaks to 1678 and returns
    * without the call.
    */
   public static void notifyAdCacheLoaded(Object listenerObject, Object ads) {
      int guard = AdCallHelper.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               break dispatch;
            }

            state = 1709;
            continue;
         case 204:
            ((ATCustomLoadListener)listenerObject).onAdCacheLoaded((BaseAd[])ads);
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Calls onAdDataLoaded only when AdApiBridge.guardValue() is negative; a null listenerObject
    * throws NullPointerException in case 204, which the callers catch and log.
    */
   public static void notifyAdDataLoaded(Object listenerObject) {
      int guard = AdApiBridge.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard >= 0) {
               break dispatch;
            }

            state = 1709;
            continue;
         case 204:
            ((ATCustomLoadListener)listenerObject).onAdDataLoaded();
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Reads the adapter field from a TTATInterstitialAdapter$3 instance, only when
    * MyOfferUtils.guardValue() is positive. Each callback calls it twice, and a null result is
    * passed on to the check and fetch helpers as the adapter.
    */
   public static TTATInterstitialAdapter getAdapter(Object callbackObject) {
      TTATInterstitialAdapter result = null;
      int guard = MyOfferUtils.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            if (guard > 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            result = ((TTATInterstitialAdapter$3)callbackObject).adapter;
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Presence check for the cache path, fetching the load listener when
    * MyOfferAdapterUtils.guardValue() is negative.
    */
   public static ATCustomLoadListener getCacheCheckListener(Object adapterObject) {
      ATCustomLoadListener result = null;
      int guard = MyOfferAdapterUtils.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            if (guard < 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapterObject);
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Fetches the listener that receives the cache event when MyOfferAdapterUtils.guardValue() is
    * zero or negative, so a guard of exactly zero passes here but fails getCacheCheckListener.
    */
   public static ATCustomLoadListener getCacheLoadedListener(Object adapterObject) {
      ATCustomLoadListener result = null;
      int guard = MyOfferAdapterUtils.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapterObject);
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Forwards code and message, both cast to String, to onAdLoadError when
    * MyOfferUtils.guardValue() is zero or more; a negative guard breaks out before the call and
    * returns.
    */
   public static void notifyAdLoadError(Object listenerObject, Object code, Object message) {
      int guard = MyOfferUtils.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return;
         case 49:
            if (guard < 0) {
               break dispatch;
            }

            state = 1709;
            continue;
         case 204:
            ((ATCustomLoadListener)listenerObject).onAdLoadError((String)code, (String)message);
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return;
               }
            }
         }

         state = 1678;
      }
   }

   /**
    * Presence check for the data-loaded path, fetching the load listener when
    * AdApiBridge.guardValue() is zero or negative.
    */
   public static ATCustomLoadListener getDataCheckListener(Object adapterObject) {
      ATCustomLoadListener result = null;
      int guard = AdApiBridge.guardValue();
      int state = 1616;

      while(true) {
         state ^= 1633;
         dispatch:
         switch(state) {
         case 14:
            return result;
         case 49:
            if (guard <= 0) {
               state = 1709;
               continue;
            }
            break dispatch;
         case 204:
            result = TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter)adapterObject);
            break dispatch;
         case 239:
            byte countdown = 62;

            while(true) {
               --countdown;
               switch(countdown) {
               case 17:
                  countdown = 85;
                  break;
               case 54:
                  return result;
               }
            }
         }

         state = 1678;
      }
   }

   @Override
   public final void onError(int code, String message) {
      // The first lookup only checks that a listener is present. The listener that receives the
      // error is fetched again through a different guard. Any Throwable, including a
      // ClassCastException from the helper casts, goes to MyOfferAdapterUtils.printThrowable instead of leaving this
      // callback.
      try {
         // Each helper reads its guard anew. A positive MyOfferUtils guard, which getAdapter
         // needs, also meets the zero-or-more test in notifyAdLoadError.
         if(getErrorCheckListener(getAdapter(this)) != null) {
            // NativeAdCompat.intToString turns the int code into the String that onAdLoadError takes.
            notifyAdLoadError(getErrorListener(getAdapter(this)), NativeAdCompat.intToString(code), message);
         }

      } catch (Throwable e) {
         // Errors are logged and swallowed, so the callback returns normally to its caller.
         MyOfferAdapterUtils.printThrowable(e);
      }
   }

   /**
    * The ad argument is not kept here; the ad object is stored only in onFullScreenVideoCached.
    */
   @Override
   public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
      try {
         // The check needs AdApiBridge.guardValue() zero or negative and notifyAdDataLoaded needs
         // it negative, so a guard of zero passes the check but skips the notification.
         if(getDataCheckListener(getAdapter(this)) != null) {
            notifyAdDataLoaded(getDataLoadedListener(getAdapter(this)));
         }

      } catch (Throwable e) {
         MyOfferAdapterUtils.printThrowable(e);
      }
   }

   /**
    * The no-argument cache callback does nothing; only the overload that receives the ad stores it
    * and reports the cache event.
    */
   @Override
   public final void onFullScreenVideoCached() {
   }

   @Override
   public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
      // This call sits outside the try, so an exception thrown here is not passed to
      // MyOfferAdapterUtils.printThrowable. The ad is stored before the cache event is sent.
      setFullScreenVideoAd(getAdapter(this), ad);

      try {
         if(getCacheCheckListener(getAdapter(this)) != null) {
            // An empty BaseAd array is sent, so the listener gets no ad objects in this event; the
            // ad is reached through the adapter's fullScreenVideoAd field instead.
            notifyAdCacheLoaded(getCacheLoadedListener(getAdapter(this)), new BaseAd[0]);
         }

      } catch (Throwable e) {
         MyOfferAdapterUtils.printThrowable(e);
      }
   }
}
