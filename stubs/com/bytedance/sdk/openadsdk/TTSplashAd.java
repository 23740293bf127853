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
        view = AdSlot.view(context, slot.imageWidth, slot.imageHeight);
        AdSlot.onFirstAttach(view, () -> {
            AdInteractionListener l = listener;
            if (l != null) {
                l.onAdShow(view, slot.interactionType());
                l.onAdClicked(view, slot.interactionType());
            }
            slot.reportDownload(downloadListener, 0);
            ISplashClickEyeListener eye = clickEyeListener;
            if (eye != null && eye.isSupportSplashClickEye(true)) {
                eye.onSplashClickEyeAnimationStart();
            }
            if (l != null) {
                l.onAdSkip();
            }
        });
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
        AdSlot.post(() -> {
            ISplashClickEyeListener eye = clickEyeListener;
            if (eye != null) {
                eye.onSplashClickEyeAnimationFinish();
            }
        });
    }
}
