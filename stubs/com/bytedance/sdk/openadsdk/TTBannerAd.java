// Stand-in for the ad SDK's classic banner ad: its view runs the visit once attached to a window.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTBannerAd {
    private final AdSlot slot;
    private final View view;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    // The banner view has the slot's image size; attached, it raises onAdShow, then onAdClicked (and a
    // download ad's download).
    TTBannerAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = StandIn.view(context, slot.imageWidth, slot.imageHeight);
        StandIn.onFirstAttach(view, () -> StandIn.visit(slot, listener, downloadListener, l -> {
            l.onAdShow(view, slot.interactionType());
            l.onAdClicked(view, slot.interactionType());
        }, l -> {
        }));
    }

    public View getBannerView() {
        return view;
    }

    public void setBannerInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
