/*
 * Relays interaction events from the ad SDK's native ad to the wrapping TTATNativeAd. Clicks on
 * the ad or on its creative both become click notifications. A show first stores a weak reference
 * to the SDK ad under the wrapper's show id in the init manager, then reports an impression. Each
 * step goes through a static helper that reads the wrapper or calls it only when a guard value
 * from another class has a given sign; otherwise getters return null and the other helpers do
 * nothing.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.lang.ref.WeakReference;

final class TTATNativeAd$4 implements TTNativeAd.AdInteractionListener {
    final TTATNativeAd ad;

    TTATNativeAd$4(TTATNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onAdClicked(View view, TTNativeAd nativeAd) {
        notifyClick(getAd(this));
    }

    @Override
    public final void onAdShow(TTNativeAd nativeAd) {
        TTATInitManager manager = MyOfferUtils.getInitManager();
        String showId = getShowId(getAd(this));
        // A weak reference lets the stored entry exist without keeping the SDK ad reachable by
        // itself.
        WeakReference<TTNativeAd> nativeAdWeakReference = new WeakReference<>(nativeAd);
        // The reference is stored before the impression is reported, so it is already recorded
        // when impression handling runs.
        trackShow(manager, showId, nativeAdWeakReference);
        notifyImpression(getAd(this));
    }

    @Override
    public final void onAdCreativeClick(View view, TTNativeAd nativeAd) {
        notifyClick(getAd(this));
    }

    // Each helper below only acts when its guard value has the expected sign.
    public static TTATNativeAd getAd(Object listener) {
        // A positive guard is required here, while the other helpers in this class accept zero or
        // negative values.
        if (NativeAdCompat.guardValue() > 0) {
            return ((TTATNativeAd$4) listener).ad;
        }
        return null;
    }

    public static void notifyClick(Object ad) {
        if (AdCallHelper.guardValue() <= 0) {
            ((TTATNativeAd) ad).notifyAdClicked();
        }
    }

    public static void notifyImpression(Object ad) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTATNativeAd) ad).notifyAdImpression();
        }
    }

    public static void trackShow(Object manager, Object showId, Object reference) {
        // Unlike notifyClick, zero does not pass this check; only a strictly negative guard stores
        // the reference.
        if (AdCallHelper.guardValue() < 0) {
            ((TTATInitManager) manager).putAdReference((String) showId, (WeakReference) reference);
        }
    }

    public static String getShowId(Object ad) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((TTATNativeAd) ad).getShowId();
        }
        return null;
    }

}
