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

/**
 * Click listener that opens the Pangle dislike dialog for the wrapped native ad, using the
 * activity stored at construction.
 */
final class TTATNativeAd$5 implements View.OnClickListener {
    final TTATNativeAd ad;
    final Activity activity;

    TTATNativeAd$5(TTATNativeAd ad, Activity activity) {
        this.ad = ad;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Returns without showing anything when no native ad is reachable through the wrapper.
        if (getNativeAd(getAd(this)) == null) {
            return;
        }
        final TTAdDislike createDislike = PangleAdCalls.dislikeDialog(getNativeAd(getAd(this)), getActivity(this));
        // Only onSelected, in both its three-argument and two-argument forms, reports a dislike.
        // Cancel, refuse and show do nothing.
        class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {

            final TTATNativeAd$5 outer;

            {
                // Keeps the enclosing listener so the static helpers can reach its ad.
                this.outer = TTATNativeAd$5.this;
            }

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
            public final void onSelected(int i, String s, boolean enforce) {
                notifyDislikeClick(getOuterAd(getOuter(this)));
            }

            @Deprecated
            public final void onSelected(int i, String s) {
                notifyDislikeClick(getOuterAd(getOuter(this)));
            }

            // Each helper below only acts when its guard value has the expected sign.
            public static void notifyDislikeClick(Object o) {
                if (MyOfferUtils.getSdkFlag() > 0) {
                    ((TTATNativeAd) o).notifyAdDislikeClick();
                }
            }

            public static TTATNativeAd getOuterAd(Object o) {
                if (NativeAdCompat.flagValue() > 0) {
                    return ((TTATNativeAd$5) o).ad;
                }
                return null;
            }

            public static TTATNativeAd$5 getOuter(Object o) {
                if (StringCodec.guardValue() <= 0) {
                    return ((DislikeCallback) o).outer;
                }
                return null;
            }
        }
        // The callback is attached before the dialog is shown.
        AdApiBridge.setDislikeCallback(createDislike, new DislikeCallback());
        boolean noAnim = MyOfferUtils.isDislikeShown(createDislike);
        // When the show call returns false, the dialog is dismissed again right away.
        if (!noAnim) {
            AdApiBridge.showDislike(createDislike);
        }
    }

    // Each helper below only acts when its guard value has the expected sign.
    public static TTNativeAd getNativeAd(Object o) {
        // Returns null when the guard is zero or positive, and onClick then stops early.
        if (AdApiBridge.guardValue() < 0) {
            return ((TTATNativeAd) o).nativeAd;
        }
        return null;
    }

    public static TTATNativeAd getAd(Object o) {
        if (AdApiBridge.guardValue() < 0) {
            return ((TTATNativeAd$5) o).ad;
        }
        return null;
    }

    public static Activity getActivity(Object o) {
        if (StringCodec.guardValue() < 0) {
            return ((TTATNativeAd$5) o).activity;
        }
        return null;
    }
}
