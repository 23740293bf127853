// Stand-in for the ad SDK's splash ad: its view runs the visit once attached to a window.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

public class TTSplashAd {
    private final AdSlot slot;
    private final View view;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private ISplashClickEyeListener clickEyeListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    // The splash view has the slot's image size; attached, it raises onAdShow, onAdClicked (and a
    // download ad's download), then closes: a click-eye listener that supports the small window gets
    // onSplashClickEyeAnimationStart, and the interaction listener gets onAdSkip.
    TTSplashAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = StandIn.view(context, slot.imageWidth, slot.imageHeight);
        StandIn.onFirstAttach(view, () -> StandIn.visit(slot, listener, downloadListener, l -> {
            l.onAdShow(view, slot.interactionType());
            l.onAdClicked(view, slot.interactionType());
        }, l -> {
            ISplashClickEyeListener eye = clickEyeListener;
            if (eye != null && eye.isSupportSplashClickEye(true)) {
                eye.onSplashClickEyeAnimationStart();
            }
            l.onAdSkip();
        }));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
        this.clickEyeListener = listener;
    }

    // The small window's size: the slot's image size.
    public int[] getSplashClickEyeSizeToDp() {
        return new int[]{slot.imageWidth, slot.imageHeight};
    }

    public void splashClickEyeAnimationFinish() {
        StandIn.post(() -> {
            ISplashClickEyeListener eye = clickEyeListener;
            if (eye != null) {
                eye.onSplashClickEyeAnimationFinish();
            }
        });
    }
}
