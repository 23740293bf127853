// Stand-in for the ad SDK's self-rendered native ad: data from its slot, events from the views it is registered on.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAd {
    // Image modes the stand-in's ads report.
    static final int IMAGE_MODE_IMAGE = 1;
    static final int IMAGE_MODE_VIDEO = 2;

    final Context context;
    final AdSlot slot;
    final int index;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;
    private View adView;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, AdSlot slot, int index) {
        this.context = context;
        this.slot = slot;
        this.index = index;
    }

    public String getTitle() {
        return StandIn.title(slot, index);
    }

    public String getDescription() {
        return "About " + StandIn.title(slot, index);
    }

    // The request names no button text.
    public String getButtonText() {
        return "";
    }

    public TTImage getIcon() {
        return new TTImage(StandIn.url(slot, index, "icon.png"));
    }

    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        images.add(new TTImage(StandIn.url(slot, index, "image_" + slot.imageWidth + "x" + slot.imageHeight + ".png")));
        return images;
    }

    public int getImageMode() {
        return IMAGE_MODE_IMAGE;
    }

    public int getInteractionType() {
        return slot.interactionType();
    }

    public Bitmap getAdLogo() {
        return Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    }

    // The ad's media view, of the slot's image size.
    public View getAdView() {
        if (adView == null) {
            adView = StandIn.view(context, slot.imageWidth, slot.imageHeight);
        }
        return adView;
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike();
    }

    // The stand-in's downloads need no activity, so it is not kept.
    public void setActivityForDownloadApp(Activity activity) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    // Registering shows the ad (onAdShow, posted); a click on a click view raises onAdClicked, one on a
    // creative view onAdCreativeClick, and a download ad then reports its download.
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        this.listener = listener;
        bindClicks(clickViews, false);
        bindClicks(creativeViews, true);
        StandIn.post(this::shown);
    }

    private void bindClicks(List<View> views, boolean creative) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener(v -> {
                AdInteractionListener l = listener;
                if (l != null) {
                    if (creative) {
                        l.onAdCreativeClick(v, this);
                    } else {
                        l.onAdClicked(v, this);
                    }
                }
                StandIn.reportDownload(slot, downloadListener, index);
            });
        }
    }

    void shown() {
        if (listener != null) {
            listener.onAdShow(this);
        }
    }
}
