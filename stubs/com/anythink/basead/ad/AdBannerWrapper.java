// Stand-in for the host's ad module banner ad; attaching its view to a window shows it (show, click, deeplink, close).
package com.anythink.basead.ad;

import android.content.Context;
import android.view.View;

import com.anythink.basead.e.b_2;
import com.anythink.core.common.d.i;

public class AdBannerWrapper extends b_2 {
    private com.anythink.basead.f.a adListener;
    private View view;

    public AdBannerWrapper(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    public void setAdListener(com.anythink.basead.f.a listener) {
        adListener = listener;
    }

    public View getView() {
        return view;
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
                    if (ready && listener != null) {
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
