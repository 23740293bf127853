/*
 * Loads a banner view once the shared SDK has started. loadCustomNetworkAd checks both ids and
 * reads the download-confirm switch, then posts InitRunnable to the main thread; after init,
 * InitRunnable calls startLoad with an Activity. startLoad builds bannerView with
 * GDTATBannerAdapter$2 as its listener, creates confirmListener and starts the load. The static
 * getters give those helper classes the base class's listeners.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

/**
 * Loads one UnifiedBannerView. The context of a load must be an Activity (see InitRunnable).
 */
public class GDTATBannerAdapter extends CustomBannerAdapter {
    String unitId;
    /**
     * Null until startLoad runs, and null again after destory.
     */
    UnifiedBannerView bannerView;
    /**
     * Whether the SDK's download confirms go to the event listener (through confirmListener).
     */
    boolean forwardDownloadConfirm;
    DownloadConfirmListener confirmListener;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.appIdKey());
        unitId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.unitIdKey());
        // If either id is missing, the load fails with an empty error code and the SDK is never
        // touched.
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), GDTATConst.EMPTY_ID_ERROR);
            }
            return;
        }
        // Forwarding is on only when the value's string form equals MyOfferUtils.oneString(). Any
        // other value leaves it off.
        forwardDownloadConfirm = NativeAdCompat.stringEquals(MyOfferUtils.oneString(),
                NativeAdCompat.valueOfObject(MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.clickConfirmKey())));

        // Init and load run on the main looper, whatever thread calls this. A new Handler is made
        // for each load.
        AdSdkBridge.postRunnable(new Handler(AdCallHelper.getMainLooper()), new InitRunnable(this, context, serverExtra));
    }

    /**
     * The load that follows a successful init (InitRunnable).
     */
    static void startLoad(GDTATBannerAdapter adapter, Activity activity) {
        adapter.bannerView = new UnifiedBannerView(activity, adapter.unitId, new GDTATBannerAdapter$2(adapter));
        // A new ConfirmListener, built on this adapter, is created on each load after the view.
        adapter.confirmListener = new ConfirmListener(adapter);
        // The load result arrives through GDTATBannerAdapter$2.
        PangleAdCalls.loadBannerAd(adapter.bannerView);
    }

    static ATCustomLoadListener getLoadListener(GDTATBannerAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomBannerEventListener getBannerEventListener(GDTATBannerAdapter adapter) {
        return adapter.mImpressionEventListener;
    }

    @Override
    public View getBannerView() {
        // Null before startLoad and after destory, so the host may get no view.
        return bannerView;
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getNetworkName(AdSdkBridge.initManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.getNetworkVersion(AdSdkBridge.initManager());
    }

    @Override
    public void destory() {
        // The view is destroyed and then dropped, so a second destory does nothing.
        if (bannerView != null) {
            NativeAdCompat.destroyBanner(bannerView);
            bannerView = null;
        }
    }
}
