/*
 * Receives the result of a native feed ad request from the ad SDK and passes it on to the
 * adapter's custom load listener. A non-empty batch is wrapped ad by ad into TTATNativePatchAd
 * objects and delivered as a CustomNativeAd array through onAdCacheLoaded. A null or empty batch
 * and an SDK error both go out through onAdLoadError. The settings captured at construction, the
 * outer request object's context and the adapter are reached only through the static guarded
 * accessors, which return null, zero or false when their guard check fails.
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
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class TTATAdapter$2$7 implements TTAdNative.FeedAdListener {

    // Encoded text of the "no ad returned" error message.
    private static final short[] ENCODED_TEXT = {964, 993, 933, 1001, 1004, 1014, 1009, 933, 1004, 1014, 933, 992,
            1000, 1013, 1009, 1020, 939};

    /**
     * Outer request object. The context and the adapter, whose placement id and load listener are
     * used, are read through it.
     */
    final TTATAdapter$2 owner;

    /**
     * Passed unchanged to every wrapper built in onFeedAdLoad.
     */
    final boolean canInterruptVideoPlay;

    /**
     * Handed as is to each wrapper, together with pauseIconSize.
     */
    final Bitmap pauseIcon;

    final int pauseIconSize;

    /**
     * Only stores the four values. Nothing happens until the SDK calls one of the listener
     * methods.
     */
    TTATAdapter$2$7(TTATAdapter$2 owner, boolean canInterruptVideoPlay, Bitmap pauseIcon, int pauseIconSize) {
        this.owner = owner;
        this.canInterruptVideoPlay = canInterruptVideoPlay;
        this.pauseIcon = pauseIcon;
        this.pauseIconSize = pauseIconSize;
    }

    // Each accessor only does its work when the guard value of a helper class passes its check.
    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    /**
     * Falls back to 0 instead of null because the return type is primitive.
     * getCanInterruptVideoPlay likewise falls back to false.
     */
    public static int getPauseIconSize(Object callback) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((TTATAdapter$2$7) callback).pauseIconSize;
        }
        return 0;
    }

    public static boolean getCanInterruptVideoPlay(Object callback) {
        if (AdCallHelper.guardValue() <= 0) {
            return ((TTATAdapter$2$7) callback).canInterruptVideoPlay;
        }
        return false;
    }

    public static ATCustomLoadListener getNativeListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    /**
     * Has no return value, so when the guard fails the call is dropped and the listener is not
     * told about the ads. notifyError behaves the same way.
     */
    public static void invokeCacheLoaded(Object listener, Object ads) {
        if (AdApiBridge.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void notifyError(Object listener, Object code, Object message) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static Context getContext(Object outer) {
        if (MyOfferUtils.guardValue() > 0) {
            return ((TTATAdapter$2) outer).context;
        }
        return null;
    }

    public static ATCustomLoadListener getAdLoadListener(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCustomListener(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getAdListener(Object adapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((TTATAdapter) adapter).placementId;
        }
        return null;
    }

    public static TTATAdapter getAdapter(Object outer) {
        if (AdApiBridge.guardValue() < 0) {
            return ((TTATAdapter$2) outer).adapter;
        }
        return null;
    }

    public static TTATAdapter$2 getOwner(Object callback) {
        if (NativeAdCompat.guardValue() >= 0) {
            return ((TTATAdapter$2$7) callback).owner;
        }
        return null;
    }

    public static Bitmap getPauseIcon(Object callback) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((TTATAdapter$2$7) callback).pauseIcon;
        }
        return null;
    }

    public static short[] getEncodedTable() {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ENCODED_TEXT;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATAdapter.getLoadListener((TTATAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onError(int code, String message) {
        // A listener's presence is checked first, and then it is fetched again for delivery. Both
        // lookups go through TTATAdapter.getLoadListener on the same adapter, so when the guards
        // pass they yield the same object.
        ATCustomLoadListener listener = getLoadListener(getAdapter(getOwner(this)));
        if (listener != null) {
            // The SDK gives an int code while onAdLoadError takes strings, so the code is
            // converted with NativeAdCompat.intToString before it is passed on.
            notifyError(getAdLoadListener(getAdapter(getOwner(this))), NativeAdCompat.intToString(code), message);
        }
    }

    @Override
    public final void onFeedAdLoad(List<TTFeedAd> list) {
        // A null list and an empty list are treated alike and fall through to the error report at
        // the end.
        if (list != null && !AdCallHelper.isEmpty(list)) {
            ArrayList ads = new ArrayList<>();
            Iterator iterator = AdCallHelper.iteratorOf(list);
            while (AdCallHelper.hasNext(iterator)) {
                // Each element is cast to TTFeedAd and handed to its own wrapper.
                TTFeedAd ad = (TTFeedAd) AdSdkBridge.nextItem(iterator);
                // Every ad in the batch is wrapped with the same context, placement id, flag,
                // pause icon and icon size. The wrappers keep the iteration order of the SDK list.
                NativeAdCompat.addToList(ads, new TTATNativePatchAd(getContext(getOwner(this)),
                        getPlacementId(getAdapter(getOwner(this))), ad,
                        getCanInterruptVideoPlay(this), getPauseIcon(this), getPauseIconSize(this)));
            }

            ATCustomLoadListener listener = getAdListener(getAdapter(getOwner(this)));
            if (listener != null) {
                // The array is sized from the list, so a batch of three feed ads gives the
                // listener a three-element CustomNativeAd array.
                CustomNativeAd[] adArray = (CustomNativeAd[]) NativeAdCompat.toArray(ads,
                        new CustomNativeAd[AdApiBridge.listSize(ads)]);
                invokeCacheLoaded(getCacheListener(getAdapter(getOwner(this))), adArray);
            }
            // Returning here keeps a successful batch from also reaching the error report below.
            return;
        }

        // Reached only when the batch is null or empty. The listener check mirrors the one in
        // onError.
        ATCustomLoadListener listener = getCustomListener(getAdapter(getOwner(this)));
        if (listener != null) {
            // The error code is the value from MyOfferUtils.emptyString. The message is produced
            // by MyOfferAdapterUtils.xorChars over all 17 entries of the table, starting at index
            // 0, with key 901.
            notifyError(getNativeListener(getAdapter(getOwner(this))), MyOfferUtils.emptyString(),
                    MyOfferAdapterUtils.xorChars(getEncodedTable(), 0, 17, 901));
        }
    }
}
