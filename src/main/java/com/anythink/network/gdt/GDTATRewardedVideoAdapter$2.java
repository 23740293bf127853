/*
 * Relays rewarded-video callbacks from the ad SDK to the adapter's two listeners. Load-side events
 * (data loaded, video cached, errors) go to the load listener, and playback events (start, click,
 * reward, end, close) go to the event listener. On load, the ad's extra values are merged into the
 * adapter's shared map. On show, the ad is recorded against its tracking id before play start is
 * reported.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

final class GDTATRewardedVideoAdapter$2 implements RewardVideoADListener {
    final GDTATRewardedVideoAdapter adapter;

    GDTATRewardedVideoAdapter$2(GDTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onADClick() {
        // Each callback reads the listener again through the adapter and does nothing when it is
        // unset.
        if (GDTATRewardedVideoAdapter.getEventListener(adapter) != null) {
            GDTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdPlayClicked();
        }
    }

    @Override
    public final void onADClose() {
        if (GDTATRewardedVideoAdapter.getEventListener(adapter) != null) {
            GDTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void onADExpose() {}

    @Override
    public final void onADLoad() {
        // Copy the ad's extra values into the adapter's map
        try {
            Map map = adapter.rewardVideoAD.getExts();
            if (map != null) {
                // The map is created lazily, so values merged from an earlier load are kept.
                if (GDTATRewardedVideoAdapter.getExtraInfoMap(adapter) == null) {
                    adapter.extraInfoMap = new HashMap<>();
                }
                AdApiBridge.putAllMap(GDTATRewardedVideoAdapter.getExtraInfoMap(adapter), map);
            }
        } catch (Throwable e) {
            // A failure here is only printed, so the load listener below is still told the data
            // loaded.
            MyOfferAdapterUtils.printThrowable(e);
        }

        RewardVideoAD ad = adapter.rewardVideoAD;
        // The download listener is attached only when the ad exists and the adapter's
        // shouldForwardConfirm check passes.
        if (ad != null && GDTATRewardedVideoAdapter.shouldForwardConfirm(adapter)) {
            MyOfferAdapterUtils.setDownloadListener(adapter.rewardVideoAD, new GDTATRewardedVideoAdapter$2$1(this));
        }

        if (GDTATRewardedVideoAdapter.getLoadListener(adapter) != null) {
            GDTATRewardedVideoAdapter.getLoadListener(adapter).onAdDataLoaded();
        }
    }

    @Override
    public final void onADShow() {
        try {
            // The ad is held through a WeakReference, so this record does not keep it alive.
            AdSdkBridge.initManager().recordShownAd(adapter.getTrackingInfo().k(),
                    new WeakReference<>(adapter.rewardVideoAD));
        } catch (Throwable e) {
            // failures here must not block the show callback
        }

        if (GDTATRewardedVideoAdapter.getEventListener(adapter) != null) {
            GDTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public final void onError(AdError e) {
        if (GDTATRewardedVideoAdapter.getLoadListener(adapter) != null) {
            ATCustomLoadListener listener = GDTATRewardedVideoAdapter.getLoadListener(adapter);
            StringBuilder builder = new StringBuilder();
            // The error code is written into the builder and passed as a string, with the SDK's
            // message as the second argument.
            AdCallHelper.appendInt(builder, AdSdkBridge.errorCodeOf(e));
            listener.onAdLoadError(PangleAdCalls.builderToString(builder), AdCallHelper.getErrorMsg(e));
        }
    }

    /**
     * This overload is not an interface override, but it reports a reward the same way as the map
     * form below.
     */
    public final void onReward() {
        if (GDTATRewardedVideoAdapter.getEventListener(adapter) != null) {
            GDTATRewardedVideoAdapter.getEventListener(adapter).onReward();
        }
    }

    @Override
    public final void onReward(Map<String, Object> map) {
        if (GDTATRewardedVideoAdapter.getEventListener(adapter) != null) {
            // The reward map is not passed on.
            GDTATRewardedVideoAdapter.getEventListener(adapter).onReward();
        }
    }

    @Override
    public final void onVideoCached() {
        if (GDTATRewardedVideoAdapter.getLoadListener(adapter) != null) {
            // An empty BaseAd array reports that caching finished without any BaseAd objects.
            GDTATRewardedVideoAdapter.getLoadListener(adapter).onAdCacheLoaded(new BaseAd[0]);
        }
    }

    @Override
    public final void onVideoComplete() {
        if (GDTATRewardedVideoAdapter.getEventListener(adapter) != null) {
            GDTATRewardedVideoAdapter.getEventListener(adapter).onRewardedVideoAdPlayEnd();
        }
    }
}
