package com.anythink.network.gdt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.Collections;
import java.util.List;

/**
 * One unified native ad. prepare binds it into its NativeAdContainer: GDTATNativeAd$2 reports
 * exposure and click, GDTATNativeAd$1 the download confirm, and the media listener video start and
 * end.
 */
public class GDTATNativeAd extends CustomNativeAd {
    /**
     * The ad pattern type of a video ad.
     */
    private static final int VIDEO_PATTERN = 2;

    final Context context;
    final NativeUnifiedADData adData;
    final int videoMuted;
    final int videoAutoPlay;
    final NativeAdContainer container;
    NativeADMediaListener mediaListener;
    MediaView mediaView;
    /**
     * The view of the last click, kept for the download confirm that may follow it.
     */
    View clickedView;

    /**
     * videoDuration is not kept: GDTATAdapter has already set it on the loader.
     */
    public GDTATNativeAd(Context context, NativeUnifiedADData adData, int videoMuted, int videoAutoPlay, int videoDuration) {
        this.context = context;
        this.adData = adData;
        this.videoMuted = videoMuted;
        this.videoAutoPlay = videoAutoPlay;
        this.container = new NativeAdContainer(context);
        this.mediaListener = new GDTATNativeAd$3(this);
        setTitle(AdSdkBridge.nativeTitle(adData));
        setDescriptionText(PangleAdCalls.nativeDesc(adData));
        setIconImageUrl(AdCallHelper.getIconUrl(adData));
        setMainImageUrl(AdCallHelper.getImgUrl(adData));
        setCallToActionText(AdApiBridge.getCallToAction(this, adData));
    }

    public String getCallToAction(NativeUnifiedADData adData) {
        return AdApiBridge.getCtaText(adData);
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        return container;
    }

    /**
     * A video ad plays in the returned view once prepare has bound it; other ads have none.
     */
    @Override
    public View getAdMediaView(Object... objects) {
        if (NativeAdCompat.adPatternType(adData) != VIDEO_PATTERN) {
            return null;
        }
        if (mediaView == null) {
            mediaView = new MediaView(context);
        }
        return mediaView;
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        prepare(view, Collections.singletonList(view), layoutParams);
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        MyOfferAdapterUtils.setEventListener(adData, new GDTATNativeAd$2(this, adData));
        AdSdkBridge.setDownloadListener(adData, new GDTATNativeAd$1(this));
        AdCallHelper.bindAdToView(adData, context, container, layoutParams, clickViews, null);
        if (mediaView != null) {
            VideoOption.Builder builder = MyOfferUtils.applyAutoPlayMuted(new VideoOption.Builder(), videoMuted == 1);
            AdCallHelper.bindMediaView(adData, mediaView, AdSdkBridge.buildVideoOption(AdApiBridge.setAutoPlayPolicy(builder, videoAutoPlay)), mediaListener);
        }
    }

    @Override
    public void onPause() {
        AdApiBridge.pauseVideo(adData);
    }

    @Override
    public void clear(View view) {
    }

    @Override
    public void destroy() {
        AdApiBridge.destroyNativeAd(adData);
    }
}
