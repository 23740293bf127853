package com.anythink.network.onlineapi;

import com.anythink.basead.c.f;
import com.anythink.basead.c_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx._u6dfu6e3u6e6u6e8u6df;
import com.anythink.network.gdt._u6dfu6e7u6e5u6e5;
import com.anythink.network.myoffer._u6dfu6e2u6e0u6dfu6e3;
import com.anythink.network.myoffer._u6dfu6e5u6e4u6e2u6e2;
import com.anythink.network.myoffer._u6e1u6e8u6e3u6e7;
import com.anythink.network.pangle._u6dfu6e2u6e7u6dfu6e3;

/**
 * Relays load results from the basead loader to the splash adapter's custom load listener. Each
 * callback stops early when its listener lookup returns null.
 */
final class LoadCallbackListener implements c {
	final OnlineApiATSplashAdapter adapter;

	/**
	 * Holds the adapter that owns this listener for the lifetime of the callback object.
	 */
	LoadCallbackListener(OnlineApiATSplashAdapter splashAdapter) {
		adapter = splashAdapter;
	}

    // Each helper below acts only when its guard value is in range; otherwise it does nothing or returns null.
    public static com.anythink.basead.e.g getAdConfig(Object object) {
        if (_u6dfu6e2u6e0u6dfu6e3._ۨ۟۠ۡ() < 0) {
            return ((OnlineApiATSplashAdapter)object).a_4;
        }
        else {
            return null;
        }
    }

    public static java.lang.String getErrorMessage(Object object) {
        if(_u6dfu6e7u6e5u6e5._۟ۤۨ۟۟() > 0) {
            object = null;
        }
        else {
            object = ((f)object).b();
        }
        return (java.lang.String)object;
    }

    public static java.util.Map buildParamMap(Object object) {
        if(_u6dfu6e3u6e6u6e8u6df._ۤ۠ۤۥ() < 0) {
            object = null;
        }
        else {
            object = c_2.a((b_2)object);
        }
        return (java.util.Map)object;
    }

    public static void notifyCacheLoaded(Object object, Object obj) {
        if(_u6dfu6e7u6e5u6e5._۟ۤۨ۟۟() < 0) {
            ((com.anythink.core.api.ATCustomLoadListener)object).onAdCacheLoaded((com.anythink.core.api.BaseAd[])obj);
        }
    }

    public static void notifyDataLoaded(Object object) {
        if (_u6dfu6e2u6e0u6dfu6e3._ۨ۟۠ۡ() <= 0) {
            ((com.anythink.core.api.ATCustomLoadListener)object).onAdDataLoaded();
        }
    }

    public static java.lang.String getErrorCode(Object object) {
        if (_u6e1u6e8u6e3u6e7._۟۟ۧۡ۟() < 0) {
            return ((f)object).a();
        }
        else {
            return null;
        }
    }

    @Override
    public final void onAdDataLoaded() {
    	// This lookup only decides whether to go on. The listener that gets notified is fetched
    	// again through getDataLoadListener.
    	ATCustomLoadListener listener = findDataLoadListener(getAdapter(this));
        if(listener == null) return;
        notifyDataLoaded(getDataLoadListener(getAdapter(this)));
    }

    public static com.anythink.core.api.ATCustomLoadListener getDataLoadListener(Object object) {
        if (_u6dfu6e7u6e5u6e5._۟ۤۨ۟۟() <= 0) {
            return OnlineApiATSplashAdapter._ۣ۟ۡ۟ۤ((OnlineApiATSplashAdapter)object);
        }
        else {
            return null;
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATSplashAdapter adapter = getAdapter(this);
        // The parameter map is stored on the adapter before the listener hears of the cached ad,
        // so code reacting to onAdCacheLoaded can already read d.
        adapter.d = buildParamMap(getAdConfig(adapter));
        ATCustomLoadListener listener = getCacheLoadListener(getAdapter(this));
        if (listener == null) return;
        // An empty BaseAd array is passed, so the cache-loaded call carries no ad objects.
        notifyCacheLoaded(findCacheLoadListener(getAdapter(this)), new BaseAd[0]);
    }

    public static com.anythink.core.api.ATCustomLoadListener getCacheLoadListener(Object object) {
        if (_u6dfu6e2u6e7u6dfu6e3._۠ۦۣ۠() >= 0) {
            return OnlineApiATSplashAdapter._ۣ۟ۡ۟ۤ((OnlineApiATSplashAdapter)object);
        }
        else {
            return null;
        }
    }

    @Override
    public final void onAdLoadFailed(f object) {
    	// As in the other callbacks, the presence check and the notification use separate listener
    	// lookups.
    	ATCustomLoadListener listener = findFailListener(getAdapter(this));
        if (listener == null) return;
        // The code from a() goes first and the message from b() second, in the order onAdLoadError
        // takes its two strings.
        notifyLoadFailed(getFailListener(getAdapter(this)), getErrorCode(object), getErrorMessage(object));
    }

    public static com.anythink.core.api.ATCustomLoadListener getFailListener(Object object) {
        if(_u6dfu6e2u6e0u6dfu6e3._ۨ۟۠ۡ() <= 0) {
            return OnlineApiATSplashAdapter._ۣ۟ۡ۟ۤ((OnlineApiATSplashAdapter)object);
        }
        else {
            return null;
        }
    }

    public static void notifyLoadFailed(Object object, Object obj, Object obj1) {
        if(_u6dfu6e7u6e5u6e5._۟ۤۨ۟۟() < 0) {
            ((ATCustomLoadListener)object).onAdLoadError((String)obj, ((String)obj1));
        }
    }

    public static com.anythink.core.api.ATCustomLoadListener findFailListener(Object object) {
        if (_u6e1u6e8u6e3u6e7._۟۟ۧۡ۟() < 0) {
            return OnlineApiATSplashAdapter._ۣ۟ۡ۟ۤ((OnlineApiATSplashAdapter)object);
        }
        else {
            return null;
        }
    }

    public static com.anythink.core.api.ATCustomLoadListener findDataLoadListener(Object object) {
        if (_u6dfu6e3u6e6u6e8u6df._ۤ۠ۤۥ() >= 0) {
            return OnlineApiATSplashAdapter._ۣ۟ۡ۟ۤ((OnlineApiATSplashAdapter)object);
        }
        else {
            return null;
        }
    }

    public static com.anythink.core.api.ATCustomLoadListener findCacheLoadListener(Object object) {
        if (_u6dfu6e2u6e7u6dfu6e3._۠ۦۣ۠() > 0) {
            return OnlineApiATSplashAdapter._ۣ۟ۡ۟ۤ((OnlineApiATSplashAdapter)object);
        }
        else {
            return null;
        }
    }

    /**
     * Every callback reaches the adapter through this accessor. A null result leaves the callbacks
     * nothing to notify.
     */
    public static OnlineApiATSplashAdapter getAdapter(Object object) {
        if (_u6dfu6e5u6e4u6e2u6e2._ۤۥۣ۟() >= 0) {
            return ((LoadCallbackListener)object).adapter;
        }
        else {
            return null;
        }
    }
}
