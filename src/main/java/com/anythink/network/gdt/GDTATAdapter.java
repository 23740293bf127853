package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.Map;

/**
 * Loads unified native ads. GDTATAdapterListener wraps each loaded item as a GDTATNativeAd, or as a
 * GDTATNativePatchAd when nativeType is 4.
 */
public class GDTATAdapter extends CustomNativeAdapter {
    /**
     * Server-extra keys of the native type and of the number of ads to request.
     */
    static final String NATIVE_TYPE_KEY = "native_type";
    static final String AD_COUNT_KEY = "ad_count";

    String unitId;
    int nativeType;
    int adCount = 1;
    /**
     * The video options handed to every wrapped ad: muted start (1 = muted), auto-play policy, and
     * the longest video in seconds (0 = no limit).
     */
    int videoMuted;
    int videoAutoPlay;
    int videoDuration;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.appIdKey());
        unitId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.unitIdKey());
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), GDTATConst.EMPTY_ID_ERROR);
            }
            return;
        }
        nativeType = intExtra(serverExtra, NATIVE_TYPE_KEY, 0);
        adCount = intExtra(serverExtra, AD_COUNT_KEY, 1);
        videoMuted = intExtra(serverExtra, PangleAdCalls.videoMutedKey(), 0);
        videoAutoPlay = intExtra(serverExtra, AdSdkBridge.videoAutoplayKey(), 0);
        videoDuration = intExtra(serverExtra, AdApiBridge.durationKey(), 0);

        AdSdkBridge.initManager().initSDK(context, serverExtra, new GDTATAdapterInitCallback(this, context));
    }

    /**
     * A missing key keeps the default; a value that is not a number throws.
     */
    private static int intExtra(Map<String, Object> serverExtra, String key, int defaultValue) {
        if (!MyOfferUtils.mapContainsKey(serverExtra, key)) {
            return defaultValue;
        }
        return MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtra, key)));
    }

    /**
     * The load that follows a successful init (GDTATAdapterInitCallback.onSuccess).
     */
    static void startLoad(GDTATAdapter adapter, Context context) {
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(context, adapter.unitId, new GDTATAdapterListener(adapter, context));
        if (adapter.videoDuration > 0) {
            AdCallHelper.setMaxVideoDuration(nativeUnifiedAD, adapter.videoDuration);
        }
        AdCallHelper.loadData(nativeUnifiedAD, adapter.adCount);
    }

    static ATCustomLoadListener loadListenerOf(GDTATAdapter adapter) {
        return adapter.mLoadListener;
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
    }
}
