/*
 * Passes the SDK's express-ad interaction callbacks back to the TTATNativeExpressAd that the
 * constructor stores. Callbacks mostly reach that ad's fields and notify methods through the
 * static accessors, which return null or do nothing when their guard value fails. Clicks and shows
 * run as small state machines: each pass hashes the state string to pick a step, until a terminal
 * case returns. Render results go to the ad's own interaction listener when it has one. A
 * successful render stores the view on the ad before that happens.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

final class TTATNativeExpressAd$4 implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * Shared table that the render and show callbacks decode slices from, by offset, length and
     * key. getEncodedTable hands it out.
     */
    private static final short[] encodedTable = {1962, 1963, 1924, 1953, 1942, 1965, 1962, 1970, 2029, 2028, 2452, 2453, 2473, 2462, 2453, 2463, 2462, 2441, 2493, 2458, 2450, 2455, 2519, 2523, 2462, 2441, 2441, 2452, 2441, 2488, 2452, 2463, 2462, 2497, 2523, 2526, 2463, 2519, 2523, 2462, 2441, 2441, 2452, 2441, 2486, 2440, 2460, 2497, 2523, 2526, 2440, 674, 675, 671, 680, 675, 681, 680, 703, 670, 696, 686, 686, 680, 702, 702, 741, 740};

    /**
     * The adapter-side ad this listener reports to. It is fixed at construction and read through
     * getAd.
     */
    final TTATNativeExpressAd ad;


    // Each accessor below only acts when its guard value passes; otherwise it yields null or does nothing.
    public static TTATNativeExpressAd getAd(Object listener) {
        // The guard must be negative. On zero or positive, null is returned.
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((TTATNativeExpressAd$4) listener).ad;
        }
        return null;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(Object ad) {
        if (AdCallHelper.guardValue() < 0) {
            return ((TTATNativeExpressAd) ad).interactionListener;
        }
        return null;
    }

    public static String fetchShowId(Object ad) {
        if (AdApiBridge.guardValue() < 0) {
            return ((TTATNativeExpressAd) ad).getShowId();
        }
        return null;
    }

    public static void notifyClicked(Object ad) {
        // Unlike most accessors here, this one needs a strictly positive guard value.
        if (NativeAdCompat.guardValue() > 0) {
            ((TTATNativeExpressAd) ad).notifyAdClicked();
        }
    }

    public static short[] getEncodedTable() {
        if (AdApiBridge.guardValue() < 0) {
            return TTATNativeExpressAd$4.encodedTable;
        }
        return null;
    }

    public static TTNativeExpressAd getExpressAd(Object ad) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((TTATNativeExpressAd) ad).expressAd;
        }
        return null;
    }

    public static String getTag() {
        // This guard passes on zero as well as on positive values.
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATNativeExpressAd.getTag();
        }
        return null;
    }

    public static void notifyImpression(Object ad) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((TTATNativeExpressAd) ad).notifyAdImpression();
        }
    }

    public static void trackShow(Object manager, Object key, Object reference) {
        // Passes on zero or negative. Non-null arguments of the wrong types throw
        // ClassCastException at these casts.
        if (StringCodec.guardValue() <= 0) {
            ((TTATInitManager) manager).putAdReference((String) key, (WeakReference) reference);
        }
    }


    TTATNativeExpressAd$4(TTATNativeExpressAd nativeAd) {
        ad = nativeAd;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        // Steps are selected by the state string and run until the final state returns.
        String state = "\u06e7\u06e3\u06e2";
        TTATNativeExpressAd atAd = null;
        while (true) {
            // hashCodeOf turns the state into a case label. Any state that matches no listed label
            // runs the default step.
            switch (StringCodec.hashCodeOf(state)) {
                case 1752456:
                    return;
                case 1754502:
                    atAd = getAd(this);
                    state = "\u06e7\u06e2\u06e5";
                    continue;
                default:
                    // Sends the click notification on the adapter ad, then moves on. The loop only
                    // ends through the terminal case.
                    notifyClicked(atAd);
                    state = "\u06e5\u06df\u06e2";
                    continue;
            }
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        // Steps are selected by the state string and run until the final state returns.
        String state = "\u06e3\u06e1\u06e6";
        TTNativeExpressAd nativeAd = null;
        TTATInitManager initManager = null;
        // A WeakReference lets the init manager hold the SDK ad without keeping it from being
        // garbage collected. It wraps whatever nativeAd holds when that step runs, so the
        // getExpressAd step must come before it.
        WeakReference adReference = null;
        // key is reused for three values: the tag, the show id and a decoded string. The
        // last step to assign it decides what the default step passes to putAdReference.
        String key = null;
        short[] table = null;
        TTATNativeExpressAd atAd = null;
        while (true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 56413:
                    adReference = new WeakReference<>(nativeAd);
                    state = "\u06e2\u06e0\u06e8";
                    continue;
                case 1748738:
                    atAd = getAd(this);
                    state = "\u06e3\u06e3\u06e8";
                    continue;
                case 1748835:
                    nativeAd = getExpressAd(atAd);
                    state = "\u06e3\u06e0";
                    continue;
                // Sets key to the tag. Later key steps overwrite it, so the order of states
                // decides which value trackShow gets.
                case 1750600:
                    key = getTag();
                    state = "\u06e4\u06e8\u06e6";
                    continue;
                case 1750664:
                    key = fetchShowId(atAd);
                    state = "\u06e4\u06e7\u06e5";
                    continue;
                case 1751746:
                    atAd = getAd(this);
                    state = "\u06e1\u06e6\u06e8";
                    continue;
                // Loads the table that the decoding step reads, so this step must run before that
                // one.
                case 1751778:
                    table = getEncodedTable();
                    state = "\u06e6\u06df\u06e7";
                    continue;
                case 1752736:
                    atAd = getAd(this);
                    state = "\u06e7\u06e7\u06e6";
                    continue;
                case 1753422:
                    // Overwrites key with a string decoded from the first ten table entries, using
                    // key 1989.
                    key = NativeAdCompat.decodeShorts(table, 0, 10, 1989);
                    state = "\u06e6\u06e7\u06e1";
                    continue;
                case 1753664:
                    // Gets the init manager that trackShow stores the weak reference into.
                    initManager = MyOfferUtils.getInitManager();
                    state = "\u06e1\u06e3\u06e4";
                    continue;
                case 1754630:
                    // Reports the impression on the adapter ad. This is separate from storing the
                    // reference in the default step.
                    notifyImpression(atAd);
                    state = "\u06e8\u06e6\u06e8";
                    continue;
                case 1755562:
                    return;
                default:
                    // Stores the current adReference under the current key in the init manager.
                    trackShow(initManager, key, adReference);
                    state = "\u06e5\u06e8\u06e3";
                    continue;
            }
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int errorCode) {
        getTag();
        // The error code is boxed so it can sit in the Object array for formatText next to the
        // message.
        Integer code = AdCallHelper.boxInt(errorCode);
        MyOfferAdapterUtils.formatText(MyOfferUtils.decodeChars(getEncodedTable(), 10, 41, 2555), new Object[]{code, message});
        // Forwards the failure only when the ad has an interaction listener. The accessor is
        // called again to pass the listener on.
        if (getInteractionListener(getAd(this)) != null) {
            AdCallHelper.renderFail(getInteractionListener(getAd(this)), view, message, errorCode);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        getTag();
        AdSdkBridge.decodeChars(getEncodedTable(), 51, 17, 717);
        TTATNativeExpressAd atAd = getAd(this);
        // The rendered view is stored on the ad before renderSuccess is called, so adView is
        // already set by then.
        atAd.adView = view;
        if (getInteractionListener(atAd) != null) {
            MyOfferAdapterUtils.renderSuccess(getInteractionListener(getAd(this)), view, width, height);
        }
    }
}
