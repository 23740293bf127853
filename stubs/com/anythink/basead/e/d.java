// Stand-in for the host's ad module interstitial ad.
package com.anythink.basead.e;

import android.content.Context;

import com.anythink.basead.f.c;
import com.anythink.core.common.d.i;

import java.util.Map;

public class d extends b_2 {
    private com.anythink.basead.f.e eventListener;

    public d(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    public void a(c callback) {
        loadCallback = callback;
    }

    public void a(c_2 request) {
        load();
    }

    public void a(com.anythink.basead.f.e listener) {
        eventListener = listener;
    }

    // Shows: show, video start, click, video end, (a rewarded ad's reward), close; an ad that is not ready fails.
    public void a(Map params) {
        boolean shown = ready;
        post(() -> {
            com.anythink.basead.f.e listener = eventListener;
            if (listener == null) {
                return;
            }
            if (!shown) {
                listener.onVideoShowFailed(new com.anythink.basead.c.f("-1", "ad not ready"));
                return;
            }
            listener.onAdShow();
            listener.onVideoAdPlayStart();
            listener.onAdClick();
            listener.onVideoAdPlayEnd();
            rewarded(listener);
            listener.onAdClosed();
        });
    }

    // An interstitial has no reward.
    void rewarded(com.anythink.basead.f.e listener) {
    }

    public void b() {
        ready = false;
        loadCallback = null;
        eventListener = null;
    }

    public boolean c() {
        return ready;
    }
}
