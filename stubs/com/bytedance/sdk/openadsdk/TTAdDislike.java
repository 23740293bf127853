// Stand-in for the ad SDK's dislike dialog of an ad.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {
    private DislikeInteractionCallback callback;
    private boolean showing;

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    TTAdDislike() {
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    // The dialog opens and the first reason (no text) is picked: onShow, then onSelected(0, "", false).
    public void showDislikeDialog() {
        showing = true;
        StandIn.post(() -> {
            DislikeInteractionCallback c = callback;
            if (c != null) {
                c.onShow();
                c.onSelected(0, "", false);
            }
            showing = false;
        });
    }

    public boolean isShow() {
        return showing;
    }
}
