/*
 * Turns the outcome of one native ad request into calls on the owning adapter's load listener. A
 * load error passes on with its integer code turned into a string. A successful load wraps each
 * returned ad in a TTATNativeAd, using the outer callback's context, the adapter's placement id
 * and the three values captured at construction. The wrapped ads are then handed over as an array.
 * The static helpers reach the same fields and listener calls through untyped references, each
 * cast to the expected type.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.adx.NativeAdCompat;

/**
 * Relays one native ad request's outcome to the owning adapter's load listener. Every ad it builds
 * shares the captured interrupt flag, pause icon and icon size.
 */
final class TTATAdapter$2$5
implements TTAdNative.NativeAdListener {
    /**
     * Supplies both the context and the adapter that every built ad and every listener lookup
     * depend on.
     */
    final TTATAdapter$2 parent;
    final boolean canInterruptVideoPlay;
    final Bitmap pauseIcon;
    final int pauseIconSize;

    TTATAdapter$2$5(TTATAdapter$2 parent, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconSize) {
        this.parent = parent;
        this.canInterruptVideoPlay = canInterruptVideoPlay;
        this.pauseIcon = pauseIcon;
        this.pauseIconSize = pauseIconSize;
    }

    @Override
    public final void onError(int code, String message) {
        // The listener is fetched anew on each callback, so when none is set the error is dropped
        // without any other effect.
        ATCustomLoadListener listener = TTATAdapter.getLoadListener(this.parent.adapter);
        if (listener != null) {
            listener.onAdLoadError(NativeAdCompat.intToString(code), message);
        }
    }

    @Override
    public final void onNativeAdLoad(List<TTNativeAd> list) {
        ArrayList<CustomNativeAd> nativeAds = new ArrayList<CustomNativeAd>();
        // Ads are wrapped one to one in list order, so an empty list still reaches the listener as
        // an empty array.
        for (TTNativeAd ad : list) {
            NativeAdCompat.addToList(nativeAds, new TTATNativeAd(this.parent.context, this.parent.adapter.placementId, ad, this.canInterruptVideoPlay, this.pauseIcon, this.pauseIconSize));
        }
        // The ads are built first; the listener is only consulted afterwards.
        ATCustomLoadListener listener = TTATAdapter.getLoadListener(this.parent.adapter);
        if (listener != null) {
            // The array is sized to the list before copying, so three loaded ads give a three-slot
            // array filled in place.
            CustomNativeAd[] ads = new CustomNativeAd[AdApiBridge.listSize(nativeAds)];
            nativeAds.toArray(ads);
            listener.onAdCacheLoaded(ads);
        }
    }

    // Static accessors over the captured state and the owning adapter.
    public static TTATAdapter getAdapter(Object outer) {
        return ((TTATAdapter$2)outer).adapter;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return TTATAdapter.getLoadListener((TTATAdapter)adapter);
    }

    /**
     * Any BaseAd array is accepted here, not only native ads.
     */
    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
    }

    /**
     * Unlike onError, the code must already be a String, since no integer conversion happens here.
     */
    public static void notifyAdLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener)listener).onAdLoadError((String)code, (String)message);
    }

    public static TTATAdapter$2 getParent(Object callback) {
        return ((TTATAdapter$2$5)callback).parent;
    }

    public static Context getContext(Object outer) {
        return ((TTATAdapter$2)outer).context;
    }

    public static String getPlacementId(Object adapter) {
        return ((TTATAdapter)adapter).placementId;
    }

    public static boolean getCanInterruptVideoPlay(Object callback) {
        return ((TTATAdapter$2$5)callback).canInterruptVideoPlay;
    }

    public static Bitmap getPauseIcon(Object callback) {
        return ((TTATAdapter$2$5)callback).pauseIcon;
    }

    public static int getPauseIconSize(Object callback) {
        return ((TTATAdapter$2$5)callback).pauseIconSize;
    }
}
