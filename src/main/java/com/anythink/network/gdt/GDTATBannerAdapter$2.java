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
     * The outer adapter that every callback reads its banner view, listeners and loaded flag from.
     */
    final GDTATBannerAdapter adapter;

    GDTATBannerAdapter$2(GDTATBannerAdapter bannerAdapter) {
        this.adapter = bannerAdapter;
    }

    // Each accessor below only reaches the adapter when its guard value allows it, otherwise it yields a default.
    public static boolean getLoadedFlag(Object _this) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            return ((GDTATBannerAdapter) _this).g;
        }
        return false;
    }

    public static UnifiedBannerView getBannerView(Object object) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((GDTATBannerAdapter) object).d;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object object) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    public static String getAdId(Object object) {
        if (AdCallHelper.seed() <= 0) {
            return ((d) object).k();
        }
        return null;
    }

    public static void callBannerClicked(Object object) {
        if (MyOfferUtils.getSdkFlag() >= 0) {
            ((CustomBannerEventListener) object).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener getExposureListener(Object object) {
        if (PangleAdCalls.guardValue() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    public static CustomBannerEventListener getCloseListener(Object object) {
        if (AdCallHelper.seed() <= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    public static DownloadConfirmListener getDownloadListener(Object object) {
        if (StringCodec.guardValue() < 0) {
            return ((GDTATBannerAdapter) object).h;
        }
        return null;
    }

    public static ATCustomLoadListener getReceiveListener(Object object) {
        if (MyOfferUtils.getSdkFlag() > 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    /**
     * The guard here runs the other way from the other accessors: tracking info comes back when
     * the guard value is zero or negative, and null otherwise.
     */
    public static d getTrackingInfo(Object object) {
        if (AdApiBridge.guardValue() > 0) {
            return null;
        }
        return ((GDTATBannerAdapter) object).getTrackingInfo();
    }

    public static void callBannerClosed(Object object) {
        if (NativeAdCompat.flagValue() > 0) {
            ((CustomBannerEventListener) object).onBannerAdClose();
        }
    }

    public static CustomBannerEventListener findClickListener(Object object) {
        if (MyOfferUtils.getSdkFlag() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    public static CustomBannerEventListener getClickListener(Object object) {
        if (MyOfferUtils.getSdkFlag() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    /**
     * Registration only happens for a negative guard value; otherwise the exposure is not
     * recorded.
     */
    public static void putInitEntry(Object object, Object object2, Object object3) {
        if (AdApiBridge.guardValue() < 0) {
            ((GDTATInitManager) object).recordShownAd((String) object2, (WeakReference) object3);
        }
    }

    public static ATCustomLoadListener getLoadErrorListener(Object object) {
        if (AdCallHelper.seed() < 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    public static void callBannerShow(Object object) {
        if (StringCodec.guardValue() < 0) {
            ((CustomBannerEventListener) object).onBannerAdShow();
        }
    }

    public static CustomBannerEventListener getShowListener(Object object) {
        if (NativeAdCompat.flagValue() >= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    public static void callAdCacheLoaded(Object object, Object object2) {
        if (AdApiBridge.guardValue() < 0) {
            ((ATCustomLoadListener) object).onAdCacheLoaded((BaseAd[]) object2);
        }
    }

    public static CustomBannerEventListener getCacheListener(Object object) {
        if (AdApiBridge.guardValue() < 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    public static void callAdLoadError(Object object, Object object2, Object object3) {
        if (AdCallHelper.seed() < 0) {
            ((ATCustomLoadListener) object).onAdLoadError((String) object2, (String) object3);
        }
    }

    public static ATCustomLoadListener findReceiveListener(Object object) {
        if (PangleAdCalls.guardValue() > 0) {
            return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) object);
        }
        return null;
    }

    /**
     * Yields null for a negative guard value instead of the held adapter.
     */
    public static GDTATBannerAdapter getAdapter(Object object) {
        if (PangleAdCalls.guardValue() < 0) {
            return null;
        }
        return ((GDTATBannerAdapter$2) object).adapter;
    }

    @Override
    public final void onADClicked() {
        // Without an event listener the click is dropped silently.
        CustomBannerEventListener customBannerEventListener = GDTATBannerAdapter$2.findClickListener(GDTATBannerAdapter$2.getAdapter(this));
        if (customBannerEventListener == null) {
            return;
        }

        GDTATBannerAdapter$2.callBannerClicked(GDTATBannerAdapter$2.getClickListener(GDTATBannerAdapter$2.getAdapter(this)));
    }

    /**
     * Overlay opening and closing, and leaving the application, are received but nothing is
     * forwarded.
     */
    @Override
    public final void onADCloseOverlay() {
    }

    @Override
    public final void onADClosed() {
        // Without an event listener the close is dropped silently.
        CustomBannerEventListener customBannerEventListener = GDTATBannerAdapter$2.getShowListener(GDTATBannerAdapter$2.getAdapter(this));
        if (customBannerEventListener == null) {
            return;
        }

        GDTATBannerAdapter$2.callBannerClosed(GDTATBannerAdapter$2.getCloseListener(GDTATBannerAdapter$2.getAdapter(this)));
    }

    @Override
    public final void onADExposure() {
        try {
            // The banner view is registered under the ad id through a weak reference, so this
            // entry does not keep the view alive once the adapter drops it.
            GDTATBannerAdapter$2.putInitEntry(AdSdkBridge.initManager(),
                    GDTATBannerAdapter$2.getAdId(GDTATBannerAdapter$2.getTrackingInfo(GDTATBannerAdapter$2.getAdapter(this))),
                    new WeakReference<>(GDTATBannerAdapter$2.getBannerView(GDTATBannerAdapter$2.getAdapter(this))));
        }
        catch (Throwable throwable) {
            // Registering the exposed view is best effort; the show callback still runs.
        }
        // Runs whether or not the registration above threw, so an exposure is always offered to
        // the show listener.
        CustomBannerEventListener customBannerEventListener = GDTATBannerAdapter$2.getExposureListener(GDTATBannerAdapter$2.getAdapter(this));
        if (customBannerEventListener == null) {
            return;
        }

        GDTATBannerAdapter$2.callBannerShow(GDTATBannerAdapter$2.getCacheListener(GDTATBannerAdapter$2.getAdapter(this)));
    }

    @Override
    public final void onADLeftApplication() {
    }

    @Override
    public final void onADOpenOverlay() {
    }

    @Override
    public final void onADReceive() {
        ATCustomLoadListener aTCustomLoadListener = GDTATBannerAdapter$2.findReceiveListener(GDTATBannerAdapter$2.getAdapter(this));
        if (aTCustomLoadListener != null) {
            // Reports a successful load with an empty ad array before any view setup, so the load
            // listener hears of success even when the steps below return early.
            GDTATBannerAdapter$2.callAdCacheLoaded(GDTATBannerAdapter$2.getLoadListener(GDTATBannerAdapter$2.getAdapter(this)), new BaseAd[0]);
        }
        // The banner view is only configured further when the adapter's loaded flag is set; with
        // the flag clear, receiving ends after the cache report.
        if (!GDTATBannerAdapter$2.getLoadedFlag(GDTATBannerAdapter$2.getAdapter(this))) {
            return;
        }
        UnifiedBannerView unifiedBannerView = GDTATBannerAdapter$2.getBannerView(GDTATBannerAdapter$2.getAdapter(this));
        if (unifiedBannerView == null) return;
        // Hands the adapter's download confirm listener to the banner view; the null check above
        // keeps a missing view away from this call.
        NativeAdCompat.setDownloadListener(GDTATBannerAdapter$2.getBannerView(GDTATBannerAdapter$2.getAdapter(this)), GDTATBannerAdapter$2.getDownloadListener(GDTATBannerAdapter$2.getAdapter(this)));
    }

    @Override
    public final void onNoAD(AdError adError) {
        GDTATBannerAdapter gDTATBannerAdapter = GDTATBannerAdapter$2.getAdapter(this);
        // Clears the banner view before reporting the failure, so nothing from the failed request
        // stays on the adapter; this happens even when no load listener is set.
        gDTATBannerAdapter.d = null;
        ATCustomLoadListener aTCustomLoadListener = GDTATBannerAdapter$2.getReceiveListener(gDTATBannerAdapter);
        if (aTCustomLoadListener == null) {
            return;
        }
        // Both the error code and the message are derived from the same AdError.
        GDTATBannerAdapter$2.callAdLoadError(GDTATBannerAdapter$2.getLoadErrorListener(GDTATBannerAdapter$2.getAdapter(this)),
                NativeAdCompat.intToString(AdSdkBridge.errorCodeOf(adError)),
                AdCallHelper.getErrorMsg(adError));
    }
}
