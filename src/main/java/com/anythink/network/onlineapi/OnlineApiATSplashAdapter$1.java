/*
 * Translates the splash ad's four show-time events (show, click, close and deeplink result) for
 * the host's splash listener, looking the listener up through the adapter on each event.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.f.a;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

/**
 * Event listener set on the splash ad right before its show. Each event goes to the adapter's
 * mImpressionListener and is dropped while that listener is null.
 */
final class OnlineApiATSplashAdapter$1 implements a {
    /**
     * Kept so that each event reads the adapter's current mImpressionListener.
     */
    final OnlineApiATSplashAdapter adapter;

    OnlineApiATSplashAdapter$1(OnlineApiATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        CustomSplashEventListener listener = OnlineApiATSplashAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onSplashAdShow();
        }
    }

    @Override
    public final void onAdClick() {
        CustomSplashEventListener listener = OnlineApiATSplashAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onSplashAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        CustomSplashEventListener listener = OnlineApiATSplashAdapter.getImpressionListener(adapter);
        if (listener != null) {
            // A close from the ad module reaches the host as a dismiss.
            listener.onSplashAdDismiss();
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomSplashEventListener listener = OnlineApiATSplashAdapter.getImpressionListener(adapter);
        if (listener != null) {
            // The success flag is passed through unchanged.
            listener.onDeeplinkCallback(success);
        }
    }
}
