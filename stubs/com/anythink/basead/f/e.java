// Stand-in for the host's ad module interstitial / video event listener.
package com.anythink.basead.f;

public interface e {
    void onAdShow();

    void onAdClick();

    default void onAdClosed() {
    }

    default void onDeeplinkCallback(boolean success) {
    }

    default void onRewarded() {
    }

    default void onVideoAdPlayStart() {
    }

    default void onVideoAdPlayEnd() {
    }

    default void onVideoShowFailed(com.anythink.basead.c.f error) {
    }
}
