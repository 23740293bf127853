/*
 * Forwards the load events of an interstitial ad to the custom load listener held by the owning
 * adapter. Each event resolves the adapter from this callback, then reads its listener twice
 * through separate helpers: one result is only tested for null, and the other is the object
 * actually notified. Cache-loaded events also refresh the adapter's network info map from its
 * interstitial ad. The helpers take Object and cast inside, so a wrong argument type fails with a
 * ClassCastException.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.f;
import com.anythink.basead.c_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.d;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;

/**
 * Load callback of the interstitial adapter. Each static helper first reads a guard value
 * and only does its work when the guard passes; otherwise it returns null or does nothing.
 */
final class InterstitialLoadCallback implements c {
    /**
     * Adapter whose listener and interstitial ad every event reads; it is set once in the
     * constructor.
     */
    final AdxATInterstitialAdapter adapter;

    InterstitialLoadCallback(AdxATInterstitialAdapter adxATInterstitialAdapter) {
        this.adapter = adxATInterstitialAdapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        // The map is stored before the listener check, so it is refreshed even when no listener is
        // registered.
        AdxATInterstitialAdapter adxAdapter = getAdapter(this);
        adxAdapter.networkInfoMap = toNetworkInfoMap(getInterstitialAd(adxAdapter));
        if (getCacheLoadListener(getAdapter(this)) != null) {
            // An empty BaseAd array is passed, so no ad objects reach the listener with this
            // event.
            notifyCacheLoaded(getCacheLoadTarget(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // Only notifies when the adapter has a listener, so a load started without one finishes
        // silently.
        if (getDataLoadListener(getAdapter(this)) != null) {
            notifyDataLoaded(getDataLoadTarget(getAdapter(this)));
        }
    }

    /**
     * The error object supplies its code through a() and its message through b(), read by the two
     * helpers below.
     */
    @Override
    public final void onAdLoadFailed(f error) {
        if (getFailLoadListener(getAdapter(this)) != null) {
            // The code goes first and the message second, matching the order notifyLoadError casts
            // and forwards to onAdLoadError.
            notifyLoadError(getFailLoadTarget(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }

    /**
     * The returned value is later cast to b_2 in toNetworkInfoMap, so the adapter's ad must be a
     * b_2 instance.
     */
    public static d getInterstitialAd(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((AdxATInterstitialAdapter) adapter).interstitialAd;
        }
        return null;
    }

    /**
     * Unwraps the adapter from a callback instance; every event method resolves the adapter
     * through this helper on each access.
     */
    public static AdxATInterstitialAdapter getAdapter(Object callback) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((InterstitialLoadCallback) callback).adapter;
        }
        return null;
    }

    /**
     * Delegates the map building to c_2.a after casting the ad to b_2.
     */
    public static Map toNetworkInfoMap(Object ad) {
        if (NativeAdCompat.guardValue() >= 0) {
            return c_2.a((b_2) ad);
        }
        return null;
    }

    /**
     * This helper and getCacheLoadTarget both fetch the same listener through getLoadListener; one
     * result is used for the null test and the other as the call target.
     */
    public static ATCustomLoadListener getCacheLoadListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheLoadTarget(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Paired with getDataLoadTarget in the same way as the cache helpers.
     */
    public static ATCustomLoadListener getDataLoadListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadTarget(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Paired with getFailLoadTarget; only this result decides whether the failure is reported.
     */
    public static ATCustomLoadListener getFailLoadListener(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getFailLoadTarget(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return AdxATInterstitialAdapter.getLoadListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * The second argument must be a BaseAd array, since it is cast before being handed to
     * onAdCacheLoaded.
     */
    public static void notifyCacheLoaded(Object listener, Object baseAdArray) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAdArray);
        }
    }

    public static void notifyDataLoaded(Object listener) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    /**
     * Both values are cast to String, matching the types returned by getErrorCode and
     * getErrorMessage.
     */
    public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
        if (PangleAdCalls.guardValue() > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static String getErrorCode(Object error) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((f) error).a();
        }
        return null;
    }

    public static String getErrorMessage(Object error) {
        if (StringCodec.guardValue() < 0) {
            return ((f) error).b();
        }
        return null;
    }
}
