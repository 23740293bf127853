/*
 * Handles a draw-feed request's result. On success, every returned ad is wrapped with the
 * adapter's placement id and the parent's context, and the whole batch goes to the load listener
 * as one array. On error, the SDK's numeric code is turned into a string for the listener.
 */
package com.anythink.network.toutiao;

import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Draw-feed load callback: wraps each returned draw ad in a TTATNativeAd that shares this request's
 * interrupt flag, pause icon and icon size.
 */
final class TTATAdapter$2$4 implements TTAdNative.DrawFeedAdListener {
    final TTATAdapter$2 parent;
    final boolean canInterruptVideoPlay;
    final Bitmap pauseIcon;
    final int pauseIconSize;

    TTATAdapter$2$4(TTATAdapter$2 parent, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconSize) {
        this.parent = parent;
        this.canInterruptVideoPlay = canInterruptVideoPlay;
        this.pauseIcon = pauseIcon;
        this.pauseIconSize = pauseIconSize;
    }

    @Override
    public final void onError(int code, String message) {
        ATCustomLoadListener listener = TTATAdapter.getLoadListener(this.parent.adapter);
        if (listener != null) {
            // The int code is converted through NativeAdCompat.intToString to fit the string code
            // argument.
            listener.onAdLoadError(NativeAdCompat.intToString(code), message);
        }
    }

    @Override
    public final void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
        ArrayList<CustomNativeAd> nativeAds = new ArrayList<CustomNativeAd>();
        // An empty list yields an empty array, which is still reported as a cached load.
        for (TTDrawFeedAd ad : list) {
            // The parent's context and the adapter's placementId are read when the result arrives,
            // not when the request was made.
            NativeAdCompat.addToList(nativeAds, new TTATNativeAd(this.parent.context, this.parent.adapter.placementId, ad, this.canInterruptVideoPlay, this.pauseIcon, this.pauseIconSize));
        }
        // The wrappers are built even when no listener is set; in that case they are dropped.
        ATCustomLoadListener listener = TTATAdapter.getLoadListener(this.parent.adapter);
        if (listener != null) {
            // The array is sized from the list so that toArray fills it in place; with three ads,
            // for example, the array has length three.
            CustomNativeAd[] ads = new CustomNativeAd[AdApiBridge.listSize(nativeAds)];
            nativeAds.toArray(ads);
            listener.onAdCacheLoaded(ads);
        }
    }
}
