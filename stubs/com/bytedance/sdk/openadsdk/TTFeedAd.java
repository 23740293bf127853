// Stand-in for the ad SDK's feed (video) native ad: once shown, its video plays through to the end.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    private VideoAdListener videoListener;
    private CustomizeVideo customVideo;

    public interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }

    // The video for apps that play it themselves; the report calls are accepted and kept nowhere.
    public static class CustomizeVideo {
        private final String videoUrl;

        CustomizeVideo(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void reportVideoStart() {
        }

        public void reportVideoAutoStart() {
        }

        public void reportVideoPause(long position) {
        }

        public void reportVideoContinue(long position) {
        }

        public void reportVideoBreak(long position) {
        }

        public void reportVideoFinish() {
        }

        public void reportVideoError(long position, int errorCode, int extraCode) {
        }

        public void reportVideoStartError(int errorCode, int extraCode) {
        }
    }

    TTFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public CustomizeVideo getCustomVideo() {
        if (customVideo == null) {
            customVideo = new CustomizeVideo(StandIn.url(slot, index, "video.mp4"));
        }
        return customVideo;
    }

    // In seconds.
    public double getVideoDuration() {
        return StandIn.VIDEO_MILLIS / 1000.0;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        this.videoListener = listener;
    }

    @Override
    public int getImageMode() {
        return IMAGE_MODE_VIDEO;
    }

    @Override
    void shown() {
        super.shown();
        VideoAdListener l = videoListener;
        if (l != null) {
            l.onVideoLoad(this);
            l.onVideoAdStartPlay(this);
            l.onProgressUpdate(StandIn.VIDEO_MILLIS, StandIn.VIDEO_MILLIS);
            l.onVideoAdComplete(this);
        }
    }
}
