/*
 * Relays the full-screen video ad's interaction callbacks to the adapter's impression listener as
 * interstitial events. The listener is looked up through the adapter on every callback and
 * null-checked, so events fire only once a listener is set. On show, it first registers a weak
 * reference to the adapter's ad, then reports the show and, for adType 1, the video start.
 */
package com.anythink.network.toutiao;

import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.lang.ref.WeakReference;
import com.anythink.network.myoffer.MyOfferUtils;

final class TTATInterstitialAdapter$4 implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    /**
     * Adapter that supplies the tracking info, ad, listener and adType read by every callback.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdapter$4(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        try {
            // The weak reference lets the ad be collected even while registered under the tracking
            // info's k() value.
            MyOfferUtils.getInitManager().putAdReference(adapter.getTrackingInfo().k(),
                    new WeakReference<>(TTATInterstitialAdapter.getFullScreenVideoAd(adapter)));
        } catch (Exception e) {
            // A failure here must not keep the show callbacks from firing.
        }
        CustomInterstitialEventListener listener = TTATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            TTATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdShow();
        }
        // Video start is reported only when adType is 1, and always after the show event.
        if (adapter.adType == 1) {
            CustomInterstitialEventListener videoListener = TTATInterstitialAdapter.getImpressListener(adapter);
            if (videoListener != null) {
                TTATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdVideoStart();
            }
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        // A tap on the video bar is reported as an interstitial click.
        CustomInterstitialEventListener listener = TTATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            TTATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdClicked();
        }
    }

    @Override
    public final void onAdClose() {
        CustomInterstitialEventListener listener = TTATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            TTATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdClose();
        }
    }

    @Override
    public final void onVideoComplete() {
        CustomInterstitialEventListener listener = TTATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            TTATInterstitialAdapter.getImpressListener(adapter).onInterstitialAdVideoEnd();
        }
    }

    /**
     * Skipping reports nothing, so no video-end event follows a skip from this listener.
     */
    @Override
    public final void onSkippedVideo() {
    }
}
