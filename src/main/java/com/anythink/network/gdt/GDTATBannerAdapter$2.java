/*
 * Bridges the GDT unified banner callbacks to the AnyThink load and banner event listeners held by
 * the outer GDTATBannerAdapter. Each callback resolves the adapter through getAdapter and then
 * reads its state through static accessors. Each accessor returns the real value only when a
 * helper's guard value has the required sign, and a default otherwise. Receiving reports a cache
 * load and may attach the download confirm listener to the view. Exposure records the shown view
 * before firing show, and a failed load clears the adapter's view before reporting the error.
 */
package com.anythink.network.gdt;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.d.d;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;

final class GDTATBannerAdapter$2 implements UnifiedBannerADListener {
    /**
     * The outer adapter that every callback reads its banner view, listeners and confirm setting from.
     */
    final GDTATBannerAdapter adapter;

    GDTATBannerAdapter$2(GDTATBannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    // Each accessor below only reaches the adapter when its guard value allows it, otherwise it yields a default.
    public static boolean shouldForwardConfirm(Object adapter) {
        // The guard tests differ between accessors: some pass at zero or below, some at zero or
        // above, and some only on a strict sign. Two accessors for the same field can therefore
        // disagree for one guard value.
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((GDTATBannerAdapter) adapter).forwardDownloadConfirm;
        }
        return false;
    }

    public static UnifiedBannerView getBannerView(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((GDTATBannerAdapter) adapter).bannerView;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts the tracking info to d and returns its k() result, which onADExposure passes to
     * recordShownAd as the ad id.
     */
    public static String getAdId(Object trackingInfo) {
        if (AdCallHelper.guardValue() <= 0) {
            return ((d) trackingInfo).k();
        }
        return null;
    }

    public static void callBannerClicked(Object listener) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener getExposureListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener getCloseListener(Object adapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    public static DownloadConfirmListener getDownloadListener(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return ((GDTATBannerAdapter) adapter).confirmListener;
        }
        return null;
    }

    public static ATCustomLoadListener getReceiveListener(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * The test here is inverted relative to its neighbours: it returns null only when the guard is
     * positive, so a guard of zero still reaches the adapter.
     */
    public static d getTrackingInfo(Object adapter) {
        if (AdApiBridge.guardValue() > 0) {
            return null;
        }
        return ((GDTATBannerAdapter) adapter).getTrackingInfo();
    }

    public static void callBannerClosed(Object listener) {
        if (NativeAdCompat.guardValue() > 0) {
            ((CustomBannerEventListener) listener).onBannerAdClose();
        }
    }

    public static CustomBannerEventListener findClickListener(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener getClickListener(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Records only when the guard is strictly negative; with a zero or positive guard the exposure
     * goes unrecorded and nothing else happens.
     */
    public static void recordShownAd(Object initManager, Object adId, Object viewRef) {
        if (AdApiBridge.guardValue() < 0) {
            ((GDTATInitManager) initManager).recordShownAd((String) adId, (WeakReference) viewRef);
        }
    }

    public static ATCustomLoadListener getLoadErrorListener(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void callBannerShow(Object listener) {
        if (StringCodec.guardValue() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    public static CustomBannerEventListener getShowListener(Object adapter) {
        if (NativeAdCompat.guardValue() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Like the other call helpers, this returns silently when the guard does not allow the call.
     */
    public static void callAdCacheLoaded(Object listener, Object ads) {
        if (AdApiBridge.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static CustomBannerEventListener getCacheListener(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void callAdLoadError(Object listener, Object code, Object message) {
        if (AdCallHelper.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener findReceiveListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Every callback resolves the outer adapter through this accessor rather than reading the
     * field directly.
     */
    public static GDTATBannerAdapter getAdapter(Object listener) {
        if (PangleAdCalls.guardValue() < 0) {
            return null;
        }
        return ((GDTATBannerAdapter$2) listener).adapter;
    }

    @Override
    public final void onADClicked() {
        // The presence check and the forwarded listener come from two accessors that share the
        // same guard and both read the adapter's banner event listener.
        if (findClickListener(getAdapter(this)) == null) {
            return;
        }

        callBannerClicked(getClickListener(getAdapter(this)));
    }

    @Override
    public final void onADCloseOverlay() {
    }

    @Override
    public final void onADClosed() {
        // Presence is tested through getShowListener, while the listener passed on comes from
        // getCloseListener; both read the same banner event listener under different guards.
        if (getShowListener(getAdapter(this)) == null) {
            return;
        }

        callBannerClosed(getCloseListener(getAdapter(this)));
    }

    @Override
    public final void onADExposure() {
        try {
            // Registers the banner view with the init manager under the tracking info's ad id. The
            // view is held in a WeakReference so the record does not keep it alive. An exception
            // from any lookup or cast here is swallowed by the catch below.
            recordShownAd(AdSdkBridge.initManager(),
                    getAdId(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getBannerView(getAdapter(this))));
        }
        catch (Throwable throwable) {
            // Registering the exposed view is best effort; the show callback still runs.
        }
        if (getExposureListener(getAdapter(this)) == null) {
            return;
        }

        // The listener that is invoked comes from getCacheListener, not the getExposureListener
        // result that was checked above. callBannerShow acts only under a negative StringCodec
        // guard.
        callBannerShow(getCacheListener(getAdapter(this)));
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpenOverlay() {
    }

    @Override
    public final void onADReceive() {
        if (findReceiveListener(getAdapter(this)) != null) {
            // Reports success with an empty BaseAd array; the loaded banner view is not passed
            // through this call.
            callAdCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
        }
        // The banner view is only configured further when the adapter forwards download confirms;
        // otherwise receiving ends after the cache report.
        if (!shouldForwardConfirm(getAdapter(this))) {
            return;
        }
        // Stops when the adapter has no view yet, or when the guard makes getBannerView return
        // null.
        if (getBannerView(getAdapter(this)) == null) return;
        // Fetches the view again rather than keeping it, and hands it the adapter's confirm
        // listener through NativeAdCompat.
        NativeAdCompat.setDownloadListener(getBannerView(getAdapter(this)), getDownloadListener(getAdapter(this)));
    }

    @Override
    public final void onNoAD(AdError adError) {
        GDTATBannerAdapter bannerAdapter = getAdapter(this);
        // Clears the view before any listener check, so the adapter keeps no view from a failed
        // load even when no load listener is set.
        bannerAdapter.bannerView = null;
        if (getReceiveListener(bannerAdapter) == null) {
            return;
        }
        // AdSdkBridge extracts a numeric error code, which is converted to text because
        // onAdLoadError takes a string code and message. callAdLoadError forwards only under a
        // negative guard.
        callAdLoadError(getLoadErrorListener(getAdapter(this)),
                NativeAdCompat.intToString(AdSdkBridge.errorCodeOf(adError)),
                AdCallHelper.getErrorMsg(adError));
    }
}
