// Stand-in for the host's ad module ad event listener (native ads, banners).
package com.anythink.basead.f;

public interface a {
    void onAdShow();

    void onAdClick();

    void onAdClosed();

    void onDeeplinkCallback(boolean success);
}
