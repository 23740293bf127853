// Stand-in for the host's ad module banner ad; attaching its view to a window shows it (show, click, deeplink, close).
package com.anythink.basead.ad;

import android.content.Context;
import android.view.View;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.f.c;
import com.anythink.core.common.d.i;

public class AdBannerWrapper extends b_2 {
    private com.anythink.basead.f.a adListener;
    private View view;

    public AdBannerWrapper(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    public void loadAd(c_2 request) {
        load();
    }

    public void setAdListener(com.anythink.basead.f.a listener) {
        adListener = listener;
    }

    public void setLoadCallback(c callback) {
        loadCallback = callback;
    }

    public View getView() {
        return view;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        loadCallback = null;
        adListener = null;
        view = null;
    }

    // The view exists before the load callback hears of the load.
    @Override
    protected void loaded() {
        view = new View(context);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                post(() -> {
                    com.anythink.basead.f.a listener = adListener;
                    if (listener != null) {
                        listener.onAdShow();
                        listener.onAdClick();
                        // The click opens the ad's deeplink.
                        listener.onDeeplinkCallback(true);
                        listener.onAdClosed();
                    }
                });
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        super.loaded();
    }
}
