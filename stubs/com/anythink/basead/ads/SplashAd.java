// Stand-in for the host's ad module splash ad.
package com.anythink.basead.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.c.f;
import com.anythink.basead.e.b_2;
import com.anythink.basead.listener.AdListener;
import com.anythink.core.common.d.i;

public class SplashAd extends b_2 {
    private AdListener adListener;
    private com.anythink.basead.f.a eventListener;

    public SplashAd(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    // The show events also go to this listener.
    public void a(com.anythink.basead.f.a listener) {
        eventListener = listener;
    }

    // Nothing is drawn by the stand-in, so there is no skip view to switch.
    public void enableCustomSkipView() {
    }

    // Shows a ready ad: show, click (which opens the ad's deeplink), dismiss.
    public void show(ViewGroup container) {
        if (!ready) {
            return;
        }
        post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onShow();
                listener.onClick();
                listener.onDismiss();
            }
            com.anythink.basead.f.a events = eventListener;
            if (events != null) {
                events.onAdShow();
                events.onAdClick();
                events.onDeeplinkCallback(true);
                events.onAdClosed();
            }
        });
    }

    @Override
    protected void loaded() {
        super.loaded();
        AdListener listener = adListener;
        if (listener != null) {
            listener.onLoadResource();
            listener.onLoadSuccess();
        }
    }

    @Override
    protected void loadFailed(f error) {
        super.loadFailed(error);
        AdListener listener = adListener;
        if (listener != null) {
            listener.onLoadFailed(error);
        }
    }
}
