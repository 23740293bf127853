/*
 * Relays app-download callbacks from the TTAppDownloadListener SDK interface to the event
 * interface of one banner adapter, but only when that interface is a
 * CustomAdapterDownloadListener. Each callback gets the adapter through adapterOf and checks the
 * event interface for null and for its type. It then forwards its arguments through a notify
 * helper. These checks and the forwarded object come from separate lookups, each under its own
 * gate. The adapter's download-started flag is the only state shared across calls:
 * onDownloadActive reads it through isDownloadStarted and sets it through markDownloadStarted, and
 * it decides whether progress goes out as a start or as an update.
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
 * Holds one adapter for its lifetime and turns SDK download events into listener calls on that
 * adapter's event interface.
 */
final class BannerDownloadListener implements TTAppDownloadListener {
    /**
     * Set once by the constructor; every callback reaches the adapter's event interface and
     * started flag through this field via adapterOf.
     */
    final TTATBannerAdapter adapter;

    BannerDownloadListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below does its work only when the gate value has the expected sign;
    // otherwise it returns null, false or nothing.

    public static TTATBannerAdapter adapterOf(Object self) {
        // Casts self back to this class, so any other object passed in throws ClassCastException
        // when the AdCallHelper gate is negative. With a non-negative gate it returns null, and
        // each helper that passes its own gate then receives a null adapter.
        int flag = AdCallHelper.guardValue();
        if (flag < 0) {
            return ((BannerDownloadListener) self).adapter;
        }
        return null;
    }

