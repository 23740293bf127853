package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATEventInterface;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Template-rendered ad (express feed or express draw video). The SDK draws the view; this passes
 * its show, click, video, dislike and download events on.
 */
public class TTATNativeExpressAd extends CustomNativeAd {
    Context context;
    String placementId;
    TTNativeExpressAd expressAd;
    /**
     * Hears the render result that $4 passes on (set by the adapter before render()).
     */
    TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    View adView;
    boolean isDownloading;
    double videoDuration;
    double playedSeconds;

    public TTATNativeExpressAd(Context context, String placementId, TTNativeExpressAd expressAd, boolean canInterruptVideoPlay, boolean drawVideo) {
        this.context = context;
        this.placementId = placementId;
        this.expressAd = expressAd;
        if (drawVideo) {
            setAdData(canInterruptVideoPlay);
        }
        AdCallHelper.setExpressListener(expressAd, new TTATNativeExpressAd$4(this));
        PangleAdCalls.setVideoListener(expressAd, new TTATNativeExpressAd$1(this));
        MyOfferUtils.setDownloadListener(expressAd, new TTATNativeExpressAd$2(this));
    }

    /**
     * The request's draw-video option.
     */
    public void setAdData(boolean canInterruptVideoPlay) {
        AdSdkBridge.setCanInterrupt(expressAd, canInterruptVideoPlay);
    }

    static ATEventInterface getEventInterface(TTATNativeExpressAd ad) {
        return ad.mDownloadListener;
    }

    /**
     * Tag of the log lines.
     */
    static String getTag() {
        return TTATNativeExpressAd.class.getSimpleName();
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        if (adView != null) {
            return adView;
        }
        return expressAd != null ? MyOfferAdapterUtils.expressViewOf(expressAd) : null;
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        bindDislike(view);
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        bindDislike(view);
    }

    /**
     * The SDK's own close button opens the dislike dialog, which needs the activity the ad shows in.
     */
    private void bindDislike(View view) {
        if (expressAd != null && view != null && view.getContext() instanceof Activity) {
            AdSdkBridge.setDislike(expressAd, view.getContext(), new TTATNativeExpressAd$3(this));
        }
    }

    @Override
    public void clear(View view) {
    }

    @Override
    public void destroy() {
        if (expressAd != null) {
            PangleAdCalls.destroyAd(expressAd);
            expressAd = null;
        }
        interactionListener = null;
        adView = null;
        context = null;
    }
}
