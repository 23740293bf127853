/*
 * Relays the three load callbacks of c (data loaded, cache loaded, load failed) from one
 * online-API splash adapter to that adapter's ATCustomLoadListener. Each callback gets the adapter
 * through getAdapter and looks up the listener with one helper, returning early on null. It then
 * fetches the listener again through a second helper to deliver the event. On cache load it first
 * stores a parameter map built from the adapter's splashAd. On failure it passes on the code and
 * message from the a() and b() strings of f.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c.f;
import com.anythink.basead.c_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.adx.NativeAdCompat;

/**
 * Its only state is the adapter it reports for. Every static helper takes plain Object arguments
 * and casts them, so an argument of the wrong type fails with ClassCastException at the cast.
 */
final class LoadCallbackListener implements c {
	/**
	 * Set once in the constructor and read through getAdapter by every callback.
	 */
	final OnlineApiATSplashAdapter adapter;

	LoadCallbackListener(OnlineApiATSplashAdapter splashAdapter) {
		adapter = splashAdapter;
	}

    // Each helper below acts only when its guard value is in range; otherwise it does nothing or returns null.
    public static com.anythink.basead.ads.SplashAd getSplashAd(Object adapter) {
        // Reads the adapter's splashAd field, which onAdCacheLoaded hands straight to
        // buildParamMap.
        if (AdApiBridge.guardValue() < 0) {
            return ((OnlineApiATSplashAdapter)adapter).splashAd;
        }
        else {
            return null;
        }
    }

    public static String getErrorMessage(Object error) {
        if(StringCodec.guardValue() > 0) {
            return null;
        }
        else {
            // Uses b() for the message, while getErrorCode uses a() for the code; onAdLoadFailed
            // passes them on as code, then message.
            return ((f)error).b();
        }
    }

    public static java.util.Map buildParamMap(Object ad) {
        if(NativeAdCompat.guardValue() < 0) {
            return null;
        }
        else {
            // onAdCacheLoaded stores this result in networkInfo, so a null return here leaves
            // networkInfo null.
            return c_2.a((b_2)ad);
        }
    }

    public static void notifyCacheLoaded(Object listener, Object ads) {
        // The listener is cast and called without a null check, so callers test a listener lookup
        // for null before calling this.
        if(StringCodec.guardValue() < 0) {
            ((ATCustomLoadListener)listener).onAdCacheLoaded((BaseAd[])ads);
        }
    }

    public static void notifyDataLoaded(Object listener) {
        if (AdApiBridge.guardValue() <= 0) {
            ((ATCustomLoadListener)listener).onAdDataLoaded();
        }
    }

    public static String getErrorCode(Object error) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((f)error).a();
        }
        else {
            return null;
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // The null test and the later delivery use different helpers, each with its own guard, so
        // the listener is looked up twice per callback.
        if(findDataLoadListener(getAdapter(this)) == null) return;
        notifyDataLoaded(getDataLoadListener(getAdapter(this)));
    }

    public static ATCustomLoadListener getDataLoadListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)adapter);
        }
        else {
            return null;
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATSplashAdapter adapter = getAdapter(this);
        // The parameter map is stored on the adapter before the listener hears of the cached ad,
        // so code reacting to onAdCacheLoaded can already read networkInfo.
        adapter.networkInfo = buildParamMap(getSplashAd(adapter));
        // The listener receives an empty BaseAd array rather than ad objects; the ad itself stays
        // on the adapter.
        if (getCacheLoadListener(getAdapter(this)) == null) return;
        notifyCacheLoaded(findCacheLoadListener(getAdapter(this)), new BaseAd[0]);
    }

    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)adapter);
        }
        else {
            return null;
        }
    }

    @Override
    public final void onAdLoadFailed(f error) {
        if (findFailListener(getAdapter(this)) == null) return;
        // Both strings come from the same error object and either can be null when its helper's
        // guard is out of range; notifyLoadFailed casts them to String, which lets a null through
        // unchanged.
        notifyLoadFailed(getFailListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        if(AdApiBridge.guardValue() <= 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)adapter);
        }
        else {
            return null;
        }
    }

    public static void notifyLoadFailed(Object listener, Object code, Object message) {
        if(StringCodec.guardValue() < 0) {
            ((ATCustomLoadListener)listener).onAdLoadError((String)code, (String)message);
        }
    }

    public static ATCustomLoadListener findFailListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)adapter);
        }
        else {
            return null;
        }
    }

    public static ATCustomLoadListener findDataLoadListener(Object adapter) {
        if (NativeAdCompat.guardValue() >= 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)adapter);
        }
        else {
            return null;
        }
    }

    public static ATCustomLoadListener findCacheLoadListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return OnlineApiATSplashAdapter.getLoadListener((OnlineApiATSplashAdapter)adapter);
        }
        else {
            return null;
        }
    }

    /**
     * Called again for every lookup rather than cached, so each helper reads the adapter field
     * afresh.
     */
    public static OnlineApiATSplashAdapter getAdapter(Object callback) {
        if (MyOfferUtils.guardValue() >= 0) {
            return ((LoadCallbackListener)callback).adapter;
        }
        else {
            return null;
        }
    }
}
