/*
 * Bridges the ad module's show-time events to the host's interstitial event listener. Seven events
 * map one to one: show, video start, click, video end, close, video failure with the error's two
 * values, and the deeplink result. Each method fetches the listener again through the adapter's
 * static accessor instead of caching it.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.f;
import com.anythink.basead.f.e;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

/**
 * Event listener set on the interstitial ad right before its show. Each event goes to the
 * adapter's mImpressListener and is dropped while that listener is null.
 */
final class OnlineApiATInterstitialAdapter$1 implements e {
    /**
     * Held so that every event reads the adapter's current mImpressListener through
     * getImpressListener.
     */
    final OnlineApiATInterstitialAdapter adapter;

    OnlineApiATInterstitialAdapter$1(OnlineApiATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        // Read on each event rather than at construction, so a listener replaced or cleared after
        // show takes effect on the next event.
        CustomInterstitialEventListener listener = OnlineApiATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdShow();
        }
    }

    @Override
    public final void onVideoAdPlayStart() {
        CustomInterstitialEventListener listener = OnlineApiATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdVideoStart();
        }
    }

    @Override
    public final void onAdClick() {
        CustomInterstitialEventListener listener = OnlineApiATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdClicked();
        }
    }

    @Override
    public final void onVideoAdPlayEnd() {
        CustomInterstitialEventListener listener = OnlineApiATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdVideoEnd();
        }
    }

    @Override
    public final void onAdClosed() {
        CustomInterstitialEventListener listener = OnlineApiATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            listener.onInterstitialAdClose();
        }
    }

    @Override
    public final void onVideoShowFailed(f error) {
        CustomInterstitialEventListener listener = OnlineApiATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            // The error's a() and b() fill the two arguments of onInterstitialAdVideoError, in
            // that order.
            listener.onInterstitialAdVideoError(error.a(), error.b());
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomInterstitialEventListener listener = OnlineApiATInterstitialAdapter.getImpressListener(adapter);
        if (listener != null) {
            // The success flag is passed through unchanged.
            listener.onDeeplinkCallback(success);
        }
    }
}
