package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Banner, express or standard: loads after SDK init ($7, BannerLoadTask), the express one through
 * $3 and BannerExpressListener, the standard one through BannerAdLoadListener; the view it gives
 * the host is bannerView.
 */
public class TTATBannerAdapter extends CustomBannerAdapter {
    String placementId = MyOfferUtils.emptyString();
    /**
     * The load's context; an express banner gets its dislike (close) only when this is an Activity.
     */
    Context context;
    /**
     * The ad size BannerLoadTask worked out for this load.
     */
    int adWidth;
    int adHeight;
    /**
     * The express banner's slide interval; 0 (no sliding) unless set.
     */
    int slideInterval;
    TTNativeExpressAd expressAd;
    TTBannerAd bannerAd;
    View bannerView;
    /**
     * Set on the first onDownloadActive, which is reported as the start; later ones are updates.
     */
    boolean downloadStarted;
    TTAppDownloadListener downloadListener = new BannerDownloadListener(this);
    TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener = new BannerExpressListener(this);
    TTAdNative.BannerAdListener bannerAdListener = new BannerAdLoadListener(this);
    TTAdNative.NativeExpressAdListener expressAdListener = new TTATBannerAdapter$3(this);

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        String appId = (String) MyOfferUtils.mapGet(serverExtras, AdCallHelper.decodeChars(TTATInterstitialAdapter.getEncodedData(), 0, 6, 1067));
        placementId = (String) MyOfferUtils.mapGet(serverExtras, AdApiBridge.decodeShorts(TTATInterstitialAdapter.getEncodedData(), 6, 7, 1489));
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(placementId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), AdCallHelper.decodeChars(TTATInterstitialAdapter.getEncodedData(), 74, 27, 2593));
            }
            return;
        }
        this.context = context;
        MyOfferUtils.getInitManager().initSDK(context, serverExtras,
                new TTATBannerAdapter$7(this, context, localExtras, serverExtras));
    }

    /**
     * Runs after init: BannerLoadTask works out the size and loads on the network request thread.
     */
    void requestAd(Context context, Map localExtras, Map serverExtras) {
        runOnNetworkRequestThread(new BannerLoadTask(this, serverExtras, context, localExtras));
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public void destory() {
        if (expressAd != null) {
            PangleAdCalls.destroyAd(expressAd);
            expressAd = null;
        }
        if (bannerAd != null) {
            bannerAd.setBannerInteractionListener(null);
            bannerAd.setDownloadListener(null);
            bannerAd = null;
        }
        bannerView = null;
        context = null;
        expressAdListener = null;
        bannerAdListener = null;
        expressInteractionListener = null;
        downloadListener = null;
    }

    @Override
    public String getNetworkName() {
        return NativeAdCompat.networkName(MyOfferUtils.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdApiBridge.getNetworkVersion(MyOfferUtils.getInitManager());
    }

    /**
     * The loaded express banner gets its dislike callback, which closes the banner.
     */
    static void setDislikeCallback(TTATBannerAdapter adapter, Activity activity, TTNativeExpressAd ad) {
        AdSdkBridge.setDislike(ad, activity, new TTATBannerAdapter$6(adapter));
    }

    /**
     * Marks the download as started.
     */
    static boolean markDownloadStarted(TTATBannerAdapter adapter) {
        return adapter.downloadStarted = true;
    }

    static boolean isDownloadStarted(TTATBannerAdapter adapter) {
        return adapter.downloadStarted;
    }

    static ATCustomLoadListener getLoadListener(TTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomBannerEventListener getBannerInteractionListener(TTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    static ATEventInterface getEventInterface(TTATBannerAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static TTNativeExpressAd getExpressAd(TTATBannerAdapter adapter) {
        return adapter.expressAd;
    }

    /**
     * The host view the banner goes into; BannerLoadTask sizes express banners from its layout.
     */
    static ATBannerView bannerViewOf(TTATBannerAdapter adapter) {
        return adapter.mATBannerView;
    }
}
