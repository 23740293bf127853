/*
 * Handles the outcome of a native express ad load for a banner adapter. On error, it passes the
 * code and message to the adapter's load listener. On success, it stores the first ad on the
 * adapter, sets its slide interval, attaches the interaction listener, renders it, then adds the
 * download listener and, for Activity contexts, dislike handling. A null or empty list is reported
 * as a load error with an empty code. Every read or write of the outer adapter's state goes
 * through the static accessors at the end, and each accessor is gated on a check value from a
 * helper class.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

final class TTATBannerAdapter$3 implements TTAdNative.NativeExpressAdListener {
    /**
     * Fed only to NativeAdCompat.decodeShorts below with offset 0, length 24 (the whole array) and key
     * 843, so its length must stay 24.
     */
    private static final short[] encodedValues = {793, 814, 831, 830, 825, 805, 875, 778, 815, 875, 807, 802, 824, 831, 875, 802, 824, 875, 814, 806, 827, 831, 818, 869};
    /**
     * The outer banner adapter whose fields this callback reads and writes. It is set once in the
     * constructor.
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapter$3(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        // If this accessor yields null, the error is dropped without notifying anyone.
        if (getLoadListener(getAdapter(this)) != null) {
            // The int code is converted with NativeAdCompat.intToString because onAdLoadError
            // takes strings.
            notifyLoadError(getErrorLoadListener(getAdapter(this)), NativeAdCompat.intToString(code), message);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Null and empty lists both fall to the else branch. Only element 0 is used, so any
        // further ads in the list are ignored.
        if (ads != null && AdApiBridge.collectionSize(ads) > 0) {
            // Each later step re-reads the ad through getExpressAd, so they all act on the ad
            // stored here.
            setExpressAd(getAdapter(this), (TTNativeExpressAd) MyOfferAdapterUtils.listItem(ads, 0));
            // A zero or negative interval is passed as 0, so a negative one never reaches
            // setSlideInterval.
            if (getSlideInterval(getAdapter(this)) > 0) {
                // For example, an interval of 30 is passed through unchanged, while -5 becomes 0
                // in the else branch.
                PangleAdCalls.setSlideInterval(getExpressAd(getAdapter(this)), getSlideInterval(getAdapter(this)));
            } else {
                PangleAdCalls.setSlideInterval(getExpressAd(getAdapter(this)), 0);
            }
            // The interaction listener is attached before the render, so the ad is never shown
            // without it.
            AdCallHelper.setExpressListener(getExpressAd(getAdapter(this)), getExpressInteractionListener(getAdapter(this)));
            AdApiBridge.renderExpressAd(getExpressAd(getAdapter(this)));
            // The download listener is attached after the render call, not before it.
            MyOfferUtils.setDownloadListener(getExpressAd(getAdapter(this)), getDownloadListener(getAdapter(this)));
            // With a non-Activity context the ad is stored and configured but gets no dislike callback.
            if (getContext(getAdapter(this)) instanceof Activity) {
                TTATBannerAdapter bannerAdapter = getAdapter(this);
                setDislikeCallback(bannerAdapter, (Activity) getContext(bannerAdapter), getExpressAd(getAdapter(this)));
            }
        } else if (getLoadListener(getAdapter(this)) != null) {
            // The error code is MyOfferUtils.emptyString(). The message is built from all 24
            // entries of encodedValues with key 843.
            notifyLoadError(getLoadListenerSafe(getAdapter(this)), MyOfferUtils.emptyString(), NativeAdCompat.decodeShorts(getEncodedValues(), 0, 24, 843));
        }
    }

    // Each accessor below only acts when its check value passes; otherwise it does nothing or returns null/0.
    public static ATCustomLoadListener getErrorLoadListener(Object instance) {
        // Returns the load listener only when the StringCodec check value is zero or negative.
        int checkValue = StringCodec.guardValue();
        if (checkValue <= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) instance);
        }
        return null;
    }

    /**
     * The chained assignment both stores the ad on the adapter and returns it to the caller.
     */
    public static TTNativeExpressAd setExpressAd(Object instance, Object ad) {
        int checkValue = PangleAdCalls.guardValue();
        if (checkValue > 0) {
            return ((TTATBannerAdapter) instance).expressAd = (TTNativeExpressAd) ad;
        }
        return null;
    }

    public static void notifyLoadError(Object instance, Object errorCode, Object errorMessage) {
        // When the check passes, instance must be an ATCustomLoadListener and both codes must be
        // Strings, or the casts throw.
        int checkValue = NativeAdCompat.guardValue();
        if (checkValue > 0) {
            ((ATCustomLoadListener) instance).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static Context getContext(Object instance) {
        int checkValue = MyOfferUtils.guardValue();
        if (checkValue >= 0) {
            return ((TTATBannerAdapter) instance).context;
        }
        return null;
    }

    public static TTAppDownloadListener getDownloadListener(Object instance) {
        int checkValue = PangleAdCalls.guardValue();
        if (checkValue >= 0) {
            return ((TTATBannerAdapter) instance).downloadListener;
        }
        return null;
    }

    /**
     * Callers pass this callback itself, so the cast to TTATBannerAdapter$3 holds.
     */
    public static TTATBannerAdapter getAdapter(Object instance) {
        int checkValue = MyOfferAdapterUtils.guardValue();
        if (checkValue <= 0) {
            return ((TTATBannerAdapter$3) instance).adapter;
        }
        return null;
    }

    /**
     * Delegates to the adapter's static getExpressAd rather than reading the field directly.
     */
    public static TTNativeExpressAd getExpressAd(Object instance) {
        int checkValue = StringCodec.guardValue();
        if (checkValue < 0) {
            return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) instance);
        }
        return null;
    }

    /**
     * A failed check returns 0, which onNativeExpressAdLoad treats the same as no slide interval.
     */
    public static int getSlideInterval(Object instance) {
        int checkValue = MyOfferAdapterUtils.guardValue();
        if (checkValue <= 0) {
            return ((TTATBannerAdapter) instance).slideInterval;
        }
        return 0;
    }

    public static ATCustomLoadListener getLoadListenerSafe(Object instance) {
        int checkValue = StringCodec.guardValue();
        if (checkValue < 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) instance);
        }
        return null;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getExpressInteractionListener(Object instance) {
        int checkValue = MyOfferUtils.guardValue();
        if (checkValue > 0) {
            return ((TTATBannerAdapter) instance).expressInteractionListener;
        }
        return null;
    }

    /**
     * Forwards to the adapter's static setDislikeCallback. The activity argument must be an
     * Activity, or the cast throws.
     */
    public static void setDislikeCallback(Object instance, Object activity, Object ad) {
        int checkValue = AdApiBridge.guardValue();
        if (checkValue < 0) {
            TTATBannerAdapter.setDislikeCallback((TTATBannerAdapter) instance, (Activity) activity, (TTNativeExpressAd) ad);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object instance) {
        int checkValue = MyOfferAdapterUtils.guardValue();
        if (checkValue < 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) instance);
        }
        return null;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public static short[] getEncodedValues() {
        int checkValue = NativeAdCompat.guardValue();
        if (checkValue >= 0) {
            return TTATBannerAdapter$3.encodedValues;
        }
        return null;
    }
}
