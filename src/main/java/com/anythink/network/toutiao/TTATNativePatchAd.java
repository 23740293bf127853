package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * Stream (patch) video ad: a feed ad from the stream load, shown and tracked as one.
 */
public class TTATNativePatchAd extends TTATNativeAd {

    public TTATNativePatchAd(Context context, String placementId, TTFeedAd feedAd, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconSize) {
        super(context, placementId, feedAd, canInterruptVideoPlay, pauseIcon, pauseIconSize);
    }
}
