/*
 * Forwards Toutiao native-ad interaction events to the owning TTATNativeAd. Both click callbacks
 * report a click. The show callback reports an impression and registers a weak reference to the
 * shown SDK ad with the init manager, under the ad's show id. Each callback is a loop that hashes
 * a state string, runs the step matched by that hash, assigns the next state, and exits when a
 * hash selects a return case. The static helpers run each ad or manager call only when a guard
 * value from another class passes its check.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.lang.ref.WeakReference;

final class TTATNativeAd$3 implements TTNativeAd.AdInteractionListener {
    /**
     * Owning ad, fixed at construction; the helpers read it through getNativeAd.
     */
    final TTATNativeAd nativeAd;

    TTATNativeAd$3(TTATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    // The steps run in the order given by the decoded state strings.
    @Override
    public final void onAdClicked(View view, TTNativeAd ad) {
        TTATNativeAd nativeAd = null;
        String state = "\u06df\u06e7";
        // Any hash not listed returns, so a state matching neither case ends the callback without
        // further steps.
        while (true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 56296:
                    nativeAd = getNativeAd(this);
                    state = "\u06e3\u06e8\u06e6";
                    break;
                case 1750817:
                    notifyClicked(nativeAd);
                    state = "\u06e1\u06e5\u06df";
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onAdCreativeClick(View view, TTNativeAd ad) {
        TTATNativeAd nativeAd = null;
        String state = "\u06e7\u06e0\u06e8";
        // Unlike onAdClicked, the default case here notifies the click, so only hash 1753516 ends
        // the loop.
        while (true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 1753516:
                    return;
                case 1754415:
                    nativeAd = getNativeAd(this);
                    state = "\u06e0\u06e0";
                    break;
                default:
                    notifyClicked(nativeAd);
                    state = "\u06e6\u06e2\u06e8";
                    break;
            }
        }
    }

    @Override
    public final void onAdShow(TTNativeAd ad) {
        // These locals start null and are filled by separate states, so the steps that read them
        // rely on the states that assign them running first.
        WeakReference<TTNativeAd> weakReference = null;
        String state = "\u06e8\u06e4\u06e6";
        String showId = null;
        TTATNativeAd nativeAd = null;
        TTATInitManager manager = null;
        while (true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 1746757:
                    nativeAd = getNativeAd(this);
                    state = "\u06e1\u06e1\u06e1";
                    break;
                case 1748673:
                    notifyImpression(nativeAd);
                    state = "\u06e7\u06e8\u06e4";
                    break;
                case 1748704:
                    // A weak reference lets the manager refer to the SDK ad without keeping it
                    // from being garbage-collected.
                    weakReference = new WeakReference<>(ad);
                    state = "\u06e8\u06e7\u06e5";
                    break;
                case 1749610:
                    showId = readShowId(nativeAd);
                    state = "\u06e1\u06e2\u06e1";
                    break;
                case 1754659:
                    return;
                case 1755460:
                    nativeAd = getNativeAd(this);
                    state = "\u06e2\u06e0\u06e8";
                    break;
                case 1755590:
                    trackShow(manager, showId, weakReference);
                    state = "\u06df\u06e1\u06e7";
                    break;
                // The default case fetches the init manager, so an unlisted hash leads here
                // instead of ending the loop; trackShow later passes this manager on.
                default:
                    manager = MyOfferUtils.getInitManager();
                    state = "\u06e8\u06e3\u06df";
                    break;
            }
        }
    }

    // Each helper below only acts when its guard value passes the check.
    public static void trackShow(Object manager, Object showId, Object reference) {
        if (AdCallHelper.guardValue() < 0) {
            ((TTATInitManager) manager).putAdReference((String) showId, (WeakReference) reference);
        }
    }

    public static void notifyImpression(Object ad) {
        if (StringCodec.guardValue() <= 0) {
            ((TTATNativeAd) ad).notifyAdImpression();
        }
    }

    public static void notifyClicked(Object ad) {
        if (AdCallHelper.guardValue() < 0) {
            ((TTATNativeAd) ad).notifyAdClicked();
        }
    }

    public static String readShowId(Object ad) {
        // Returns null when the guard fails, and putAdReference then receives a null show id.
        String result = null;
        if (PangleAdCalls.guardValue() >= 0) {
            result = ((TTATNativeAd) ad).getShowId();
        }
        return result;
    }

    /**
     * Returns null when the guard check fails; all three callbacks get their ad from here.
     */
    public static TTATNativeAd getNativeAd(Object listener) {
        TTATNativeAd result = null;
        if (PangleAdCalls.guardValue() >= 0) {
            result = ((TTATNativeAd$3) listener).nativeAd;
        }
        return result;
    }
}
