// Stand-in for the ad SDK's ad request (slot): the values every load builds its ads from.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class AdSlot implements Cloneable {
    // Interaction types the stand-in's ads report: a page opens, or an app downloads.
    static final int INTERACTION_PAGE = 1;
    static final int INTERACTION_DOWNLOAD = 2;

    String codeId;
    int adCount;
    int imageWidth;
    int imageHeight;
    float expressWidth;
    float expressHeight;
    String mediaExtra;
    String userId;
    int orientation;
    int nativeAdType;
    boolean supportDeepLink;
    // -1 while the request names no download type; a slot with one gives download ads.
    int downloadType = -1;
    TTAdLoadType adLoadType;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder() {
        }

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setMediaExtra(String mediaExtra) {
            slot.mediaExtra = mediaExtra;
            return this;
        }

        public Builder setUserID(String userId) {
            slot.userId = userId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            slot.nativeAdType = nativeAdType;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            slot.adLoadType = adLoadType;
            return this;
        }

        // Each build is a copy, so later setter calls don't change slots already built.
        public AdSlot build() {
            try {
                return (AdSlot) slot.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    boolean hasCodeId() {
        return codeId != null && !codeId.isEmpty();
    }

    // A count of 0 or less still gives one ad.
    int count() {
        return Math.max(1, adCount);
    }

    String title(int index) {
        return "Ad " + (index + 1) + " of " + codeId;
    }

    String url(int index, String name) {
        return "ad://" + codeId + "/" + index + "/" + name;
    }

    int interactionType() {
        return downloadType >= 0 ? INTERACTION_DOWNLOAD : INTERACTION_PAGE;
    }

    Map<String, Object> extraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("code_id", codeId);
        if (mediaExtra != null) {
            info.put("media_extra", mediaExtra);
        }
        if (userId != null) {
            info.put("user_id", userId);
        }
        return info;
    }

    // A click on a download ad runs the whole download at once, to a listener that was set.
    void reportDownload(TTAppDownloadListener listener, int index) {
        if (listener == null || interactionType() != INTERACTION_DOWNLOAD) {
            return;
        }
        long total = 1024 * 1024;
        String fileName = codeId + "_" + index + ".apk";
        String appName = title(index);
        listener.onIdle();
        listener.onDownloadActive(total, total / 2, fileName, appName);
        listener.onDownloadFinished(total, fileName, appName);
        listener.onInstalled(fileName, appName);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // A plain view of the given size; 0 or less leaves that side to wrap its content.
    static View view(Context context, int width, int height) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    // Runs the action (posted) the first time the view is attached to a window.
    static void onFirstAttach(View view, Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(action);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
