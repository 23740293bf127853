/*
 * Passes the SDK's express-ad load results for one TTATInterstitialAdapter on to that adapter's
 * load listener. A load error or an empty list becomes onAdLoadError. A non-empty list stores its
 * first ad in the adapter's nativeExpressAd field, hands the ad to AdApiBridge.renderExpressAd and
 * then reports onAdCacheLoaded. All reads, writes and notifications go through the static helpers
 * below. Each helper checks a seed from its own guardValue call, and the helpers differ in source
 * and comparison, so two helpers can pass or fail independently for the same call. The only shared
 * state is the adapter's nativeExpressAd field, which is written before it is read back for
 * rendering.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class NativeExpressListener implements TTAdNative.NativeExpressAdListener {

    /**
     * Set once in the constructor. The helpers read it back by casting their argument to
     * NativeExpressListener in getAdapter.
     */
    final TTATInterstitialAdapter adapter;

    NativeExpressListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        try {
            // The null test uses getLoadListenerChecked (MyOfferUtils seed > 0), but the listener
            // that receives the error is fetched again by getLoadListener (seed >= 0). The SDK's
            // int code is turned into the String error code by NativeAdCompat.intToString.
            ATCustomLoadListener loadListener = getLoadListenerChecked(getAdapter(this));
            if (loadListener != null)
                notifyLoadError(getLoadListener(getAdapter(this)), NativeAdCompat.intToString(code), message);
        } catch (Throwable e) {
            // Any exception from the helpers, the casts or the listener is printed and dropped, so
            // onError never throws back into the SDK.
            MyOfferAdapterUtils.printThrowable(e);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty list fails the load, so the load listener is not left waiting.
        if (list == null || list.isEmpty()) {
            // This check and notification run without a try, so an exception here reaches the SDK
            // caller. The error code sent is MyOfferUtils.emptyString().
            if (getLoadListenerChecked(getAdapter(this)) != null)
                notifyLoadError(getLoadListener(getAdapter(this)), MyOfferUtils.emptyString(), "no express ad");
            return;
        }
        // Only the first list item is kept. This runs outside the try, so a failure in MyOfferAdapterUtils.listItem
        // or in the cast reaches the SDK caller.
        setNativeExpressAd(getAdapter(this), (TTNativeExpressAd) MyOfferAdapterUtils.listItem(list, 0));
        // Reads the ad back through getNativeExpressAd right after storing it, so the render call
        // sees the item just set only when both helpers' gates pass.
        AdApiBridge.renderExpressAd(getNativeExpressAd(getAdapter(this)));

        try {
            // The null test uses getLoadListenerUnchecked (StringCodec seed <= 0), while the
            // listener notified comes from getLoadListenerFallback (PangleAdCalls seed >= 0).
            // onAdCacheLoaded gets an empty BaseAd array, so the loaded ad is reachable only
            // through the adapter field.
            ATCustomLoadListener loadListener = getLoadListenerUnchecked(getAdapter(this));
            if (loadListener != null)
                notifyCacheLoaded(getLoadListenerFallback(getAdapter(this)), new BaseAd[0]);
        } catch (Throwable e) {
            MyOfferAdapterUtils.printThrowable(e);
        }
    }

    // Each helper runs its action only when the seed passes its check, otherwise it yields null / does nothing.
    public static TTATInterstitialAdapter getAdapter(final Object listener) {
        int seed = PangleAdCalls.guardValue();
        // The walk is the same in every helper. 1616 ^ 1633 = 49, so the first pass hits case 49.
        // A passing seed sets 1709, and 1709 ^ 1633 = 204, which returns the field. A failing seed
        // falls through into case 14 and sets 1678, and 1678 ^ 1633 = 239, which returns null.
        // Here the gate is PangleAdCalls.guardValue() > 0.
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    return ((NativeExpressListener) listener).adapter;
                case 239:
                    return null;
                // The walk from 1616 only visits 49, 204, 14 and 239, so this branch is not
                // reached on these paths and would just loop again.
                default:
                    continue;
            }
        }
    }

    public static ATCustomLoadListener getLoadListenerChecked(final Object adapter) {
        // The gate is MyOfferUtils.guardValue() > 0. On a pass the listener is read through the
        // static TTATInterstitialAdapter.getLoadListener.
        int seed = MyOfferUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
        }
    }

    public static TTNativeExpressAd setNativeExpressAd(final Object adapter, final Object ad) {
        // The gate is PangleAdCalls.guardValue() >= 0, so a seed of 0 still stores. A pass writes
        // the adapter's nativeExpressAd field and returns the stored ad. A fail leaves the field
        // as it was and returns null.
        int seed = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    return (((TTATInterstitialAdapter) adapter).nativeExpressAd) = ((TTNativeExpressAd) ad);
                case 239:
                    return null;
                default:
                    continue;
            }
        }
    }

    public static ATCustomLoadListener getLoadListener(final Object adapter) {
        // Same read as getLoadListenerChecked, but the gate is MyOfferUtils.guardValue() >= 0. A
        // seed of 0 therefore passes here and fails there.
        int seed = MyOfferUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
        }
    }

    public static ATCustomLoadListener getLoadListenerUnchecked(final Object adapter) {
        // The gate is StringCodec.guardValue() <= 0, the opposite comparison to the MyOfferUtils
        // getters.
        int seed = StringCodec.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
        }
    }

    /**
     * errCode and msg are cast to String, so NativeAdCompat.intToString must return a String.
     */
    public static void notifyLoadError(final Object listener, final Object errCode, final Object msg) {
        // Passes on AdCallHelper.guardValue() <= 0. On a fail no listener method runs, so the
        // error is not reported at all. On a pass, a null listener throws, which only onError's
        // try catches.
        int seed = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    ((ATCustomLoadListener) listener).onAdLoadError((String) errCode, (String) msg);
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    public static void notifyCacheLoaded(final Object listener, final Object ads) {
        // Passes only on PangleAdCalls.guardValue() > 0. A seed of 0 skips onAdCacheLoaded even
        // though setNativeExpressAd, gated on >= 0 by the same source, has stored the ad.
        int seed = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed > 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    public static ATCustomLoadListener getLoadListenerFallback(final Object adapter) {
        // Same gate as setNativeExpressAd (PangleAdCalls.guardValue() >= 0). A seed that lets the
        // ad be stored also lets this listener be fetched.
        int seed = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed >= 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
        }
    }

    /**
     * This gate runs only for seed <= 0. When it fails, AdApiBridge.renderExpressAd receives null even if the ad
     * field is set.
     */
    public static TTNativeExpressAd getNativeExpressAd(final Object adapter) {
        // On a pass the ad is read through the static TTATInterstitialAdapter.getNativeExpressAd
        // accessor, not the field that setNativeExpressAd writes directly.
        int seed = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                case 14:
                    state = 1678;
                    continue;
                case 204:
                    return TTATInterstitialAdapter.getNativeExpressAd((TTATInterstitialAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
        }
    }
}
