/*
 * Resumes an interstitial load once the GDT SDK reports the outcome of its initialization.
 * onSuccess gathers the adapter, the context and both extras maps through static accessors and
 * hands them to callStartLoad. onFail looks up the adapter's ATCustomLoadListener and forwards the
 * SDK message through reportLoadError. Every accessor and call wrapper reads its own guard once
 * and reads its field or makes its call only when that guard passes its test; otherwise it returns
 * null or does nothing. The null then flows on into whichever step follows.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;

/**
 * Init callback for the GDT SDK. It keeps the adapter, context and both extras maps so that
 * startLoad can be called again with the same arguments once initialization succeeds; a failure goes
 * to the adapter's load listener.
 */
final class GDTATInterstitialAdapter$2 implements MediationInitCallback {
   /**
    * Read only by getAdapter; its value feeds the listener lookups in onFail and callStartLoad in
    * onSuccess.
    */
   final GDTATInterstitialAdapter adapter;
   /**
    * Read only through getContext, which reads it for a negative AdApiBridge guard.
    */
   final Context context;
   /**
    * Read only through getServiceExtras, under a PangleAdCalls guard of zero or above.
    */
   final Map serviceExtras;
   /**
    * Read only through getLocalExtras, under a NativeAdCompat guard of zero or above.
    */
   final Map localExtras;

   /**
    * The maps are stored as references, so changes the caller makes to them later are seen when
    * startLoad finally runs.
    */
   GDTATInterstitialAdapter$2(GDTATInterstitialAdapter adapter, Context context, Map serviceExtras, Map localExtras) {
      this.adapter = adapter;
      this.context = context;
      this.serviceExtras = serviceExtras;
      this.localExtras = localExtras;
   }

   // The state is XOR-encoded; the guard decides whether the call is made.
   public static void reportLoadError(Object listener, Object errorCode, Object errorMessage) {
      // AdCallHelper also gates getAdapter, where the test is guard <= 0 instead; each method
      // reads the guard separately.
      int guard = AdCallHelper.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // Only a negative guard delivers the error. Zero or positive returns without
                  // calling onAdLoadError.
                  if (guard < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
                  break;
               case 239: {
                  // 1740 ^ 0x6dd = 17 sets 1771, then 1771 ^ 0x6dd = 54 returns, so this path ends
                  // after two inner passes without any call.
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return;
         }
         // Any failed gate sets 1678, which the next XOR turns into 239, the exit that makes no
         // call.
         state = 1678;
      }
   }

   public static Map getServiceExtras(Object callback) {
      // A negative PangleAdCalls guard turns the service extras handed to startLoad into null.
      int guard = PangleAdCalls.guardValue();
      int state = 1616;
      while (true) {
         // Worked states: 1616 ^ 0x661 = 49 checks the guard, 1709 ^ 0x661 = 204 reads the field,
         // and 1678 ^ 0x661 = 239 returns null.
         state ^= 0x661;
         skip: {
            Map result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (guard >= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  // The cast throws ClassCastException unless callback is this class; onSuccess
                  // always passes this.
                  result = ((GDTATInterstitialAdapter$2) callback).serviceExtras;
                  break;
               case 239: {
                  result = null;
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return result;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return result;
         }
         state = 1678;
      }
   }

   public static void callStartLoad(Object adapter, Object context, Object serviceExtras, Object localExtras) {
      // NativeAdCompat also gates getLocalExtras and findLoadListener, but each method makes its
      // own guardValue call.
      int guard = NativeAdCompat.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // startLoad runs only for a strictly positive guard. At zero or below this returns
                  // without starting it.
                  if (guard > 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  ((GDTATInterstitialAdapter) adapter).startLoad((Context) context, (Map) serviceExtras,
                        (Map) localExtras);
                  break;
               case 239: {
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return;
         }
         state = 1678;
      }
   }

   public static GDTATInterstitialAdapter getAdapter(Object callback) {
      // This guard decides the adapter for both lookups in onFail and for the start call in
      // onSuccess.
      int guard = AdCallHelper.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            GDTATInterstitialAdapter result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // The adapter is read only when the guard is zero or below. A positive guard
                  // yields null, which callers pass on into the listener lookups unchanged.
                  if (guard <= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  // Reads the stored adapter unchanged; no check is made for null.
                  result = ((GDTATInterstitialAdapter$2) callback).adapter;
                  break;
               case 239: {
                  result = null;
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return result;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return result;
         }
         state = 1678;
      }
   }

   public static Map getLocalExtras(Object callback) {
      // A guard of 0 passes here (0 >= 0), whereas callStartLoad, reading the same source, needs a
      // strictly positive value.
      int guard = NativeAdCompat.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            Map result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (guard >= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  result = ((GDTATInterstitialAdapter$2) callback).localExtras;
                  break;
               case 239: {
                  result = null;
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return result;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return result;
         }
         state = 1678;
      }
   }

   /**
    * This has the same body as findLoadListener but a different gate: an AdApiBridge.guardValue() guard below zero,
    * against a NativeAdCompat.guardValue() guard of zero or above.
    */
   public static ATCustomLoadListener getLoadListener(Object adapter) {
      int guard = AdApiBridge.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            ATCustomLoadListener result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (guard < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  // Calls the adapter class's static getter with the adapter as argument. This
                  // result is the listener reportLoadError receives in onFail.
                  result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter) adapter);
                  break;
               case 239: {
                  result = null;
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return result;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return result;
         }
         state = 1678;
      }
   }

