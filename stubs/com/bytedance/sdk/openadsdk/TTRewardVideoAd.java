// Stand-in for the ad SDK's rewarded video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.Map;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verified, int amount, String name, int code, String message);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    // The request's code id, and its media extra and user id where it has them.
    public Map<String, Object> getMediaExtraInfo() {
        return slot.extraInfo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    // Posted: onAdShow, onAdVideoBarClick (and a download ad's download), onVideoComplete, a verified reward
    // that names nothing, then onAdClose.
    public void showRewardVideoAd(Activity activity) {
        StandIn.visit(slot, listener, downloadListener, l -> {
            l.onAdShow();
            l.onAdVideoBarClick();
        }, l -> {
            l.onVideoComplete();
            l.onRewardVerify(true, 0, "", 0, "");
            l.onAdClose();
        });
    }
}
