// Stand-in for the host's ad module cross-promotion native ad: a(c) loads it from the config (empty id fails), assets
// from the config id, prepare shows, clicks click.
package com.anythink.basead.g;

import android.content.Context;
import android.view.View;

import com.anythink.basead.e.b_2;
import com.anythink.core.common.d.i;
import com.anythink.core.common.d.p;

import java.util.Collections;
import java.util.List;

public class e extends b_2 {
    private final p offer = new p();
    private com.anythink.basead.f.a listener;
    private List<View> clickViews = Collections.emptyList();

    public e(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    public void a(com.anythink.basead.f.a listener) {
        this.listener = listener;
    }

    // Loads this offer; the load callback gets the answer (an empty config id fails through onAdLoadFailed).
    public void a(com.anythink.basead.f.c callback) {
        loadCallback = callback;
        load();
    }

    public void a(View view) {
        a(view, Collections.singletonList(view));
    }

    public void a(View view, List<View> views) {
        k();
        clickViews = views;
        for (View clickView : views) {
            clickView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
        }
        post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public String b() {
        return config.b + " title";
    }

    public p e() {
        return offer;
    }

    public String f() {
        return config.b + " description";
    }

    public String g() {
        return config.b + " action";
    }

    public String h() {
        return "https://example.com/" + config.b + "/icon.png";
    }

    public String i() {
        return "https://example.com/" + config.b + "/image.png";
    }

    public String j() {
        return "https://example.com/" + config.b + "/adchoice.png";
    }

    public void k() {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(null);
        }
        clickViews = Collections.emptyList();
    }

    public void l() {
        k();
        listener = null;
    }
}
