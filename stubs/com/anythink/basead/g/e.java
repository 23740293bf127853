// Stand-in for the host's ad module cross-promotion native ad: a(c) loads it from the config (empty id fails), assets
// from the config id, prepare shows, clicks click.
package com.anythink.basead.g;

import android.content.Context;
import android.view.View;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.h;
import com.anythink.core.common.d.i;
import com.anythink.core.common.d.p;

import java.util.List;

// Assets, show and clicks are those of the module's native ad built from the config id.
public class e extends b_2 {
    private final p offer = new p();
    private final h ad;

    public e(Context context, int requestType, i config) {
        super(context, requestType, config);
        ad = new h(config != null ? config.b : null);
    }

    public void a(com.anythink.basead.f.a listener) {
        ad.a(listener);
    }

    // Loads this offer; the load callback gets the answer (an empty config id fails through onAdLoadFailed).
    public void a(com.anythink.basead.f.c callback) {
        loadCallback = callback;
        load();
    }

    public void a(View view) {
        ad.a(view);
    }

    public void a(View view, List<View> views) {
        ad.a(view, views);
    }

    public String b() {
        return ad.b();
    }

    public p e() {
        return offer;
    }

    public String f() {
        return ad.c();
    }

    public String g() {
        return ad.d();
    }

    public String h() {
        return ad.e();
    }

    public String i() {
        return ad.f();
    }

    public String j() {
        return ad.g();
    }

    public void k() {
        ad.h();
    }

    public void l() {
        ad.i();
    }
}
