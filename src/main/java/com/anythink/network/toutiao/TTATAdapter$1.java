/*
 * Holds the load arguments captured when mediation init was requested, and continues or ends the
 * load when init reports back. onFail passes the init failure message to the adapter's load
 * listener as a load error, and onSuccess reads each captured value and hands them to the
 * adapter's loadAd. Every static helper first checks a guard value from some helper class, and
 * returns null or 0 or does nothing when that guard is out of its range. So what loadAd receives
 * depends on those guards. The helpers take Object and cast it, so an argument of the wrong type
 * throws ClassCastException.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

/**
 * Init callback that keeps the adapter, context, both maps, ad count and ad type so the load
 * can go on once mediation setup finishes.
 */
final class TTATAdapter$1 implements MediationInitCallback {
    /**
     * Set once in the constructor and read only through the static accessors below.
     */
    final TTATAdapter adapter;
    final Context context;
    final Map serverExtras;
    final Map localExtras;
    final int adCount;
    final int adType;

    TTATAdapter$1(TTATAdapter adapter, Context context, Map serverExtras, Map localExtras, int adCount, int adType) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
        this.localExtras = localExtras;
        this.adCount = adCount;
        this.adType = adType;
    }

    /**
     * When the guard allows it, casts the listener, code and message and reports a load error. A
     * null listener would throw here.
     */
    public static void callLoadError(Object listener, Object code, Object message) {
        // Each helper only does its work while the guard value allows it
        if (MyOfferUtils.guardValue() < 0) {
            return;
        }
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
    }

    /**
     * Passes the six values to the adapter's loadAd in the same order it received them.
     */
    public static void loadAd(Object adapter, Object context, Object serverExtras, Object localExtras, int adCount, int adType) {
        if (PangleAdCalls.guardValue() < 0) {
            return;
        }
        ((TTATAdapter) adapter).loadAd((Context) context, (Map) serverExtras, (Map) localExtras, adCount, adType);
    }

    /**
     * Returns the same listener as getLoadListener but is gated by a different guard.
     */
    public static ATCustomLoadListener getListener(Object adapter) {
        if (MyOfferUtils.guardValue() < 0) {
            return null;
        }
        return TTATAdapter.getLoadListener((TTATAdapter) adapter);
    }

    /**
     * This guard blocks on zero as well, unlike the checks that only stop on a negative value.
     */
    public static TTATAdapter getAdapter(Object callback) {
        if (MyOfferUtils.guardValue() <= 0) {
            return null;
        }
        return ((TTATAdapter$1) callback).adapter;
    }

    /**
     * Here a positive guard blocks, and zero or negative lets the captured map through.
     */
    public static Map getLocalExtras(Object callback) {
        if (AdApiBridge.guardValue() > 0) {
            return null;
        }
        return ((TTATAdapter$1) callback).localExtras;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (NativeAdCompat.guardValue() < 0) {
            return null;
        }
        return TTATAdapter.getLoadListener((TTATAdapter) adapter);
    }

    public static int getAdType(Object callback) {
        // While the guard is non-negative this gives 0 instead of the captured type.
        if (StringCodec.guardValue() >= 0) {
            return 0;
        }
        return ((TTATAdapter$1) callback).adType;
    }

    /**
     * The captured map is returned only while the guard is negative.
     */
    public static Map getServerExtras(Object callback) {
        if (AdCallHelper.guardValue() >= 0) {
            return null;
        }
        return ((TTATAdapter$1) callback).serverExtras;
    }

    /**
     * Yields 0 while the guard is positive, so loadAd would then be asked for zero ads.
     */
    public static int getAdCount(Object callback) {
        if (MyOfferAdapterUtils.guardValue() > 0) {
            return 0;
        }
        return ((TTATAdapter$1) callback).adCount;
    }

    /**
     * Uses the same guard and test as getAdType, so the context and ad type are either both
     * returned or both withheld.
     */
    public static Context getContext(Object callback) {
        if (StringCodec.guardValue() >= 0) {
            return null;
        }
        return ((TTATAdapter$1) callback).context;
    }

    @Override
    public final void onFail(String message) {
        // The error goes out only when a listener is found. Its code is the helper's empty string,
        // and the init message becomes the error text.
        ATCustomLoadListener listener = getListener(getAdapter(this));
        if (listener != null) {
            callLoadError(getLoadListener(getAdapter(this)), MyOfferUtils.emptyString(), message);
        }
    }

    @Override
    public final void onSuccess() {
        // The locals start at 0 or null, so a value that is never read still reaches loadAd as a
        // defined default.
        int adType = 0;
        Map localExtras = null;
        String state = "\u06e4\u06e0";
        int adCount = 0;
        Map serverExtras = null;
        Context context = null;
        TTATAdapter adapter = null;
        // The steps run in the order given by the decoded state strings
        while (true) {
            // Each case reads one value and then sets the next state. A state that matches no case
            // ends the method through default.
            switch (StringCodec.hashCodeOf(state)) {
                case 56444:
                    adapter = getAdapter(this);
                    state = "\u06df\u06e8\u06df";
                    continue;
                case 1746966:
                    context = getContext(this);
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                case 1747900:
                    adType = getAdType(this);
                    state = "\u06e4\u06e6\u06df";
                    continue;
                case 1750756:
                    serverExtras = getServerExtras(this);
                    state = "\u06e5\u06e7\u06e5";
                    continue;
                case 1751709:
                    // Receives whatever the accessors produced, including null or 0 where a guard
                    // withheld a value.
                    loadAd(adapter, context, serverExtras, localExtras, adCount, adType);
                    state = "\u06e3\u06e0\u06e6";
                    continue;
                case 1752707:
                    localExtras = getLocalExtras(this);
                    state = "\u06e7\u06e6\u06df";
                    continue;
                case 1754592:
                    adCount = getAdCount(this);
                    state = "\u06e0\u06e7\u06e3";
                    continue;
                default:
                    return;
            }
        }
    }
}
