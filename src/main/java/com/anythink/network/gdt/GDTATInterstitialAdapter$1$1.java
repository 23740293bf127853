/*
 * Passes the GDT SDK's download-confirm request for an interstitial to the adapter's
 * CustomInterstitialEventListener, packed into a GDTDownloadFirmInfo. onDownloadConfirm walks a
 * chain of static accessors. getParentListener reads the enclosing listener from outer, getAdapter
 * reads that listener's adapter, and getListener or getListenerForConfirm fetch the event listener
 * from the adapter. Each accessor reads a guard value once and runs its field read or call only
 * when the guard passes its own test; otherwise it returns null or does nothing. A null from an
 * early step is handed unchanged to the next one.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;

/**
 * Each instance stays tied to one GDTATInterstitialAdapter$1, and onDownloadConfirm resolves the
 * listener through it on every call instead of caching it.
 */
final class GDTATInterstitialAdapter$1$1 implements DownloadConfirmListener {
   /**
    * Set once by the constructor and read only through getParentListener, the first link of both
    * lookup chains in onDownloadConfirm.
    */
   final GDTATInterstitialAdapter$1 outer;

   GDTATInterstitialAdapter$1$1(GDTATInterstitialAdapter$1 parent) {
      this.outer = parent;
   }

   // The state is XOR-encoded; the guard decides whether the value is read or null is returned.
   public static GDTATInterstitialAdapter$1 getParentListener(Object confirmListener) {
      // Read once before the loop and tested only in case 49, so a single value decides the whole
      // call.
      int guard = PangleAdCalls.guardValue();
      int state = 1616;
      while (true) {
         // Worked states: 1616 ^ 0x661 = 49 is the guard check, 1709 ^ 0x661 = 204 reads the value,
         // and 1678 ^ 0x661 = 239 returns null. Each call therefore ends in at most three passes.
         state ^= 0x661;
         skip: {
            GDTATInterstitialAdapter$1 result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // A guard of 0 still reads the field; only a negative guard returns null.
                  if (guard >= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  // The cast throws ClassCastException for any other type; both callers in
                  // onDownloadConfirm pass this.
                  result = ((GDTATInterstitialAdapter$1$1) confirmListener).outer;
                  break;
               case 239: {
                  result = null;
                  // 1740 ^ 0x6dd = 17 sets 1771, and 1771 ^ 0x6dd = 54 returns, so this inner loop
                  // ends on its second pass with the null set above.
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
         // A failed gate lands here, and the next XOR turns 1678 into 239, the exit that returns
         // null.
         state = 1678;
      }
   }

   public static CustomInterstitialEventListener getListenerForConfirm(Object adapter) {
      // The StringCodec guard differs from the MyOfferUtils guard in getListener, so two lookups
      // of the same listener can disagree.
      int guard = StringCodec.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            CustomInterstitialEventListener result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // The gate is reversed here: only a negative guard fetches the listener, and zero
                  // or positive returns null.
                  if (guard < 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  // This is the same read as in getListener; only the guard source and the test
                  // differ.
                  result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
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
    * Used only for the null check at the top of onDownloadConfirm; the listener that is actually
    * called comes from getListenerForConfirm.
    */
   public static CustomInterstitialEventListener getListener(Object adapter) {
      int guard = MyOfferUtils.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            CustomInterstitialEventListener result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // With a guard of 0 this gate passes (0 >= 0) and the listener is read.
                  if (guard >= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter) adapter);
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
    * context and confirmInfo are cast, so they must be a Context and an ATNetworkConfirmInfo, or
    * null.
    */
   public static void confirmDownload(Object listener, Object context, Object confirmInfo) {
      int guard = MyOfferAdapterUtils.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // Only a guard of zero or below makes the call. A positive guard returns without
                  // telling the listener, so the SDK callback inside confirmInfo is never used.
                  if (guard <= 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  ((CustomInterstitialEventListener) listener).onDownloadConfirm((Context) context,
                        (ATNetworkConfirmInfo) confirmInfo);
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

   public static GDTATInterstitialAdapter getAdapter(Object parentListener) {
      int guard = MyOfferUtils.guardValue();
      int state = 1616;
      while (true) {
         state ^= 0x661;
         skip: {
            GDTATInterstitialAdapter result;
            switch (state) {
               case 14:
                  break skip;
               case 49:
                  // This gate is strictly positive. A guard of 0 returns a null adapter, while
                  // getListener, fed from the same guard source, reads at 0.
                  if (guard > 0) {
                     state = 1709;
                     continue;
                  }
                  break skip;
               case 204:
                  // A null parentListener, such as the one getParentListener returns for a
                  // negative guard, throws NullPointerException when this read runs.
                  result = ((GDTATInterstitialAdapter$1) parentListener).adapter;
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
   public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl,
         DownloadConfirmCallBack confirmCallBack) {
      // Worked gates: getParentListener needs its guard >= 0, getAdapter needs > 0 and getListener
      // needs >= 0; if getListener's gate fails, listener is null and the loop exits through state
      // 239 without telling anyone.
      CustomInterstitialEventListener listener = getListener(getAdapter(getParentListener(this)));
      int state = 1616;
      while (true) {
         state ^= 0x661;
         switch (state) {
            case 14:
               break;
            case 49:
               // The null check guards this first lookup only. The listener that is actually
               // called is fetched again through getListenerForConfirm, which has a separate guard
               // and gate.
               if (listener != null) {
                  state = 1709;
                  continue;
               }
               break;
            case 204: {
               // The cast in confirmDownload requires GDTDownloadFirmInfo to be an
               // ATNetworkConfirmInfo; the activity is passed separately as the Context.
               GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
               info.appInfoUrl = appInfoUrl;
               info.scenes = scenes;
               info.confirmCallBack = confirmCallBack;
               // The chain runs again with fresh guard reads instead of reusing listener. The
               // request therefore reaches the listener only if getListenerForConfirm (guard < 0)
               // and confirmDownload (guard <= 0) also pass.
               confirmDownload(getListenerForConfirm(getAdapter(getParentListener(this))), activity, info);
            }
            // falls through to return
            case 239:
               return;
            default:
               continue;
         }
         state = 1678;
      }
   }
}
