/*
 * Forwards the outcome of an interstitial ad load to the outer adapter's load listener. A failure
 * reports the numeric code, converted to a string, along with the message. A success stores the
 * returned ad on the adapter, then reports a cache load with an empty ad array. Any Throwable from
 * the listener is caught and handed to MyOfferAdapterUtils.printThrowable, so it does not escape
 * the callback.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

final class TTATInterstitialAdapter$1 implements TTAdNative.InteractionAdListener
{
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$1(final TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(final int code, final String message) {
        try {
            final ATCustomLoadListener listener = TTATInterstitialAdapter.getLoadListener(this.adapter);
            if (listener != null) {
                TTATInterstitialAdapter.getLoadListener(this.adapter).onAdLoadError(NativeAdCompat.intToString(code), message);
            }
        }
        catch (Throwable t) {
            MyOfferAdapterUtils.printThrowable(t);
        }
    }

    @Override
    public final void onInteractionAdLoad(final TTInteractionAd ttInteractionAd) {
        // Stored before notifying, so the adapter already holds the ad when the listener reacts to
        // the load.
        this.adapter.interactionAd = ttInteractionAd;
        try {
            // If no listener is registered, the ad is still kept but no load is reported.
            final ATCustomLoadListener listener = TTATInterstitialAdapter.getLoadListener(this.adapter);
            if (listener != null) {
                TTATInterstitialAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
            }
        }
        catch (Throwable t) {
            MyOfferAdapterUtils.printThrowable(t);
        }
    }
}
