/*
 * Maps the rewarded ad's show-time events onto the host's rewarded video listener, fetching that
 * listener again through the adapter's static accessor on every event. Seven of its eight
 * callbacks forward: play start, click, play end, reward, close, failure with the error's two
 * values, and the deeplink result. onAdShow is left empty.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.f;
import com.anythink.basead.f.e;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Event listener set on the rewarded ad right before its show. Each event goes to the adapter's
 * mImpressionListener and is dropped while that listener is null; the show itself is reported
 * by the play start.
 */
final class OnlineApiATRewardedVideoAdapter$1 implements e {
    /**
     * Held so that each event reads the adapter's current mImpressionListener rather than a copy
     * taken at show time.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoAdapter$1(OnlineApiATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onVideoAdPlayStart() {
        CustomRewardedVideoEventListener listener = OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onRewardedVideoAdPlayStart();
        }
    }

    @Override
    public final void onAdClick() {
        CustomRewardedVideoEventListener listener = OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onRewardedVideoAdPlayClicked();
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        CustomRewardedVideoEventListener listener = OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onRewardedVideoAdPlayEnd();
        }
    }

    @Override
    public final void onRewarded() {
        CustomRewardedVideoEventListener listener = OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
        if (listener != null) {
            // Within this listener, the host's onReward is raised only here; no other event grants
            // the reward.
            listener.onReward();
        }
    }

    @Override
    public final void onAdClosed() {
        CustomRewardedVideoEventListener listener = OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onRewardedVideoAdClosed();
        }
    }

    @Override
    public final void onVideoShowFailed(f error) {
        CustomRewardedVideoEventListener listener = OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
        if (listener != null) {
            // The error's a() and b() fill onRewardedVideoAdPlayFailed's two arguments, in that
            // order.
            listener.onRewardedVideoAdPlayFailed(error.a(), error.b());
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomRewardedVideoEventListener listener = OnlineApiATRewardedVideoAdapter.getImpressionListener(adapter);
        if (listener != null) {
            // The success flag is passed through unchanged.
            listener.onDeeplinkCallback(success);
        }
    }
}
