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
    RewardVideoAD a;
    /**
     * The ad's extra values, filled when it loads.
     */
    Map<String, Object> f;
    /**
     * Whether the SDK's download confirms go to the event listener (GDTATRewardedVideoAdapter$2$1).
     */
    boolean g;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.appIdKey());
        unitId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.unitIdKey());
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), GDTATConst.EMPTY_ID_ERROR);
            }
            return;
        }
        g = NativeAdCompat.stringEquals(MyOfferUtils.oneString(),
                NativeAdCompat.valueOfObject(MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.clickConfirmKey())));

        AdSdkBridge.initManager().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                a = new RewardVideoAD(context, unitId, new GDTATRewardedVideoAdapter$2(GDTATRewardedVideoAdapter.this));
                MyOfferUtils.loadRewardAd(a);
            }

            @Override
            public void onFail(String errorMsg) {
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
        return adapter.f;
    }

    static boolean shouldAttachListener(GDTATRewardedVideoAdapter adapter) {
        return adapter.g;
    }

    @Override
    public void show(Activity activity) {
        if (a != null) {
            a.showAD(activity);
        }
    }

    @Override
    public boolean isAdReady() {
        return a != null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return f;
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
        a = null;
    }
}
