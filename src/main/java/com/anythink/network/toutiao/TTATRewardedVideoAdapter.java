package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

/**
 * Rewarded video: loads one ad after SDK init (TTATRewardedVideoAdapter$4, $3, $1) and shows it
 * with the interaction listener $2 and the download listener $5.
 */
public class TTATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    String placementId = MyOfferUtils.emptyString();
    TTRewardVideoAd rewardVideoAd;
    /**
     * The SDK's media-extra info of the cached ad, filled by $1.
     */
    Map<String, Object> networkInfo;
    /**
     * Set once the reward has been sent, so a repeated verify callback rewards only once.
     */
    boolean rewarded;
    /**
     * Set on the first onDownloadActive, which $5 reports as the start; later ones are updates.
     */
    boolean downloadStarted;
    TTAdNative.RewardVideoAdListener rewardVideoAdListener = new TTATRewardedVideoAdapter$1(this);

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
                new TTATRewardedVideoAdapter$4(this, context, localExtras, serverExtras));
    }

    @Override
    public void show(Activity activity) {
        if (rewardVideoAd == null || activity == null) {
            return;
        }
        AdApiBridge.setRewardInteractionListener(rewardVideoAd, new TTATRewardedVideoAdapter$2(this));
        rewardVideoAd.setDownloadListener(new TTATRewardedVideoAdapter$5(this));
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public boolean isAdReady() {
        return rewardVideoAd != null;
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }

    @Override
    public void destory() {
        if (rewardVideoAd != null) {
            AdApiBridge.setRewardInteractionListener(rewardVideoAd, null);
            rewardVideoAd.setDownloadListener(null);
            rewardVideoAd = null;
        }
        rewardVideoAdListener = null;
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
     * Starts the load after init: $3 builds the slot on the network request thread.
     */
    static void startLoad(TTATRewardedVideoAdapter adapter, Context context, Map localExtras, Map serverExtras) {
        adapter.runOnNetworkRequestThread(new TTATRewardedVideoAdapter$3(adapter, context, localExtras, serverExtras));
    }

    /**
     * Marks the download as started.
     */
    static boolean markDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted = true;
    }

    /**
     * Pixels to density units, as the accepted size of a full-screen slot wants them.
     */
    static int pxToDp(Context context, float px) {
        return TTATInterstitialAdapter.pxToDp(context, px);
    }

    static ATCustomLoadListener getLoadListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static Map networkInfoOf(TTATRewardedVideoAdapter adapter) {
        return adapter.networkInfo;
    }

    static TTRewardVideoAd getRewardVideoAd(TTATRewardedVideoAdapter adapter) {
        return adapter.rewardVideoAd;
    }

    static CustomRewardedVideoEventListener getInteractionListener(TTATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATEventInterface getEventInterface(TTATRewardedVideoAdapter adapter) {
        return adapter.mDownloadListener;
    }

    static boolean isDownloadStarted(TTATRewardedVideoAdapter adapter) {
        return adapter.downloadStarted;
    }

    /**
     * The log tag $2 reads before its reward log line.
     */
    static String getLogTag(TTATRewardedVideoAdapter adapter) {
        return MyOfferUtils.getSimpleName(NativeAdCompat.classOf(adapter));
    }

    /**
     * The user id the host gives for server-side reward checks; put on the slot when not empty.
     */
    static String getUserId(TTATRewardedVideoAdapter adapter) {
        return adapter.mUserId;
    }

    /**
     * The host's custom data for this user; sent as the slot's media extra when not empty.
     */
    static String getUserData(TTATRewardedVideoAdapter adapter) {
        return adapter.mUserData;
    }
}
