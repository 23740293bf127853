/*
 * Receives the result of one native ad load from the Pangle SDK's TTAdNative and forwards it to
 * the adapter's ATCustomLoadListener. On success, each TTNativeAd is wrapped in a TTATNativeAd and
 * the whole batch goes to onAdCacheLoaded. On error, the numeric code is turned into a string and
 * passed to onAdLoadError. Every field read and listener call goes through a static accessor gated
 * by a helper's guard value, so what actually arrives depends on those values.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Listener for one native load request; the flag, pause icon and icon size captured here are
 * applied alike to every ad it receives.
 */
final class TTATAdapter$2$6 implements TTAdNative.NativeAdListener {
    /**
     * Outer callback that supplies the context and the adapter; it is read only through getOwner.
     */
    final TTATAdapter$2 owner;
    final boolean canInterruptVideoPlay;
    final Bitmap pauseIcon;
    final int pauseIconSize;

    TTATAdapter$2$6(final TTATAdapter$2 owner, final boolean canInterruptVideoPlay, final Bitmap pauseIcon, final int pauseIconSize) {
        this.owner = owner;
        this.canInterruptVideoPlay = canInterruptVideoPlay;
        this.pauseIcon = pauseIcon;
        this.pauseIconSize = pauseIconSize;
    }

    @Override
    public final void onError(final int code, final String message) {
        // The null check uses getErrorCheckListener (MyOfferUtils guard >= 0). The listener
        // actually called comes from getErrorListener (AdCallHelper guard < 0), and sendLoadError
        // fires only when the NativeAdCompat guard is > 0, so all three conditions decide
        // delivery.
        final ATCustomLoadListener listener = getErrorCheckListener(getAdapter(getOwner(this)));
        if (listener != null) {
            // The SDK reports an int code, while onAdLoadError takes strings, so the code is
            // converted first.
            sendLoadError(getErrorListener(getAdapter(getOwner(this))), NativeAdCompat.intToString(code), message);
        }
    }

    @Override
    public final void onNativeAdLoad(final List<TTNativeAd> list) {
        // An empty or fully skipped list leaves this empty, and a zero-length array is still
        // delivered below.
        final ArrayList<CustomNativeAd> nativeAds = new ArrayList<CustomNativeAd>();
        final Iterator iterator = AdCallHelper.iteratorOf(list);
        while (AdCallHelper.hasNext(iterator)) {
            final TTNativeAd ad = (TTNativeAd) AdSdkBridge.nextItem(iterator);
            // Every returned ad is wrapped with the same context, placement id, flag, pause icon and
            // icon size, so all ads of one load share them.
            NativeAdCompat.addToList(nativeAds, new TTATNativeAd(getContext(getOwner(this)), getPlacementId(getAdapter(getOwner(this))), ad, getCanInterruptVideoPlay(this), getPauseIcon(this), getPauseIconSize(this)));
        }
        // The listener is fetched again for the call rather than reusing this checked value; both
        // fetches use the same MyOfferAdapterUtils guard.
        final ATCustomLoadListener listener = getListener(getAdapter(getOwner(this)));
        if (listener != null) {
            // The target array is sized to the list, so toArray fills it exactly; for example,
            // three wrapped ads give an array of length 3.
            final CustomNativeAd[] array = (CustomNativeAd[]) NativeAdCompat.toArray(nativeAds, new CustomNativeAd[AdApiBridge.listSize(nativeAds)]);
            sendCacheLoaded(getListener(getAdapter(getOwner(this))), array);
        }
    }

    // Each accessor below only reads or calls through when its guard value passes; otherwise it yields the type's default.
    public static Context getContext(final Object outer) {
        final int guard = MyOfferUtils.guardValue();
        if (guard > 0) {
            return ((TTATAdapter$2) outer).context;
        }
        return null;
    }

    public static ATCustomLoadListener getListener(final Object adapter) {
        final int guard = MyOfferAdapterUtils.guardValue();
        if (guard <= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    /**
     * When the StringCodec guard is negative, for example -1, the owner resolves and
     * getPauseIconSize returns the real size. sendCacheLoaded (guard <= 0) also passes at that
     * value.
     */
    public static TTATAdapter$2 getOwner(final Object callback) {
        final int guard = StringCodec.guardValue();
        if (guard < 0) {
            return ((TTATAdapter$2$6) callback).owner;
        }
        return null;
    }

    public static TTATAdapter getAdapter(final Object outer) {
        final int guard = MyOfferUtils.guardValue();
        if (guard > 0) {
            return ((TTATAdapter$2) outer).adapter;
        }
        return null;
    }

    /**
     * Placement id passed to every TTATNativeAd; when the AdApiBridge guard is positive it is
     * null.
     */
    public static String getPlacementId(final Object adapter) {
        final int guard = AdApiBridge.guardValue();
        if (guard <= 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    /**
     * getCanInterruptVideoPlay and getPauseIcon read the same check value with different tests, so
     * at zero the flag is returned but the pause icon is null.
     */
    public static boolean getCanInterruptVideoPlay(final Object callback) {
        final int guard = PangleAdCalls.guardValue();
        if (guard >= 0) {
            return ((TTATAdapter$2$6) callback).canInterruptVideoPlay;
        }
        return false;
    }

    public static Bitmap getPauseIcon(final Object callback) {
        final int guard = PangleAdCalls.guardValue();
        if (guard > 0) {
            return ((TTATAdapter$2$6) callback).pauseIcon;
        }
        return null;
    }

    /**
     * When the StringCodec guard is not negative, each wrapped ad gets a pause icon size of 0.
     */
    public static int getPauseIconSize(final Object callback) {
        final int guard = StringCodec.guardValue();
        if (guard < 0) {
            return ((TTATAdapter$2$6) callback).pauseIconSize;
        }
        return 0;
    }

    /**
     * Both arguments are cast to String, and code must already be the converted string.
     */
    public static void sendLoadError(final Object listener, final Object code, final Object message) {
        final int guard = NativeAdCompat.guardValue();
        if (guard > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    /**
     * The ads argument must be a BaseAd array; the CustomNativeAd[] built above is passed here.
     */
    public static void sendCacheLoaded(final Object listener, final Object ads) {
        final int guard = StringCodec.guardValue();
        if (guard <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    /**
     * This shares TTATAdapter.getLoadListener with getListener and getErrorCheckListener; only the
     * gating helper and test differ.
     */
    public static ATCustomLoadListener getErrorListener(final Object adapter) {
        final int guard = AdCallHelper.guardValue();
        if (guard < 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorCheckListener(final Object adapter) {
        final int guard = MyOfferUtils.guardValue();
        if (guard >= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }
}
