/*
 * Handles the SDK's dislike dialog for the express ad. Either onSelected overload looks up the
 * owning TTATNativeExpressAd and tells it that a dislike was clicked; show, cancel and refuse do
 * nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATNativeExpressAd$3 implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Assigned once by the constructor and read through the static getAd, which returns null when
     * its guard fails.
     */
    final TTATNativeExpressAd ad;

    TTATNativeExpressAd$3(TTATNativeExpressAd nativeAd) {
        this.ad = nativeAd;
    }

    // Only acts when the guard value passes.
    public static void notifyDislike(Object target) {
        if (MyOfferUtils.guardValue() > 0) {
            ((TTATNativeExpressAd) target).notifyAdDislikeClick();
        }
    }

    public static TTATNativeExpressAd getAd(Object target) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((TTATNativeExpressAd$3) target).ad;
        }
        return null;
    }

    @Override
    public final void onShow() {
    }

    @Deprecated
    public final void onSelected(int position, String value) {
        // The loop has two steps: fetch the ad, then pass it to notifyDislike. Each step sets the
        // next state, and any hash without a case returns.
        TTATNativeExpressAd nativeAd = null;
        String state = "\u06e3\u06df\u06e5";
        while (true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 1749697:
                    notifyDislike(nativeAd);
                    state = "\u06e2\u06df\u06e7";
                    continue;
                case 1750537:
                    nativeAd = getAd(this);
                    state = "\u06e2\u06e3\u06e2";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onSelected(int position, String value, boolean forced) {
        // Runs the same two steps as the deprecated overload; position, value and forced are not
        // used.
        TTATNativeExpressAd nativeAd = null;
        String state = "\u06e3\u06e3\u06e4";
        while (true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 1749699:
                    notifyDislike(nativeAd);
                    state = "\u06e8\u06df\u06e6";
                    continue;
                case 1750660:
                    nativeAd = getAd(this);
                    state = "\u06e2\u06e3\u06e4";
                    continue;
                default:
                    return;
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }
}
