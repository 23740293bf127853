// Stand-in for the ad SDK's full-screen video ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private final AdSlot slot;
    private FullScreenVideoAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    // Posted: onAdShow, onAdVideoBarClick (and a download ad's download), onVideoComplete, then onAdClose.
    public void showFullScreenVideoAd(Activity activity) {
        StandIn.visit(slot, listener, downloadListener, l -> {
            l.onAdShow();
            l.onAdVideoBarClick();
        }, l -> {
            l.onVideoComplete();
            l.onAdClose();
        });
    }
}