    public static ATEventInterface eventForActive(Object adapter) {
        // Needs a strictly positive gate, so a zero gate value gives null here, unlike the
        // non-strict helpers such as eventForFail or eventForPaused.
        int flag = NativeAdCompat.guardValue();
        if (flag > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForFail(Object adapter) {
        // Supplies the object that onDownloadFailed forwards, after eventForFailed has done the
        // null check and eventForFailedCheck the type check.
        int flag = StringCodec.guardValue();
        if (flag <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForFailed(Object adapter) {
        int flag = MyOfferUtils.guardValue();
        if (flag >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForFailedCheck(Object adapter) {
        // Gives onDownloadFailed its type check; with a non-negative AdApiBridge gate it returns
        // null, and null is never an instance, so no failure is forwarded.
        int flag = AdApiBridge.guardValue();
        if (flag < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForFinish(Object adapter) {
        int flag = StringCodec.guardValue();
        if (flag < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForFinished(Object adapter) {
        // Gives onDownloadFinished its null check; a non-negative MyOfferAdapterUtils gate returns
        // null and ends that callback early.
        int flag = MyOfferAdapterUtils.guardValue();
        if (flag < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForFinishCheck(Object adapter) {
        int flag = AdCallHelper.guardValue();
        if (flag < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForInstalled(Object adapter) {
        int flag = MyOfferAdapterUtils.guardValue();
        if (flag <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForInstallGate(Object adapter) {
        // Gives onInstalled its null check and accepts a zero gate value.
        int flag = StringCodec.guardValue();
        if (flag <= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForInstalledCheck(Object adapter) {
        int flag = MyOfferUtils.guardValue();
        if (flag >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForPause(Object adapter) {
        int flag = AdApiBridge.guardValue();
        if (flag < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForPaused(Object adapter) {
        int flag = NativeAdCompat.guardValue();
        if (flag >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForPausedCheck(Object adapter) {
        int flag = MyOfferUtils.guardValue();
        if (flag >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForStart(Object adapter) {
        int flag = MyOfferAdapterUtils.guardValue();
        if (flag < 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForStartCheck(Object adapter) {
        int flag = NativeAdCompat.guardValue();
        if (flag >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForUpdate(Object adapter) {
        // Gives the update branch of onDownloadActive its null check and needs a strictly positive
        // PangleAdCalls gate; eventForUpdate also supplies the forwarded object on that branch.
        int flag = PangleAdCalls.guardValue();
        if (flag > 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface eventForUpdateCheck(Object adapter) {
        int flag = MyOfferUtils.guardValue();
        if (flag >= 0) {
            return TTATBannerAdapter.getEventInterface((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static boolean isDownloadStarted(Object adapter) {
        // Passes the adapter's own flag through only when the StringCodec gate is at most zero.
        // Otherwise it reports false, which onDownloadActive treats as a download not yet started.
        int flag = StringCodec.guardValue();
        if (flag <= 0) {
            return TTATBannerAdapter.isDownloadStarted((TTATBannerAdapter) adapter);
        }
        return false;
    }

    public static boolean markDownloadStarted(Object adapter) {
        // The boolean the adapter returns is ignored by onDownloadActive, the only caller here.
        int flag = AdApiBridge.guardValue();
        if (flag < 0) {
            return TTATBannerAdapter.markDownloadStarted((TTATBannerAdapter) adapter);
        }
        return false;
    }

    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        // Casts the Object parameters back to the listener type and to String; callers pass String
        // values, so the String casts hold.
        int flag = MyOfferAdapterUtils.guardValue();
        if (flag < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int flag = StringCodec.guardValue();
        if (flag < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Finish carries no current byte count, matching the SDK's onDownloadFinished signature.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        int flag = StringCodec.guardValue();
        if (flag < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int flag = MyOfferAdapterUtils.guardValue();
        if (flag < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        int flag = AdApiBridge.guardValue();
        // Accepts a zero gate value, whereas the start, pause, finish and fail helpers need a
        // negative one.
        if (flag <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * fileName and appName come from onInstalled, in that order.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        int flag = MyOfferAdapterUtils.guardValue();
        // The listener receives fileName and appName in the same order the SDK delivered them.
        if (flag <= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    // Reports a start or an update depending on the adapter's download state.
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // started is false both when the adapter reports no started download and when the gate
        // inside isDownloadStarted is positive, so either case takes the start branch below.
        boolean started = isDownloadStarted(adapterOf(this));
        // markDownloadStarted runs before any event lookup, so the flag is set even when no
        // listener is found. For example, if eventForActive returns null, the first call reports
        // nothing and the next call takes the update path.
        if (!started) {
            markDownloadStarted(adapterOf(this));
            if (eventForActive(adapterOf(this)) == null) {
                return;
            }
            // The type check uses one lookup but forwards the result of eventForStart, a separate
            // lookup under the MyOfferAdapterUtils gate.
            if (eventForStartCheck(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadStart((CustomAdapterDownloadListener) eventForStart(adapterOf(this)), totalBytes, currBytes, fileName, appName);
            }
            return;
        }
        // Reached only when isDownloadStarted returned true, so progress after the first report
        // goes out as an update, not a start.
        if (eventForUpdate(adapterOf(this)) == null) {
            return;
        }
        // On this branch eventForUpdate is called twice, once for the null check and once for the
        // forwarded object.
        if (eventForUpdateCheck(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadUpdate((CustomAdapterDownloadListener) eventForUpdate(adapterOf(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure is forwarded as onDownloadFail with both byte counts; nothing here changes the
        // started flag, so activity after a failure is still reported as an update.
        if (eventForFailed(adapterOf(this)) == null) {
            return;
        }
        if (eventForFailedCheck(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadFail((CustomAdapterDownloadListener) eventForFail(adapterOf(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finishing leaves the started flag as it is; only onDownloadActive reads or writes it.
        if (eventForFinished(adapterOf(this)) == null) {
            return;
        }
        if (eventForFinishCheck(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadFinish((CustomAdapterDownloadListener) eventForFinish(adapterOf(this)), totalBytes, fileName, appName);
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // A pause is forwarded as it comes, and the started flag is unchanged, so resumed progress
        // goes out as an update rather than a second start.
        if (eventForPaused(adapterOf(this)) == null) {
            return;
        }
        if (eventForPausedCheck(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadPause((CustomAdapterDownloadListener) eventForPause(adapterOf(this)), totalBytes, currBytes, fileName, appName);
        }
    }

    @Override
    public final void onIdle() {

    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // Installation is reported through the same null check, type check and forward sequence as
        // the other callbacks.
        if (eventForInstallGate(adapterOf(this)) == null) {
            return;
        }
        if (eventForInstalledCheck(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
            notifyInstalled((CustomAdapterDownloadListener) eventForInstalled(adapterOf(this)), fileName, appName);
        }
    }
}
