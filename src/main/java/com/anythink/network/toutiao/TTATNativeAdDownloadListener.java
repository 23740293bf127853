/*
 * Relays the ad SDK's download callbacks for one TTATNativeAd to that ad's event interface when
 * the interface is a CustomAdapterDownloadListener. Each callback fetches the ad through
 * getNativeAd and looks up the interface three times through separately gated static helpers: once
 * for a null check, once for an instanceof test and once for the call target. It then forwards its
 * arguments through a gated call helper. The only state is the ad reference and the ad's
 * downloadActive flag. onDownloadActive sets that flag on the first progress report, so later
 * reports are sent as updates rather than as a start.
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

/**
 * One instance serves one ad, and the event interface is looked up again on every callback rather
 * than stored here.
 */
final class TTATNativeAdDownloadListener implements TTAppDownloadListener {
    /**
     * This is the only instance state, read back through getNativeAd in every callback.
     */
    final TTATNativeAd ad;

    TTATNativeAdDownloadListener(TTATNativeAd ad) {
        this.ad = ad;
    }

    // Each static helper below only does its work when the value read from another
    // class passes its check; otherwise it returns null / false or does nothing.

    public static ATEventInterface installedCheck(Object ad) {
        // Serves as onInstalled's instanceof test, and its gate is independent of the other two
        // lookups made in the same callback.
        if (PangleAdCalls.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Casts each argument back to its declared type before forwarding, so a target that is not a
     * CustomAdapterDownloadListener would throw here; callers therefore test instanceof first.
     */
    public static void callPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdCallHelper.guardValue() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Supplies the call target that onDownloadPaused passes to callPause.
     */
    public static ATEventInterface pausedListener(Object ad) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as onDownloadFinished's null check, and it accepts zero just as finishedListener
     * does.
     */
    public static ATEventInterface finishedEvent(Object ad) {
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as the null check in onDownloadActive's start branch, taking the ad that was just
     * flagged.
     */
    public static ATEventInterface startEvent(Object ad) {
        if (NativeAdCompat.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Returns null whenever StringCodec.guardValue() is above zero.
     */
    public static TTATNativeAd getNativeAd(Object listener) {
        if (StringCodec.guardValue() <= 0) {
            return ((TTATNativeAdDownloadListener) listener).ad;
        }
        return null;
    }

    /**
     * Supplies the call target for callUpdate in the update branch.
     */
    public static ATEventInterface updateListener(Object ad) {
        if (NativeAdCompat.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as onDownloadFailed's null check, with the same gate as failedListener.
     */
    public static ATEventInterface failedEvent(Object ad) {
        if (AdCallHelper.guardValue() < 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Forwards the first progress report and uses the same gate as startCheck.
     */
    public static void callStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Supplies the call target for callFinish.
     */
    public static ATEventInterface finishedListener(Object ad) {
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as the instanceof test in onDownloadActive's start branch.
     */
    public static ATEventInterface startCheck(Object ad) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as the instanceof test in onDownloadFinished, and this gate needs a strictly positive
     * value, unlike finishedEvent and finishedListener.
     */
    public static ATEventInterface finishedCheck(Object ad) {
        if (MyOfferUtils.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Supplies the call target in onInstalled.
     */
    public static ATEventInterface installedListener(Object ad) {
        if (NativeAdCompat.guardValue() >= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Supplies the call target in the start branch.
     */
    public static ATEventInterface startListener(Object ad) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as the instanceof test in onDownloadPaused.
     */
    public static ATEventInterface pausedCheck(Object ad) {
        if (NativeAdCompat.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Passes both byte counts through unchanged.
     */
    public static void callFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Serves as onInstalled's null check.
     */
    public static ATEventInterface installedEvent(Object ad) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Forwards every progress report after the first one.
     */
    public static void callUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdApiBridge.guardValue() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Returns false whenever AdApiBridge.guardValue() is above zero, whatever the ad's field holds.
     * In that case every progress callback takes the start branch.
     */
    public static boolean isDownloadActive(Object ad) {
        // onDownloadActive reads this to choose between the start branch and the update branch.
        if (AdApiBridge.guardValue() <= 0) {
            return ((TTATNativeAd) ad).downloadActive;
        }
        return false;
    }

    /**
     * Serves as onDownloadPaused's null check.
     */
    public static ATEventInterface pausedEvent(Object ad) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as the null check in the update branch.
     */
    public static ATEventInterface updateEvent(Object ad) {
        if (AdCallHelper.guardValue() <= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as the instanceof test in the update branch.
     */
    public static ATEventInterface updateCheck(Object ad) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Serves as onDownloadFailed's instanceof test.
     */
    public static ATEventInterface failedCheck(Object ad) {
        if (StringCodec.guardValue() < 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    /**
     * Only the file and app names are forwarded, since install carries no byte counts.
     */
    public static void callInstalled(Object listener, Object fileName, Object appName) {
        if (PangleAdCalls.guardValue() > 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    /**
     * Only the total size is forwarded, with no current byte count.
     */
    public static void callFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Supplies the call target for callFail.
     */
    public static ATEventInterface failedListener(Object ad) {
        if (AdCallHelper.guardValue() < 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) ad);
        }
        return null;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // For example, with totalBytes 1000, a first call with currBytes 200 goes to
        // onDownloadStart(1000, 200, ...), and a later call with currBytes 500 goes to
        // onDownloadUpdate(1000, 500, ...).
        if (!isDownloadActive(getNativeAd(this))) {
            // First progress callback: mark the download as started and report the start.
            TTATNativeAd nativeAd = getNativeAd(this);
            // The flag is set before the listener check, so it flips even when no start is
            // reported, and the next report takes the update branch.
            nativeAd.downloadActive = true;
            ATEventInterface listener = startEvent(nativeAd);
            if (listener != null) {
                // instanceof is false for null, so a null lookup skips the forward without
                // throwing.
                boolean isImpl = startCheck(getNativeAd(this)) instanceof CustomAdapterDownloadListener;
                if (isImpl) {
                    callStart((CustomAdapterDownloadListener) startListener(getNativeAd(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            ATEventInterface listener = updateEvent(getNativeAd(this));
            if (listener != null) {
                boolean isImpl = updateCheck(getNativeAd(this)) instanceof CustomAdapterDownloadListener;
                if (isImpl) {
                    callUpdate((CustomAdapterDownloadListener) updateListener(getNativeAd(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure leaves downloadActive untouched, so progress after a retry is reported as an
        // update, not as a new start.
        ATEventInterface listener = failedEvent(getNativeAd(this));
        if (listener != null) {
            boolean isImpl = failedCheck(getNativeAd(this)) instanceof CustomAdapterDownloadListener;
            if (isImpl) {
                callFail((CustomAdapterDownloadListener) failedListener(getNativeAd(this)), totalBytes, currBytes,
                        fileName, appName);
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finishing does not clear downloadActive.
        ATEventInterface listener = finishedEvent(getNativeAd(this));
        if (listener != null) {
            boolean isImpl = finishedCheck(getNativeAd(this)) instanceof CustomAdapterDownloadListener;
            if (isImpl) {
                callFinish((CustomAdapterDownloadListener) finishedListener(getNativeAd(this)), totalBytes, fileName,
                        appName);
            }
        }
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Pausing keeps downloadActive set, so progress after a resume is sent through
        // onDownloadUpdate.
        ATEventInterface listener = pausedEvent(getNativeAd(this));
        if (listener != null) {
            boolean isImpl = pausedCheck(getNativeAd(this)) instanceof CustomAdapterDownloadListener;
            if (isImpl) {
                callPause((CustomAdapterDownloadListener) pausedListener(getNativeAd(this)), totalBytes, currBytes,
                        fileName, appName);
            }
        }
    }

    /**
     * Idle events are dropped: nothing is forwarded and the flag stays as it is.
     */
    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onIdle() {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAppDownloadListener
    public final void onInstalled(String fileName, String appName) {
        // The install report does not depend on downloadActive.
        ATEventInterface listener = installedEvent(getNativeAd(this));
        if (listener != null) {
            boolean isImpl = installedCheck(getNativeAd(this)) instanceof CustomAdapterDownloadListener;
            if (isImpl) {
                callInstalled((CustomAdapterDownloadListener) installedListener(getNativeAd(this)), fileName, appName);
            }
        }
    }
}
