package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;

/**
 * Splash: loads after SDK init ($1, $2, $2$1), shows the splash view in the host's container with
 * TTATSplashAdapterInteractionListener, and hands over to a small "eye" ad after a click ($3,
 * TTATSplashEyeAd).
 */
public class TTATSplashAdapter extends CustomSplashAdapter {
    String placementId = MyOfferUtils.emptyString();
    TTSplashAd splashAd;
    /**
     * The splash view as shown; the eye ad takes it over.
     */
    View splashView;
    TTAppDownloadListener downloadListener;
    /**
     * Set on the first onDownloadActive, which is reported as the start; later ones are updates.
     */
    boolean downloadStarted;
    /**
     * Whether the SDK's click-eye animation runs for this show ($3).
     */
    boolean clickEyeEnabled;
    TTATSplashEyeAd splashEyeAd;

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
        MyOfferUtils.getInitManager().initSDK(context, serverExtras,
                new TTATSplashAdapter$1(this, context, localExtras, serverExtras));
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (splashAd == null || container == null) {
            return;
        }
        splashView = AdCallHelper.getSplashView(splashAd);
        MyOfferUtils.setSplashListener(splashAd, new TTATSplashAdapterInteractionListener(this));
        AdApiBridge.setSplashClickEyeListener(splashAd, new TTATSplashAdapter$3(this));
        if (splashView != null) {
            container.removeAllViews();
            container.addView(splashView);
        }
    }

    @Override
    public boolean isAdReady() {
        return splashAd != null;
    }

    @Override
    public CustomSplashEyeAd getSplashEyeAd() {
        return splashEyeAd;
    }

    @Override
    public void destory() {
        if (splashAd != null) {
            MyOfferUtils.setSplashListener(splashAd, null);
            PangleAdCalls.setSplashDownloadListener(splashAd, null);
            splashAd = null;
        }
        splashView = null;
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
     * Starts the load after init: a slot for the placement at the screen's size, loaded by $2 on
     * the network request thread.
     */
    static void startLoad(TTATSplashAdapter adapter, Context context, Map localExtras, Map serverExtras) {
        TTAdNative adNative = AdCallHelper.createAdNative(AdApiBridge.getAdManager(), context);
        DisplayMetrics metrics = AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(context));
        AdSlot.Builder builder = AdSdkBridge.setImageSize(new TTATCustomAdSlotBuilder(adapter.placementId, localExtras),
                MyOfferAdapterUtils.widthOf(metrics), AdApiBridge.screenHeight(metrics));
        adapter.runOnNetworkRequestThread(new TTATSplashAdapter$2(adapter, builder, adNative));
    }

    /**
     * Called once the loaded ad is stored: makes the download listener that is bound to it next.
     */
    static void createDownloadListener(TTATSplashAdapter adapter) {
        adapter.downloadListener = new TTATSplashAdapterDownloadListener(adapter);
    }

    /**
     * Marks the download as started.
     */
    static boolean markDownloadStarted(TTATSplashAdapter adapter) {
        return adapter.downloadStarted = true;
    }

    /**
     * The eye ad needs the small window's size from the SDK (width and height).
     */
    static boolean canShowEye(TTATSplashAdapter adapter) {
        int[] size = adapter.splashAd == null ? null : AdSdkBridge.getSplashClickEyeSize(adapter.splashAd);
        return size != null && size.length >= 2;
    }

    static int getTimeout(TTATSplashAdapter adapter) {
        return adapter.mFetchAdTimeout;
    }

    static ATCustomLoadListener getLoadListener(TTATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getImpressionListener(TTATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATEventInterface getDownloadListener(TTATSplashAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean isDownloadStarted(TTATSplashAdapter adapter) {
        return adapter.downloadStarted;
    }
}
