// Stand-in for the ad SDK's native ad data, built from the unit id and the ad's position in its load.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData {
    private final String unitId;
    private final int index;
    private final int videoDuration;
    private NativeADEventListener eventListener;
    private NativeADMediaListener mediaListener;
    private DownloadConfirmListener confirmListener;
    private Context context;
    private int videoPosition;

    NativeUnifiedADData(String unitId, int index, int videoDuration) {
        this.unitId = unitId;
        this.index = index;
        this.videoDuration = videoDuration;
    }

    private String url(String part) {
        return "https://ad.invalid/" + unitId + "/" + index + "/" + part;
    }

    public String getTitle() {
        return unitId + " title " + index;
    }

    public String getDesc() {
        return unitId + " desc " + index;
    }

    public String getCTAText() {
        return unitId + " action " + index;
    }

    public String getIconUrl() {
        return url("icon");
    }

    public String getImgUrl() {
        return url("img");
    }

    public List<String> getImgList() {
        return Collections.singletonList(getImgUrl());
    }

    /** Ads at odd positions of a load are video ads that download an app; the others are image ads. */
    public boolean isAppAd() {
        return index % 2 == 1;
    }

    /** 2 for a video ad, 1 for an image ad. */
    public int getAdPatternType() {
        return isAppAd() ? 2 : 1;
    }

    public int getAppScore() {
        return isAppAd() ? 5 : 0;
    }

    /** 0: the app is not installed. */
    public int getAppStatus() {
        return 0;
    }

    public NativeUnifiedADAppMiitInfo getAppMiitInfo() {
        return isAppAd() ? new NativeUnifiedADAppMiitInfo(unitId, index) : null;
    }

    /** In milliseconds; 0 for an image ad. */
    public int getVideoDuration() {
        return isAppAd() ? videoDuration : 0;
    }

    public int getVideoCurrentPosition() {
        return videoPosition;
    }

    public void setNativeAdEventListener(NativeADEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Reports the exposure, and makes the click and creative views report clicks. For an app ad with a confirm
     * listener the listener is asked once the click is reported.
     */
    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
            List<View> clickViews, List<View> creativeViews) {
        this.context = context;
        View.OnClickListener onClick = this::click;
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(onClick);
            }
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(onClick);
            }
        }
        StandIn.post(() -> {
            if (eventListener != null) {
                eventListener.onADExposed();
            }
        });
    }

    private void click(View view) {
        if (eventListener instanceof NativeADEventListenerWithClickInfo) {
            ((NativeADEventListenerWithClickInfo) eventListener).onADClicked(view);
        }
        if (isAppAd()) {
            StandIn.confirm(confirmListener, context, unitId + "/" + index);
        }
    }

    /** Plays a video ad through: init, loaded, start, completed. An image ad has no video. */
    public void bindMediaView(MediaView mediaView, VideoOption videoOption, NativeADMediaListener mediaListener) {
        this.mediaListener = mediaListener;
        if (!isAppAd() || mediaListener == null) {
            return;
        }
        StandIn.post(() -> {
            mediaListener.onVideoInit();
            mediaListener.onVideoLoaded(videoDuration);
            mediaListener.onVideoStart();
            videoPosition = videoDuration;
            mediaListener.onVideoCompleted();
        });
    }

    public void pauseVideo() {
        NativeADMediaListener l = mediaListener;
        if (l != null && isAppAd()) {
            StandIn.post(l::onVideoPause);
        }
    }

    public void resumeVideo() {
        NativeADMediaListener l = mediaListener;
        if (l != null && isAppAd()) {
            StandIn.post(l::onVideoResume);
        }
    }

    public void resume() {
        // nothing is paused with the page in this stand-in
    }

    public void setVideoMute(boolean mute) {
        // no sound is played in this stand-in
    }

    public void destroy() {
        eventListener = null;
        mediaListener = null;
        confirmListener = null;
    }
}
