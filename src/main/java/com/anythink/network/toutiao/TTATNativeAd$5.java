/*
 * Handles a click on a native ad's dislike control by building the SDK dislike dialog for the
 * wrapped SDK ad and the stored activity. It attaches a callback that turns any chosen dislike
 * reason into a dislike-click notification on the wrapper, then shows the dialog unless it is
 * already showing. Fields are read through static helpers that return them only when a guard value
 * has a given sign and return null otherwise. The notifier calls the wrapper only under its own
 * guard.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.view.View;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeAd;

final class TTATNativeAd$5 implements View.OnClickListener {
    final TTATNativeAd ad;
    final Activity activity;

    TTATNativeAd$5(TTATNativeAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // When no SDK ad comes back, including when a guarded getter returns null, the method
        // returns before any dialog is built.
        if (getNativeAd(getAd(this)) == null) {
            return;
        }
        final TTAdDislike dislike = PangleAdCalls.dislikeDialog(getNativeAd(getAd(this)), getActivity(this));
        // Declared inside onClick so that each dialog gets a callback bound to this listener
        // instance.
        class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

            final TTATNativeAd$5 outer;

            {
                // Keeps the enclosing listener so the static helpers can reach the wrapper through
                // getOuter and then getOuterAd.
                this.outer = TTATNativeAd$5.this;
            }

            /**
             * Cancel, refuse and show events are ignored, so only a selection reports anything.
             */
            @Override
            public final void onCancel() {
            }

            @Deprecated
            public final void onRefuse() {
            }

            @Override
            public final void onShow() {
            }

            @Override
            public final void onSelected(int position, String value, boolean enforce) {
                // The position, value and enforce flag are ignored, so any selected reason gives
                // the same single notification.
                notifyDislikeClick(getOuterAd(getOuter(this)));
            }

            @Deprecated
            public final void onSelected(int position, String value) {
                // This older overload reports the same way, so either SDK callback path gives one
                // dislike click.
                notifyDislikeClick(getOuterAd(getOuter(this)));
            }

            // Each helper below only acts when its guard value has the expected sign.
            public static void notifyDislikeClick(Object ad) {
                if (MyOfferUtils.guardValue() > 0) {
                    ((TTATNativeAd) ad).notifyAdDislikeClick();
                }
            }

            public static TTATNativeAd getOuterAd(Object listener) {
                if (NativeAdCompat.guardValue() > 0) {
                    return ((TTATNativeAd$5) listener).ad;
                }
                return null;
            }

            public static TTATNativeAd$5 getOuter(Object callback) {
                if (StringCodec.guardValue() <= 0) {
                    return ((DislikeCallback) callback).outer;
                }
                return null;
            }
        }
        // The callback is attached before the dialog is shown, so a selection made in the dialog
        // reaches it.
        AdApiBridge.setDislikeCallback(dislike, new DislikeCallback());
        boolean showing = MyOfferUtils.isDislikeShown(dislike);
        // The dialog is shown only when it is not showing already.
        if (!showing) {
            AdApiBridge.showDislike(dislike);
        }
    }

    // Each helper below only acts when its guard value has the expected sign.
    public static TTNativeAd getNativeAd(Object ad) {
        // This helper and getAd need a strictly negative guard, so a zero value makes both return
        // null.
        if (AdApiBridge.guardValue() < 0) {
            return ((TTATNativeAd) ad).nativeAd;
        }
        return null;
    }

    public static TTATNativeAd getAd(Object listener) {
        if (AdApiBridge.guardValue() < 0) {
            return ((TTATNativeAd$5) listener).ad;
        }
        return null;
    }

    public static Activity getActivity(Object listener) {
        if (StringCodec.guardValue() < 0) {
            return ((TTATNativeAd$5) listener).activity;
        }
        return null;
    }
}
