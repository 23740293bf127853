/*
 * Bridges the ad SDK's app-download callbacks for a rewarded-video adapter onto that adapter's
 * event interface, when that interface is a CustomAdapterDownloadListener. Each callback finds the
 * owning adapter through getAdapter, fetches the event interface through guarded static helpers,
 * and forwards the same byte counts, file name and app name to the matching listener method.
 * onDownloadActive also keeps a per-adapter started flag through checkDownloadStarted and
 * markDownloadStarted. As a result, the first active callback becomes a start event and later ones
 * become updates. A forwarded event needs every guard along its chain to pass.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATRewardedVideoAdapter$5 implements TTAppDownloadListener {
    /**
     * The adapter that owns this listener. Its event interface receives the forwarded events, and
     * it holds the started flag. Callbacks read it only through getAdapter.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$5(TTATRewardedVideoAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Each static helper below only does its work when its guard value passes the check;
    // otherwise it does nothing and returns null or false.

    public static void dispatchPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdCallHelper.guardValue() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Helpers with the same role differ only in which guard they read and how they compare it. For
     * example, pauseListener passes on a value of zero or below, while pauseEventInterface, used
     * at the same step of onDownloadPaused, needs a value below zero.
     */
    public static ATEventInterface pauseListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface updateListener(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface failListener(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface updateListenerCandidate(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void dispatchInstalled(Object listener, Object fileName, Object appName) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    /**
     * Every callback reaches the adapter only through this method. It passes only when
     * AdCallHelper's value is below zero, and callbacks call it again at each step instead of
     * keeping the result.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object downloadListener) {
        if (AdCallHelper.guardValue() < 0) {
            return ((TTATRewardedVideoAdapter$5) downloadListener).adapter;
        }
        return null;
    }

    public static ATEventInterface startListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void dispatchFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * This guard is strict: a MyOfferAdapterUtils value of exactly zero blocks update events.
     * markDownloadStarted reads the same source but lets zero through.
     */
    public static void dispatchUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void dispatchStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Returns whatever the adapter's markDownloadStarted returns, or false when the guard fails.
     * onDownloadActive ignores the result.
     */
    public static boolean markDownloadStarted(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.markDownloadStarted((TTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    public static ATEventInterface pauseEventInterface(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface updateEventInterface(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface failListenerCandidate(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface failEventInterface(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void dispatchFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdCallHelper.guardValue() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface finishListener(Object adapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface finishListenerCandidate(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface finishEventInterface(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the adapter's started flag. A failing guard reports false, so onDownloadActive would
     * take the start branch again.
     */
    public static boolean checkDownloadStarted(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.isDownloadStarted((TTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    public static ATEventInterface installedListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface startListenerCandidate(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface installedEventInterface(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getEventInterface((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The flag picks the branch. The first active callback for an adapter finds it unset and
        // emits a start event; once it is set, later callbacks emit update events with the new
        // byte counts.
        boolean started = checkDownloadStarted(getAdapter(this));
        if(!started) {
            // The flag is set before the start event is dispatched, so a dropped start event is
            // not retried when this call's guard passes. An event can be dropped by a failed guard
            // or a non-listener interface, and the next callback then goes to the update branch.
            markDownloadStarted(getAdapter(this));
            ATEventInterface eventInterface = startListener(getAdapter(this));
            if(eventInterface != null) {
                // The interface is fetched three times, for the null check, the type check and the
                // dispatch, each through a guarded helper. All three must return it
                // for the event to arrive. A null from the type-check fetch fails instanceof and
                // drops the event without error.
                if(startListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                    dispatchStart((CustomAdapterDownloadListener) startListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        }
        else {
            // The update branch uses three fetches from different helpers: updateEventInterface
            // for the null check, updateListenerCandidate for the type check and updateListener
            // for the cast. Each one reads its own guard.
            ATEventInterface eventInterface = updateEventInterface(getAdapter(this));
            if(eventInterface != null) {
                if(updateListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                    dispatchUpdate((CustomAdapterDownloadListener) updateListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The chain for a failure event works like this. getAdapter needs AdCallHelper below zero,
        // and failEventInterface needs the same. failListenerCandidate needs MyOfferUtils above
        // zero, failListener needs AdApiBridge below zero, and dispatchFail needs AdCallHelper at
        // zero or below. If any check fails, the event is dropped silently.
        ATEventInterface eventInterface = failEventInterface(getAdapter(this));
        if(eventInterface != null) {
            if(failListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                dispatchFail((CustomAdapterDownloadListener) failListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // A finish event carries only the total byte count, with no current count. The fetches
        // follow the same three-step pattern. finishListenerCandidate needs a PangleAdCalls value
        // above zero, while finishEventInterface accepts zero from MyOfferUtils.
        ATEventInterface eventInterface = finishEventInterface(getAdapter(this));
        if(eventInterface != null) {
            if(finishListenerCandidate(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                dispatchFinish((CustomAdapterDownloadListener) finishListener(getAdapter(this)), totalBytes, fileName, appName);
            }
        }
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface eventInterface = pauseEventInterface(getAdapter(this));
        if(eventInterface != null) {
            // Unlike the other callbacks, pause uses pauseListener for both the type check and the
            // cast, so those two fetches pass or fail together.
            if(pauseListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                dispatchPause((CustomAdapterDownloadListener) pauseListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Idle callbacks are not forwarded, and the started flag is left unchanged.
     */
    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onIdle() {
    }

    @Override  // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String fileName, String appName) {
        // Installed events use PangleAdCalls for all three fetches. installedListener needs it
        // above zero, but installedEventInterface accepts zero. A value of zero therefore passes
        // the null check, fails the type check and drops the event.
        ATEventInterface eventInterface = installedEventInterface(getAdapter(this));
        if(eventInterface != null) {
            if(installedListener(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                dispatchInstalled((CustomAdapterDownloadListener) installedListener(getAdapter(this)), fileName, appName);
            }
        }
    }
}
