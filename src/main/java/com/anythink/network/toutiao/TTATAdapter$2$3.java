/*
 * Converts the result of a TTAdNative feed-ad request into native ads for the adapter's load
 * listener. onFeedAdLoad wraps each returned TTFeedAd using the context and placement id reached
 * through the enclosing TTATAdapter$2 and TTATAdapter, plus the three values captured here, then
 * passes the resulting array to onAdCacheLoaded. onError forwards the SDK code and message to
 * onAdLoadError. Every field read and listener call goes through a static helper that first checks
 * a guard value from another class, so each result depends on those values at call time.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Feed load callback: wraps each returned feed ad in a TTATNativeAd that shares this request's
 * interrupt flag, pause icon and icon size.
 */
final class TTATAdapter$2$3 implements TTAdNative.FeedAdListener {
    /**
     * Set once by the constructor and read only through the static getters below.
     */
    final boolean canInterruptVideoPlay;
    final int pauseIconSize;
    final Bitmap pauseIcon;
    /**
     * Link to the enclosing callback; getOuter reads it to reach the adapter and context.
     */
    final TTATAdapter$2 outer;

    TTATAdapter$2$3(TTATAdapter$2 outer, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconSize) {
        this.outer = outer;
        this.canInterruptVideoPlay = canInterruptVideoPlay;
        this.pauseIcon = pauseIcon;
        this.pauseIconSize = pauseIconSize;
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> feedAds) {
        // Collects the wrapped ads in SDK order, and its final size fixes the array length; an
        // empty feed list yields a zero-length array.
        ArrayList nativeAds = new ArrayList();

        Iterator feedAdIterator = AdCallHelper.iteratorOf(feedAds);

        while (AdCallHelper.hasNext(feedAdIterator)) {
            TTFeedAd feedAd = (TTFeedAd) AdSdkBridge.nextItem(feedAdIterator);

            // Every wrapped ad gets the same interrupt flag, pause icon and icon size; when a
            // getter's guard fails it passes null, false or 0 instead.
            NativeAdCompat.addToList(nativeAds, new TTATNativeAd(getContext(getOuter(this)), getPlacementId(getAdapter(getOuter(this))), feedAd, getCanInterruptVideoPlay(this), getPauseIcon(this), getPauseIconSize(this)));
        }
        // The null check uses getListenerForFeed, but delivery below fetches the listener again
        // through getListenerForCache, whose guard is on a different class.
        ATCustomLoadListener loadListener = getListenerForFeed(getAdapter(getOuter(this)));

        if (loadListener != null) {
            // The array is sized to the list so toArray fills it in place; three feed ads give a
            // length-3 array.
            CustomNativeAd[] customNativeAds = new CustomNativeAd[AdApiBridge.listSize(nativeAds)];
            customNativeAds = (CustomNativeAd[]) NativeAdCompat.toArray(nativeAds, customNativeAds);

            notifyCacheLoaded(getListenerForCache(getAdapter(getOuter(this))), customNativeAds);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        ATCustomLoadListener loadListener = getListener(getAdapter(getOuter(this)));

        if (loadListener != null) {
            // onAdLoadError takes two strings, so the numeric code goes through
            // NativeAdCompat.intToString first.
            notifyLoadError(getListenerForError(getAdapter(getOuter(this))), NativeAdCompat.intToString(code), msg);
        }
    }

    // Each helper only does its work when the external guard value passes its check.
    public static ATCustomLoadListener getListenerForError(Object adapter) {
        // Returns the adapter's load listener only for a positive PangleAdCalls guard.
        if (PangleAdCalls.guardValue() > 0) {
            return TTATAdapter.getLoadListener(((TTATAdapter) adapter));
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        // Delivers the error only when the guard is zero or negative, the opposite sign from
        // notifyCacheLoaded's strictly negative test.
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    /**
     * Casts are unchecked, so passing anything but this callback type throws ClassCastException.
     */
    public static TTATAdapter$2 getOuter(Object callback) {
        if (NativeAdCompat.guardValue() >= 0) {
            return ((TTATAdapter$2$3) callback).outer;
        }
        return null;
    }

    public static TTATAdapter getAdapter(Object outer) {
        // Reaches the adapter only for a zero or negative AdApiBridge guard.
        if (AdApiBridge.guardValue() <= 0) {
            return ((TTATAdapter$2) outer).adapter;
        }
        return null;
    }

    public static Context getContext(Object outer) {
        if (PangleAdCalls.guardValue() > 0) {
            return ((TTATAdapter$2) outer).context;
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        // Placement id passes through only for a positive MyOfferUtils guard.
        if (MyOfferUtils.guardValue() > 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    public static boolean getCanInterruptVideoPlay(Object callback) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((TTATAdapter$2$3) callback).canInterruptVideoPlay;
        }
        return false;
    }

    public static Bitmap getPauseIcon(Object callback) {
        // If MyOfferAdapterUtils.guardValue() returns 0, this gives null, notifyLoadError still
        // delivers, and notifyCacheLoaded does not.
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((TTATAdapter$2$3) callback).pauseIcon;
        }
        return null;
    }

    public static int getPauseIconSize(Object callback) {
        // Gives the real size only for a negative AdCallHelper guard; otherwise each ad is built
        // with size 0.
        if (AdCallHelper.guardValue() < 0) {
            return ((TTATAdapter$2$3) callback).pauseIconSize;
        }
        return 0;
    }

    public static ATCustomLoadListener getListenerForFeed(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATAdapter.getLoadListener(((TTATAdapter) adapter));
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForCache(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return TTATAdapter.getLoadListener(((TTATAdapter) adapter));
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        // The ads array is cast to BaseAd[] before onAdCacheLoaded receives it.
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        // Accepts a zero guard, unlike getListenerForError and getListenerForFeed, which need it
        // positive.
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATAdapter.getLoadListener(((TTATAdapter) adapter));
        }
        return null;
    }
}
