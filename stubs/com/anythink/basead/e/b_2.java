// Stand-in for the host's ad module base ad object: keeps the request and answers its load.
package com.anythink.basead.e;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.basead.c.f;
import com.anythink.basead.f.c;
import com.anythink.basead.listener.AdInfo;
import com.anythink.core.common.d.i;

public class b_2 {
    // Request types (second constructor argument of every ad object).
    public interface a {
        int a = 1;
        int b = 2;
    }

    protected final Context context;
    protected final i config;
    protected c loadCallback;
    protected boolean ready;

    public b_2(Context context, int requestType, i config) {
        this.context = context;
        this.config = config;
    }

    protected static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    // The banner's and the splash ad's load, under the names their callers use.
    public void loadAd(c_2 request) {
        load();
    }

    public void setLoadCallback(c callback) {
        loadCallback = callback;
    }

    public boolean isReady() {
        return ready;
    }

    // A destroyed ad is no longer ready, so it shows nothing more.
    public void destroy() {
        ready = false;
        loadCallback = null;
    }

    // A null config or an empty id fails; otherwise the ad is ready. Callbacks are read when the
    // answer is delivered, so ones set after the load call still get it.
    protected void load() {
        post(() -> {
            if (config == null || config.b == null || config.b.isEmpty()) {
                loadFailed(new f("-1", "no ad-source id"));
            } else {
                ready = true;
                loaded();
            }
        });
    }

    protected void loaded() {
        c callback = loadCallback;
        if (callback != null) {
            callback.onAdLoadStart();
            callback.onAdDataLoaded();
            callback.onAdCacheLoaded();
            callback.onAdCacheLoaded(new AdInfo());
        }
    }

    protected void loadFailed(f error) {
        c callback = loadCallback;
        if (callback != null) {
            callback.onAdLoadFailed(error);
        }
    }
}