   public static ATCustomLoadListener findLoadListener(Object adapter) {
      // In onFail this wrapper only decides whether to report; the listener that gets the error is
      // fetched again through getLoadListener.
      int guard = NativeAdCompat.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            ATCustomLoadListener result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (guard >= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter) adapter);
                  break;
               case 239: {
                  result = null;
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return result;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return result;
         }
         state = 1678;
      }
   }

   public static Context getContext(Object callback) {
      // A guard of zero or above leaves the context null for startLoad.
      int guard = AdApiBridge.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            Context result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  if (guard < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  result = ((GDTATInterstitialAdapter$2) callback).context;
                  break;
               case 239: {
                  result = null;
                  int exitState = 1740;
                  while (true) {
                     exitState ^= 0x6dd;
                     switch (exitState) {
                        case 17:
                           exitState = 1771;
                           continue;
                        case 54:
                           return result;
                        default:
                           continue;
                     }
                  }
               }
               default:
                  continue;
            }
            return result;
         }
         state = 1678;
      }
   }

   @Override
   public final void onFail(String errorMessage) {
      // Worked gates: getAdapter needs an AdCallHelper guard <= 0, and findLoadListener needs a
      // NativeAdCompat guard >= 0. If listener ends up null, the loop goes to state 239 and the
      // failure is not reported.
      ATCustomLoadListener listener = findLoadListener(getAdapter(this));
      int state = 1616;
      while (true) {
         state ^= 0x661;
         switch (state) {
            case 14:
               break;
            case 49:
               if (listener != null) {
                  state = 1709;
                  continue;
               }
               break;
            case 204:
               // The error code comes from MyOfferUtils.emptyString(), and the SDK's message is
               // passed through unchanged.
               reportLoadError(getLoadListener(getAdapter(this)), MyOfferUtils.emptyString(), errorMessage);
               // falls through to return
            case 239:
               // Reached by falling through after the report, or directly through state 239, so
               // onFail ends after two passes either way.
               return;
            default:
               continue;
         }
         state = 1678;
      }
   }

   @Override
   public final void onSuccess() {
      // All four inputs to callStartLoad start as null and are filled only when their own step runs.
      Map localExtras = null;
      // The starting string chooses the first step through StringCodec.hashCodeOf. The order in
      // which the values are read and startLoad is called follows from the codes these strings
      // produce.
      String step = "\u06df\u06e6\u06e3";
      Map serviceExtras = null;
      Context context = null;
      GDTATInterstitialAdapter adapter = null;
      // Each step string maps to the code of the next action.
      while (true) {
         // Only code 1752646 returns. Any code not listed falls to default, so the loop runs until
         // some step string maps to 1752646.
         switch (StringCodec.hashCodeOf(step)) {
            case 1746691:
               localExtras = getLocalExtras(this);
               step = "\u06df\u06df\u06e4";
               continue;
            case 1746692:
               // callStartLoad gets whatever the four locals hold when this step is reached. Any value
               // not read by then is passed as null.
               callStartLoad(adapter, context, serviceExtras, localExtras);
               // After the start call the loop moves to another step string instead of returning
               // here.
               step = "\u06e5\u06e5\u06e6";
               continue;
            case 1748678:
               context = getContext(this);
               step = "\u06e2\u06e2\u06e3";
               continue;
            case 1749667:
               serviceExtras = getServiceExtras(this);
               step = "\u06df\u06df\u06e3";
               continue;
            case 1752646:
               return;
            default:
               // This is the only assignment of adapter, and every unlisted code lands here too.
               adapter = getAdapter(this);
               step = "\u06e1\u06e1\u06e6";
               continue;
         }
      }
   }
}
