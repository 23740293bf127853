/*
 * Receives the two load outcomes of a native ad request and relays them to the load listener held
 * by the owning OnlineApiATAdapter. A failure passes the code and message taken from the f value
 * to onAdLoadError. A success wraps each h value in an AdxATNativeAd built with the stored context
 * and passes the array to onAdCacheLoaded. Each field read, listener lookup and callback goes
 * through a static helper that acts only when a guard value from another class has a required
 * sign; otherwise the helper returns null or does nothing.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.c.f;
import com.anythink.basead.e.h;
import com.anythink.basead.f.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxATNativeAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;

final class LoadListenerAdapter implements d {
    /**
     * Owning adapter, read through getAdapter on each callback to reach its load listener.
     */
    final OnlineApiATAdapter adapter;
    /**
     * Context handed to every wrapped native ad, supplied by loadCustomNetworkAd when it registers
     * this object.
     */
    final Context context;

    LoadListenerAdapter(OnlineApiATAdapter onlineApiATAdapter, Context context) {
        this.adapter = onlineApiATAdapter;
        this.context = context;
    }

    @Override
    public final void onNativeAdLoadError(f adErrorInfo) {
        // A listener's presence is checked through one helper, but the listener actually notified
        // is fetched through getErrorListener, which tests a different guard.
        if (getErrorCheckListener(getAdapter(this)) != null) {
            notifyLoadError(getErrorListener(getAdapter(this)), getErrorCode(adErrorInfo), getErrorMessage(adErrorInfo));
        }
    }

    @Override
    public final void onNativeAdLoaded(h... nativeAds) {
        // The wrapped array keeps the input's length and order, so an empty result yields an empty
        // array passed to onAdCacheLoaded.
        AdxATNativeAd[] wrappedAds = new AdxATNativeAd[nativeAds.length];
        for (int index = 0; index < nativeAds.length; index++) {
            // Both boolean flags are passed as false for every ad.
            wrappedAds[index] = new AdxATNativeAd(getContext(this), nativeAds[index], false, false);
        }
        // As in the error path, the presence check and the notified listener come from two helpers
        // gated on different guards.
        if (getLoadedCheckListener(getAdapter(this)) != null) {
            notifyAdLoaded(getLoadedListener(getAdapter(this)), wrappedAds);
        }
    }

    // Each helper below does its work only when the guard value has the expected sign.
    public static ATCustomLoadListener getLoadedCheckListener(Object onlineApiATAdapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) onlineApiATAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object onlineApiATAdapter) {
        if (NativeAdCompat.guardValue() >= 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) onlineApiATAdapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorCheckListener(Object onlineApiATAdapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) onlineApiATAdapter);
        }
        return null;
    }

    /**
     * Returns the first string of the error info, used as the error code; getErrorMessage returns
     * the second string, used as the message.
     */
    public static String getErrorCode(Object adErrorInfo) {
        if (AdCallHelper.guardValue() < 0) {
            return ((f) adErrorInfo).a();
        }
        return null;
    }

    public static String getErrorMessage(Object adErrorInfo) {
        if (AdCallHelper.guardValue() < 0) {
            return ((f) adErrorInfo).b();
        }
        return null;
    }

    public static OnlineApiATAdapter getAdapter(Object loadListenerAdapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return ((LoadListenerAdapter) loadListenerAdapter).adapter;
        }
        return null;
    }

    /**
     * Both arguments are cast to String before onAdLoadError is called, so they must be strings or
     * null when the guard passes.
     */
    public static void notifyLoadError(Object aTCustomLoadListener, Object code, Object message) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((ATCustomLoadListener) aTCustomLoadListener).onAdLoadError((String) code, (String) message);
        }
    }

    public static void notifyAdLoaded(Object aTCustomLoadListener, Object baseAdArr) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((ATCustomLoadListener) aTCustomLoadListener).onAdCacheLoaded((BaseAd[]) baseAdArr);
        }
    }

    public static ATCustomLoadListener getLoadedListener(Object onlineApiATAdapter) {
        if (AdCallHelper.guardValue() < 0) {
            return OnlineApiATAdapter.getLoadListener((OnlineApiATAdapter) onlineApiATAdapter);
        }
        return null;
    }

    public static Context getContext(Object loadListenerAdapter) {
        if (AdCallHelper.guardValue() < 0) {
            return ((LoadListenerAdapter) loadListenerAdapter).context;
        }
        return null;
    }
}
