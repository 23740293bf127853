/*
 * Wraps one loaded SDK native ad for the host's native pipeline. The constructor copies the SDK
 * ad's assets into the host fields and attaches the video and download listeners. prepare binds
 * the host's views through register, and clear and destroy undo those bindings. The SDK ad held in
 * nativeAd is the state all these steps share. After destroy sets it to null, getAdMediaView
 * returns null and register does nothing.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Self-rendered ad (feed, draw, native): copies the SDK ad's assets into the host fields and
 * passes its show, click, video, dislike and download events on.
 */
public class TTATNativeAd extends CustomNativeAd {
    Context context;
    String placementId;
    TTNativeAd nativeAd;
    double videoDuration;
    double videoProgress;
    boolean downloadActive;

    public TTATNativeAd(Context context, String placementId, TTNativeAd nativeAd, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconSize) {
        this.context = context;
        this.placementId = placementId;
        this.nativeAd = nativeAd;
        // setAdData runs only after nativeAd is assigned, because it tests nativeAd's type; before
        // the assignment the instanceof check would see null and skip the draw options.
        setAdData(canInterruptVideoPlay, pauseIcon, pauseIconSize);

        setTitle(AdSdkBridge.titleOf(nativeAd));
        setDescriptionText(NativeAdCompat.description(nativeAd));
        setCallToActionText(AdApiBridge.getButtonText(nativeAd));
        TTImage icon = MyOfferAdapterUtils.iconOf(nativeAd);
        // An ad without an icon leaves the host's icon URL unset.
        if (icon != null) {
            setIconImageUrl(MyOfferAdapterUtils.imageUrlOf(icon));
        }
        List images = MyOfferUtils.getImageList(nativeAd);
        // Only the first image becomes the main image; a null or empty list leaves the main image
        // unset.
        if (images != null && !images.isEmpty()) {
            setMainImageUrl(MyOfferAdapterUtils.imageUrlOf(images.get(0)));
        }
        // Feed ads carry a video: its length is known now, its progress comes through $1.
        if (nativeAd instanceof TTFeedAd) {
            // The duration is kept in the field as well as handed to the host.
            videoDuration = AdSdkBridge.videoDurationOf(nativeAd);
            setVideoDuration(videoDuration);
            AdCallHelper.setVideoAdListener(nativeAd, new TTATNativeAd$1(this));
        }
        // Unlike the video listener, the download listener is attached for every ad type.
        PangleAdCalls.setNativeDownloadListener(nativeAd, new TTATNativeAdDownloadListener(this));
    }

    /**
     * The request's draw-video options; only a draw ad takes them.
     */
    public void setAdData(boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconSize) {
        if (nativeAd instanceof TTDrawFeedAd) {
            NativeAdCompat.setCanInterrupt(nativeAd, canInterruptVideoPlay);
            // The pause icon and its size are applied only when an icon was given; canInterrupt is
            // applied either way.
            if (pauseIcon != null) {
                PangleAdCalls.setPauseIcon(nativeAd, pauseIcon, pauseIconSize);
            }
        }
    }

    static ATEventInterface getEventInterface(TTATNativeAd ad) {
        // mDownloadListener is inherited, so this static accessor lets code outside this class
        // read it.
        return ad.mDownloadListener;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // After destroy nativeAd is null, so the host gets no media view.
        return nativeAd != null ? AdSdkBridge.adViewOf(nativeAd) : null;
    }

    /**
     * The whole ad view takes clicks.
     */
    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);
        register(view, clickViews, new TTATNativeAd$3(this));
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        // The host's own click list is used as given, unlike the one-argument prepare, which uses
        // only the root view.
        register(view, clickViews, new TTATNativeAd$4(this));
    }

    /**
     * Every view the host names both opens the ad and may start its download. With an activity at
     * hand, downloads ask in it and the host's close view opens the dislike dialog.
     */
    private void register(View view, List<View> clickViews, TTNativeAd.AdInteractionListener listener) {
        // A destroyed ad, or a root view that is not a ViewGroup, gets no binding at all: no
        // download activity, no close listener and no view registration.
        if (nativeAd == null || !(view instanceof ViewGroup)) {
            return;
        }
        Context viewContext = view.getContext();
        // Outside an activity the download and dislike setup is skipped and only the view
        // registration below happens.
        if (viewContext instanceof Activity) {
            AdCallHelper.setActivityForDownloadApp(nativeAd, viewContext);
            View closeView = getCloseView();
            if (closeView != null) {
                closeView.setOnClickListener(new TTATNativeAd$5(this, (Activity) viewContext));
            }
        }
        AdSdkBridge.registerView(nativeAd, view, clickViews, clickViews, listener);
    }

    @Override
    public void clear(View view) {
        // Only the close view's listener is removed; the view registration made in register is
        // left in place.
        View closeView = getCloseView();
        if (closeView != null) {
            closeView.setOnClickListener(null);
        }
    }

    @Override
    public void destroy() {
        // Listeners are detached while nativeAd is still set, because the calls need the ad; the
        // feed check mirrors the constructor, which set the video listener only on feed ads.
        if (nativeAd instanceof TTFeedAd) {
            AdCallHelper.setVideoAdListener(nativeAd, null);
        }
        if (nativeAd != null) {
            PangleAdCalls.setNativeDownloadListener(nativeAd, null);
        }
        // A second destroy skips both calls above, since the instanceof test and the null test
        // both fail on null.
        nativeAd = null;
        context = null;
    }
}
