/*
 * Relays the outcome of a splash-ad request from the TTAdNative SDK to the adapter's
 * ATCustomLoadListener. Each callback reaches the adapter in two hops, getAdapterHolder to the
 * outer TTATSplashAdapter$2 and then getAdapter to its adapter field, and fetches the load
 * listener through TTATSplashAdapter.getLoadListener. Errors and timeouts become onAdLoadError
 * calls with string arguments. A successful load stores the TTSplashAd on the adapter, creates and
 * binds a download listener, then reports onAdCacheLoaded. The adapter's splashAd and
 * downloadListener fields are written in onSplashAdLoad before they are read back there.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

// Every static accessor below is guarded by a flag check from a helper class;
// when the check fails it returns null or does nothing.
final class TTATSplashAdapter$2$1 implements TTAdNative.SplashAdListener {
    /**
     * Passed whole to AdApiBridge.decodeShorts in onTimeout, so its length must stay 9 to match
     * the count given there.
     */
    private static final short[] encodedKeys = {2608, 2609, 2571, 2614, 2610, 2618, 2608, 2602, 2603};
    /**
     * The enclosing TTATSplashAdapter$2 instance; every callback starts from it to find the
     * adapter.
     */
    final TTATSplashAdapter$2 outer;

    TTATSplashAdapter$2$1(TTATSplashAdapter$2 outer) {
        this.outer = outer;
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        // The listener is fetched once for the null test and again for delivery, and both fetches
        // end in TTATSplashAdapter.getLoadListener.
        ATCustomLoadListener listener = getErrorListener(getAdapter(getAdapterHolder(this)));
        if (listener != null) {
            // The SDK's integer code is turned into a String because invokeLoadError casts both
            // arguments to String for onAdLoadError.
            invokeLoadError(getLoadErrorListener(getAdapter(getAdapterHolder(this))), NativeAdCompat.intToString(errorCode), errorMsg);
        }
    }

    @Override
    public final void onTimeout() {
        ATCustomLoadListener listener = getTimeoutListener(getAdapter(getAdapterHolder(this)));
        if (listener != null) {
            // Offset 0 and count 9 cover the whole encodedKeys array. The timeout code comes from
            // MyOfferUtils.emptyString() rather than from the SDK.
            invokeLoadError(getTimeoutErrorListener(getAdapter(getAdapterHolder(this))), MyOfferUtils.emptyString(), AdApiBridge.decodeShorts(getEncodedKeys(), 0, 9, 2655));
        }
    }

    @Override
    public final void onSplashAdLoad(TTSplashAd ad) {
        // Storing the ad first matters, because getSplashAd reads it back from this same field
        // when the download listener is bound.
        getAdapter(getAdapterHolder(this)).splashAd = ad;
        // The download listener is made before it is bound and before the load listener hears
        // of the cache.
        createDownloadListener(getAdapter(getAdapterHolder(this)));
        // This binding reads the downloadListener field that createDownloadListener has just
        // filled.
        PangleAdCalls.setSplashDownloadListener(getSplashAd(getAdapter(getAdapterHolder(this))), getDownloadListener(getAdapter(getAdapterHolder(this))));
        ATCustomLoadListener listener = getSplashListener(getAdapter(getAdapterHolder(this)));
        if (listener != null) {
            // A zero-length BaseAd array is passed, so no ad objects go with the cache signal.
            invokeCacheLoaded(getCacheListener(getAdapter(getAdapterHolder(this))), new BaseAd[0]);
        }
    }

    /**
     * Casts its argument to TTATSplashAdapter$2, so anything else throws ClassCastException; the
     * guard passes only when the value is zero or below.
     */
    public static TTATSplashAdapter getAdapter(Object object) {
        if (StringCodec.guardValue() <= 0) {
            return ((TTATSplashAdapter$2) object).adapter;
        }
        return null;
    }

    public static TTAppDownloadListener getDownloadListener(Object object) {
        if (PangleAdCalls.guardValue() > 0) {
            return ((TTATSplashAdapter) object).downloadListener;
        }
        return null;
    }

    /**
     * Returns the static array itself, not a copy, so a caller writing into it would change what
     * onTimeout decodes.
     */
    public static short[] getEncodedKeys() {
        if (AdApiBridge.guardValue() < 0) {
            return encodedKeys;
        }
        return null;
    }

    public static TTSplashAd getSplashAd(Object object) {
        if (MyOfferUtils.guardValue() > 0) {
            return ((TTATSplashAdapter) object).splashAd;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object object) {
        if (StringCodec.guardValue() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) object);
        }
        return null;
    }

    public static ATCustomLoadListener getTimeoutListener(Object object) {
        if (NativeAdCompat.guardValue() >= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) object);
        }
        return null;
    }

    /**
     * Unlike the getters, this returns nothing, so a failed guard silently leaves the adapter
     * without a new download listener.
     */
    public static void createDownloadListener(Object object) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            TTATSplashAdapter.createDownloadListener((TTATSplashAdapter) object);
        }
    }

    /**
     * Parameters are Object, so the casts to ATCustomLoadListener and String happen here; a wrong
     * type throws ClassCastException, and a null listener throws NullPointerException once the
     * guard passes.
     */
    public static void invokeLoadError(Object listener, Object errorCode, Object errorMessage) {
        if (MyOfferUtils.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static void invokeCacheLoaded(Object listener, Object ads) {
        if (AdCallHelper.guardValue() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener getErrorListener(Object object) {
        if (MyOfferUtils.guardValue() > 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) object);
        }
        return null;
    }

    public static ATCustomLoadListener getLoadErrorListener(Object object) {
        if (StringCodec.guardValue() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) object);
        }
        return null;
    }

    public static ATCustomLoadListener getSplashListener(Object object) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) object);
        }
        return null;
    }

    /**
     * The first hop in every callback chain; it passes for any guard value of zero or above.
     */
    public static TTATSplashAdapter$2 getAdapterHolder(Object object) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((TTATSplashAdapter$2$1) object).outer;
        }
        return null;
    }

    public static ATCustomLoadListener getTimeoutErrorListener(Object object) {
        if (AdCallHelper.guardValue() <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) object);
        }
        return null;
    }
}
