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
    public final void onError(final int n, final String s) {
        // The null check and the delivery use different accessors with different guards, so the
        // listener checked need not be the one called.
        final ATCustomLoadListener listener = getListener4(getAdapter(getOwner(this)));
        if (listener != null) {
            // The SDK's numeric error code is passed on as a string, since onAdLoadError takes two
            // strings.
            sendLoadError(getListener3(getAdapter(getOwner(this))), NativeAdCompat.intToString(n), s);
        }
    }

    @Override
    public final void onNativeAdLoad(final List<TTNativeAd> list) {
        final ArrayList<CustomNativeAd> list2 = new ArrayList<CustomNativeAd>();
        final Iterator iterator = AdCallHelper.iteratorOf(list);
        while (AdCallHelper.hasNext(iterator)) {
            final TTNativeAd o = (TTNativeAd) AdSdkBridge.nextItem(iterator);
            // Every returned ad is wrapped with the same context, placement id, flag, pause icon and
            // icon size, so all ads of one load share them.
            final TTATNativeAd e = new TTATNativeAd(getContext(getOwner(this)), getPlacementId(getAdapter(getOwner(this))), o, getCanInterruptVideoPlay(this), getPauseIcon(this), getPauseIconSize(this));
            NativeAdCompat.addToList(list2, e);
        }
        final ATCustomLoadListener listener = getListener2(getAdapter(getOwner(this)));
        if (listener != null) {
            // The array is sized exactly to the wrapped list; an empty SDK result still reaches
            // sendCacheLoaded as a zero-length array.
            final CustomNativeAd[] array = (CustomNativeAd[]) NativeAdCompat.toArray(list2, new CustomNativeAd[AdApiBridge.listSize(list2)]);
            sendCacheLoaded(getListener(getAdapter(getOwner(this))), array);
        }
    }

    // Each accessor below only reads or calls through when its guard value passes; otherwise it yields the type's default.
    public static Context getContext(final Object o) {
        final int guard = MyOfferUtils.getSdkFlag();
        if (guard > 0) {
            return ((TTATAdapter$2) o).context;
        }
        return null;
    }

    public static ATCustomLoadListener getListener(final Object o) {
        final int guard = MyOfferAdapterUtils.finalValueOf();
        if (guard <= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) o);
        }
        return null;
    }

    public static TTATAdapter$2 getOwner(final Object o) {
        final int guard = StringCodec.guardValue();
        if (guard < 0) {
            return ((TTATAdapter$2$6) o).owner;
        }
        return null;
    }

    public static TTATAdapter getAdapter(final Object o) {
        final int guard = MyOfferUtils.getSdkFlag();
        if (guard > 0) {
            return ((TTATAdapter$2) o).adapter;
        }
        return null;
    }

    public static String getPlacementId(final Object o) {
        final int guard = AdApiBridge.guardValue();
        if (guard <= 0) {
            return ((TTATAdapter) o).placementId;
        }
        return null;
    }

    /**
     * getCanInterruptVideoPlay and getPauseIcon read the same check value with different tests, so
     * at zero the flag is returned but the pause icon is null.
     */
    public static boolean getCanInterruptVideoPlay(final Object o) {
        final int guard = PangleAdCalls.guardValue();
        if (guard >= 0) {
            return ((TTATAdapter$2$6) o).canInterruptVideoPlay;
        }
        return false;
    }

    public static Bitmap getPauseIcon(final Object o) {
        final int guard = PangleAdCalls.guardValue();
        if (guard > 0) {
            return ((TTATAdapter$2$6) o).pauseIcon;
        }
        return null;
    }

    public static int getPauseIconSize(final Object o) {
        final int guard = StringCodec.guardValue();
        if (guard < 0) {
            return ((TTATAdapter$2$6) o).pauseIconSize;
        }
        return 0;
    }

    /**
     * Arguments are cast without checks; an object of the wrong type throws ClassCastException
     * instead of being skipped.
     */
    public static void sendLoadError(final Object o, final Object o2, final Object o3) {
        final int guard = NativeAdCompat.flagValue();
        if (guard > 0) {
            ((ATCustomLoadListener) o).onAdLoadError((String) o2, (String) o3);
        }
    }

    public static ATCustomLoadListener getListener2(final Object o) {
        final int guard = MyOfferAdapterUtils.finalValueOf();
        if (guard <= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) o);
        }
        return null;
    }

    public static void sendCacheLoaded(final Object o, final Object o2) {
        final int guard = StringCodec.guardValue();
        if (guard <= 0) {
            ((ATCustomLoadListener) o).onAdCacheLoaded((BaseAd[]) o2);
        }
    }

    public static ATCustomLoadListener getListener3(final Object o) {
        final int guard = AdCallHelper.seed();
        if (guard < 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) o);
        }
        return null;
    }

    public static ATCustomLoadListener getListener4(final Object o) {
        final int guard = MyOfferUtils.getSdkFlag();
        if (guard >= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) o);
        }
        return null;
    }
}
