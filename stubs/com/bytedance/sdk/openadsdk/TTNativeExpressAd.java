// Stand-in for the ad SDK's template-rendered (express) ad: banner, feed, draw-video or interstitial.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd {
    private final AdSlot slot;
    private final int index;
    private final boolean banner;
    private final boolean video;
    private final View view;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;
    private TTAppDownloadListener downloadListener;
    private TTAdDislike dislike;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    // The ad view (of the slot's express size) raises the events: attached to a window it shows the ad
    // (onAdShow, then a draw ad's video plays through); a click raises onAdClicked. A banner's view
    // runs the whole visit when attached (onAdShow, onAdClicked, then the dislike (close) when a
    // dislike callback was set) and takes no further clicks.
    TTNativeExpressAd(Context context, AdSlot slot, int index, boolean banner, boolean video) {
        this.slot = slot;
        this.index = index;
        this.banner = banner;
        this.video = video;
        view = StandIn.view(context, (int) slot.expressWidth, (int) slot.expressHeight);
        if (!banner) {
            view.setOnClickListener(v -> clicked());
        }
        StandIn.onFirstAttach(view, () -> StandIn.post(this::attached));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener listener) {
        this.videoListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = new TTAdDislike();
        dislike.setDislikeInteractionCallback(callback);
    }

    // Settings that change nothing in the stand-in's ads are not kept.
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setSlideIntervalTime(int intervalTime) {
    }

    public View getExpressAdView() {
        return view;
    }

    public int getImageMode() {
        return video ? TTNativeAd.IMAGE_MODE_VIDEO : TTNativeAd.IMAGE_MODE_IMAGE;
    }

    public int getInteractionType() {
        return slot.interactionType();
    }

    // Rendering always succeeds: onRenderSuccess(view, express width, express height), posted.
    public void render() {
        StandIn.post(() -> {
            ExpressAdInteractionListener l = listener;
            if (l != null) {
                l.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    // Shows the interstitial: onAdShow, onAdClicked (and a download ad's download), then onAdDismiss.
    public void showInteractionExpressAd(Activity activity) {
        StandIn.post(() -> {
            ExpressAdInteractionListener l = listener;
            if (l != null) {
                l.onAdShow(view, getInteractionType());
            }
            clicked();
            if (l instanceof AdInteractionListener) {
                ((AdInteractionListener) l).onAdDismiss();
            }
        });
    }

    public void destroy() {
        listener = null;
        videoListener = null;
        downloadListener = null;
        dislike = null;
    }

    private void attached() {
        ExpressAdInteractionListener l = listener;
        if (l != null) {
            l.onAdShow(view, getInteractionType());
        }
        if (banner) {
            clicked();
            if (dislike != null) {
                dislike.showDislikeDialog();
            }
        }
        ExpressVideoAdListener v = videoListener;
        if (video && v != null) {
            v.onVideoLoad();
            v.onVideoAdStartPlay();
            v.onProgressUpdate(StandIn.VIDEO_MILLIS, StandIn.VIDEO_MILLIS);
            v.onVideoAdComplete();
        }
    }

    private void clicked() {
        ExpressAdInteractionListener l = listener;
        if (l != null) {
            l.onAdClicked(view, getInteractionType());
        }
        StandIn.reportDownload(slot, downloadListener, index);
    }
}
