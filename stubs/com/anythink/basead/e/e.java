// Stand-in for the host's ad module native ad loader: a(listener) loads one ad built from the config id.
package com.anythink.basead.e;

import android.content.Context;

import com.anythink.core.common.d.i;

public class e extends b_2 {
    private com.anythink.basead.f.d listener;

    public e(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    public void a(com.anythink.basead.f.d listener) {
        this.listener = listener;
        load();
    }

    @Override
    protected void loaded() {
        listener.onNativeAdLoaded(new h(config.b));
    }

    @Override
    protected void loadFailed(com.anythink.basead.c.f error) {
        listener.onNativeAdLoadError(error);
    }
}
