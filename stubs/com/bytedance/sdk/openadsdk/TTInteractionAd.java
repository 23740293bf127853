// Stand-in for the ad SDK's (non-template) interstitial ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTInteractionAd {
    private final AdSlot slot;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    TTInteractionAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    // Posted: onAdShow, onAdClicked (and a download ad's download), then onAdDismiss.
    public void showInteractionAd(Activity activity) {
        StandIn.visit(slot, listener, downloadListener, l -> {
            l.onAdShow();
            l.onAdClicked();
        }, AdInteractionListener::onAdDismiss);
    }
}
