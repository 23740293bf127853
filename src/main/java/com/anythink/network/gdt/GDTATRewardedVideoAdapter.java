/*
 * Loads a rewarded video after the shared SDK start and shows it when asked. loadCustomNetworkAd
 * checks both ids and reads the download-confirm switch, then starts init with an anonymous
 * callback. On success the callback builds rewardVideoAD with GDTATRewardedVideoAdapter$2 and
 * loads it; on failure it reports the message to the load listener. The static getters let the
 * listener classes read the base class's listeners, extraInfoMap and the confirm switch.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

/**
 * Loads one RewardVideoAD; GDTATRewardedVideoAdapter$2 relays its events.
 */
public class GDTATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    String unitId;
    /**
     * Created in the init success callback, and null before that and after destory.
     */
    RewardVideoAD rewardVideoAD;
    /**
     * The ad's extra values, filled when it loads.
     */
    Map<String, Object> extraInfoMap;
    /**
     * Whether the SDK's download confirms go to the event listener (GDTATRewardedVideoAdapter$2$1).
     */
    boolean forwardDownloadConfirm;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.appIdKey());
        unitId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.unitIdKey());
        // If either id is missing, the load fails with an empty error code before init.
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), GDTATConst.EMPTY_ID_ERROR);
            }
            return;
        }
        // Forwarding is on only when the value's string form equals MyOfferUtils.oneString().
        forwardDownloadConfirm = NativeAdCompat.stringEquals(MyOfferUtils.oneString(),
                NativeAdCompat.valueOfObject(MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.clickConfirmKey())));

        AdSdkBridge.initManager().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // context is final so this callback can capture it. The listener receives the
                // adapter, not the callback.
                rewardVideoAD = new RewardVideoAD(context, unitId, new GDTATRewardedVideoAdapter$2(GDTATRewardedVideoAdapter.this));
                MyOfferUtils.loadRewardAd(rewardVideoAD);
            }

            @Override
            public void onFail(String errorMsg) {
                // The error code is empty, and the message comes from the init manager.
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), errorMsg);
                }
            }
        });
    }

    static CustomRewardedVideoEventListener getEventListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener getLoadListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static Map<String, Object> getExtraInfoMap(GDTATRewardedVideoAdapter adapter) {
        return adapter.extraInfoMap;
    }

    /**
     * Read by the listener classes to decide whether download confirms are forwarded.
     */
    static boolean shouldForwardConfirm(GDTATRewardedVideoAdapter adapter) {
        return adapter.forwardDownloadConfirm;
    }

    @Override
    public void show(Activity activity) {
        // Does nothing before init succeeds or after destory.
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD(activity);
        }
    }

    @Override
    public boolean isAdReady() {
        // True as soon as init success has created the object, whatever the load result is.
        return rewardVideoAD != null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        // Null until the ad's extra values have been filled in.
        return extraInfoMap;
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
        // Only the reference is dropped, and no SDK call is made.
        rewardVideoAD = null;
    }
}
