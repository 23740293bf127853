/*
 * Forwards load events from the base ad loader to the load listener held by the rewarded video
 * adapter. Each callback fetches the listener through the adapter and calls it only when it is
 * non-null. A cached-ad event first builds a params map from the adapter's rewardedAd and stores
 * it on the adapter, then reports success. A failure passes on the error's code and message. The
 * static helpers do the casts and field reads that the callbacks use.
 */
package com.anythink.network.onlineapi;

import com.anythink.basead.c_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.f;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

import java.util.Map;

final class OnlineApiATRewardedVideoAdapter$2 implements c {
    /**
     * The adapter this callback reports to, set once by the constructor.
     */
    final OnlineApiATRewardedVideoAdapter adapter;

    OnlineApiATRewardedVideoAdapter$2(OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter) {
        this.adapter = onlineApiATRewardedVideoAdapter;
    }

    /**
     * The helpers take Object and cast it to the real type, so an argument of another type throws
     * ClassCastException.
     */
    public static void invokeLoadError(Object listener, Object code, Object message) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
    }

    public static f getRewardedAd(Object adapter) {
        return ((OnlineApiATRewardedVideoAdapter) adapter).rewardedAd;
    }

    /**
     * Code comes from a() and message from b() of the same error object.
     */
    public static String getErrorCode(Object error) {
        return ((com.anythink.basead.c.f) error).a();
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return OnlineApiATRewardedVideoAdapter.getLoadListener((OnlineApiATRewardedVideoAdapter) adapter);
    }

    public static void invokeCacheLoaded(Object listener, Object ads) {
        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
    }

    public static Map buildParamsMap(Object ad) {
        return c_2.a((b_2) ad);
    }

    public static String getErrorMessage(Object error) {
        return ((com.anythink.basead.c.f) error).b();
    }

    public static void invokeDataLoaded(Object listener) {
        ((ATCustomLoadListener) listener).onAdDataLoaded();
    }

    public static OnlineApiATRewardedVideoAdapter getAdapter(Object callback) {
        return ((OnlineApiATRewardedVideoAdapter$2) callback).adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        OnlineApiATRewardedVideoAdapter onlineApiATRewardedVideoAdapter = getAdapter(this);
        // Stores the params map on the adapter before any listener call, so the listener can read
        // field networkInfo. This happens even when no listener is set.
        onlineApiATRewardedVideoAdapter.networkInfo = buildParamsMap(getRewardedAd(onlineApiATRewardedVideoAdapter));
        // The listener is read through the adapter again for the call rather than kept in a local.
        if (getLoadListener(getAdapter(this)) != null) {
            // An empty array is passed, so no BaseAd objects come with the success.
            invokeCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
        }
    }

    @Override
    public final void onAdDataLoaded() {
        if (getLoadListener(getAdapter(this)) != null) {
            invokeDataLoaded(getLoadListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdLoadFailed(com.anythink.basead.c.f error) {
        if (getLoadListener(getAdapter(this)) != null) {
            invokeLoadError(getLoadListener(getAdapter(this)), getErrorCode(error), getErrorMessage(error));
        }
    }
}
