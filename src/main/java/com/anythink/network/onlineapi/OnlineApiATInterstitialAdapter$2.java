/*
 * Relays an interstitial ad's load events (cache loaded, load failed, data loaded) from the c
 * callback interface to the owning adapter's ATCustomLoadListener. Each event handler reaches the
 * adapter through getAdapter, checks for a listener through one helper, fetches it again through a
 * second helper and then forwards the event. Every field read, cast and call goes through a static
 * helper gated on some class's guardValue(). For the cache event, networkInfo is filled from the
 * adapter's interstitialAd before the listener is told.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c_2;
import com.anythink.basead.c.f;
import com.anythink.basead.e.d;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

/**
 * Holds the adapter passed in at construction and forwards the events it receives to that adapter.
 */
final class OnlineApiATInterstitialAdapter$2 implements c {
    /**
     * Read only through getAdapter, so a failed StringCodec gate hides it and every handler then
     * works with a null adapter.
     */
    final OnlineApiATInterstitialAdapter adapter;

    OnlineApiATInterstitialAdapter$2(OnlineApiATInterstitialAdapter atInterstitialAdapter) {
        this.adapter = atInterstitialAdapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATInterstitialAdapter onlineApiATInterstitialAdapter = getAdapter(this);
        // Runs before the cache-loaded notification, so networkInfo is already assigned when the
        // listener is called.
        onlineApiATInterstitialAdapter.networkInfo = buildParams(getInterstitialAd(onlineApiATInterstitialAdapter));
        // The listener is fetched once for this check and again for the call, through helpers with
        // different guard gates. A non-null result here does not guarantee a non-null listener
        // below.
        if (getCacheCheckListener(getAdapter(this)) != null) {
            // The cache-loaded event carries an empty BaseAd array.
            notifyCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdLoadFailed(f adErrorInfo) {
        if (getFailedCheckListener(getAdapter(this)) != null) {
            // The error code comes from f.a() and the message from f.b(), each under its own gate.
            // Either can be null when its gate fails.
            notifyLoadError(getFailedListener(getAdapter(this)), getErrorCode(adErrorInfo), getErrorMessage(adErrorInfo));
        }
    }

    @Override
    public final void onAdDataLoaded() {
        if (getDataCheckListener(getAdapter(this)) != null) {
            notifyDataLoaded(getDataListener(getAdapter(this)));
        }
    }

    // Each helper below only acts when its guard check passes; otherwise it returns null or does nothing.

    public static Map buildParams(Object ad) {
        // Casts the ad to b_2 and lets c_2.a build the map. With MyOfferAdapterUtils.guardValue()
        // at -1, this gate and the one in getInterstitialAd both pass.
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return c_2.a((b_2) ad);
        }
        return null;
    }

    public static d getInterstitialAd(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).interstitialAd;
        }
        return null;
    }

    /**
     * The guard gates differ. A guard of 0 passes the <= 0 and >= 0 checks but fails the < 0 and > 0
     * checks. For example, StringCodec.guardValue() at 0 makes this return null.
     */
    public static OnlineApiATInterstitialAdapter getAdapter(Object callback) {
        if (StringCodec.guardValue() < 0) {
            return ((OnlineApiATInterstitialAdapter$2) callback).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getCacheCheckListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Forwards the supplied ads array unchanged to onAdCacheLoaded.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        if (StringCodec.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static ATCustomLoadListener getDataCheckListener(Object adapter) {
        if (NativeAdCompat.guardValue() >= 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyDataLoaded(Object listener) {
        // The gate is stricter than getDataListener's >= 0. With PangleAdCalls.guardValue() at 0,
        // the listener is fetched but no data-loaded event is sent.
        if (PangleAdCalls.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static ATCustomLoadListener getDataListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailedCheckListener(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * If the guard check passes and listener is null, the call throws NullPointerException.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    /**
     * Uses the same AdCallHelper < 0 gate as getFailedCheckListener. With an unchanged guard
     * value, both return the listener or both return null.
     */
    public static ATCustomLoadListener getFailedListener(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return OnlineApiATInterstitialAdapter.getLoadListener((OnlineApiATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the error code from f.a(). The gate is MyOfferAdapterUtils < 0, the same one
     * notifyLoadError uses.
     */
    public static String getErrorCode(Object error) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((f) error).a();
        }
        return null;
    }

    /**
     * Reads the message from f.b() under NativeAdCompat > 0. A guard value of 0 therefore yields a
     * null message even when the code is returned.
     */
    public static String getErrorMessage(Object error) {
        if (NativeAdCompat.guardValue() > 0) {
            return ((f) error).b();
        }
        return null;
    }
}
