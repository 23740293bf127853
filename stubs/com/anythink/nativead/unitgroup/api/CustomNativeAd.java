// Stand-in for the mediation host's base class of native ads: holds the ad's assets and passes its events on.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.BaseAd;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class CustomNativeAd extends BaseAd {
    private final String showId = UUID.randomUUID().toString();
    private CustomNativeEventListener eventListener;
    protected ATEventInterface mDownloadListener;
    private View closeView;

    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private Map<String, Object> networkInfoMap;

    public abstract void clear(View view);

    public abstract void destroy();

    public abstract View getAdMediaView(Object... objects);

    public abstract void prepare(View view, FrameLayout.LayoutParams layoutParams);

    public abstract void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams layoutParams);

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void onPause() {
    }

    // Host entry: hands the native event listener in.
    public void internalSetEventListener(CustomNativeEventListener listener) {
        eventListener = listener;
    }

    // Host entry: hands the download listener in.
    public void internalSetDownloadListener(ATEventInterface downloadListener) {
        mDownloadListener = downloadListener;
    }

    // Host entry: hands in the view the host shows as the ad's close button.
    public void internalSetCloseView(View closeView) {
        this.closeView = closeView;
    }

    public View getCloseView() {
        return closeView;
    }

    public String getShowId() {
        return showId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    // Nothing reads these assets back, so they are not kept.
    public void setAdChoiceIconUrl(String adChoiceIconUrl) {
    }

    /**
     * The SDK's class keeps the ad-choice icon URL, call-to-action text and video duration for
     * getters; this stub drops all three.
     */
    public void setCallToActionText(String callToActionText) {
    }

    public void setVideoDuration(double videoDuration) {
    }

    public void setNetworkInfoMap(Map<String, Object> networkInfoMap) {
        this.networkInfoMap = networkInfoMap;
    }

    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    public void notifyAdImpression() {
        if (eventListener != null) {
            eventListener.onAdImpressed();
        }
    }

    public void notifyAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    public void notifyAdVideoStart() {
        if (eventListener != null) {
            eventListener.onAdVideoStart();
        }
    }

    public void notifyAdVideoEnd() {
        if (eventListener != null) {
            eventListener.onAdVideoEnd();
        }
    }

    public void notifyAdVideoPlayProgress(int progress) {
        if (eventListener != null) {
            eventListener.onAdVideoProgress(progress);
        }
    }

    public void notifyAdDislikeClick() {
        if (eventListener != null) {
            eventListener.onAdDislikeButtonClick();
        }
    }

    public void notifyDeeplinkCallback(boolean success) {
        if (eventListener != null) {
            eventListener.onDeeplinkCallback(success);
        }
    }

    public void notifyDownloadConfirm(Context context, View clickView, ATNetworkConfirmInfo confirmInfo) {
        if (eventListener != null) {
            eventListener.onDownloadConfirm(context, clickView, confirmInfo);
        }
    }
}
