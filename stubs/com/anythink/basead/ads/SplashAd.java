// Stand-in for the host's ad module splash ad.
package com.anythink.basead.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.c.f;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.f.c;
import com.anythink.basead.listener.AdListener;
import com.anythink.core.common.d.i;

public class SplashAd extends b_2 {
    private AdListener adListener;
    private com.anythink.basead.f.a eventListener;

    public SplashAd(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    public void loadAd(c_2 request) {
        load();
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    // The show events also go to this listener.
    public void a(com.anythink.basead.f.a listener) {
        eventListener = listener;
    }

    public void setLoadCallback(c callback) {
        loadCallback = callback;
    }

    // Nothing is drawn by the stand-in, so there is no skip view to switch.
    public void enableCustomSkipView() {
    }

    // Shows: show, click, dismiss.
    public void show(ViewGroup container) {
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
                events.onAdClosed();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        loadCallback = null;
        adListener = null;
        eventListener = null;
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
