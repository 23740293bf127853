// Stand-in for the ad SDK's ad request (slot): the values every load builds its ads from.
package com.bytedance.sdk.openadsdk;

import java.util.HashMap;
import java.util.Map;

public class AdSlot {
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
    // -1 while the request names no download type; a slot with one gives download ads.
    int downloadType = -1;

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

        // Settings that change nothing in the stand-in's ads are not kept.
        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            slot.downloadType = downloadType;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }

    boolean hasCodeId() {
        return codeId != null && !codeId.isEmpty();
    }

    // A count of 0 or less still gives one ad.
    int count() {
        return Math.max(1, adCount);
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
}
