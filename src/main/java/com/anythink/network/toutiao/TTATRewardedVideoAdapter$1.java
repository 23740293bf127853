/*
 * Relays the outcome of a rewarded-video load request to the adapter's ATCustomLoadListener. Every
 * callback reaches the adapter through static helpers, and each helper acts only when a guardValue
 * from another class meets its comparison; otherwise it does nothing or returns null. An error
 * forwards the code as a string together with the message, and a loaded ad signals data loaded. A
 * cached ad is stored on the adapter, and its extra info is merged into the adapter's network info
 * map. Cache loaded is then reported with an empty array. Each step catches any Throwable and
 * prints it, so a failure never escapes to the SDK.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

final class TTATRewardedVideoAdapter$1 implements TTAdNative.RewardVideoAdListener {
    /**
     * Adapter whose listener, ad and network info every callback reads or writes, reached through
     * getAdapter.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$1(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    // The static helpers below only act when the guard value of the named class is in range;
    // otherwise they do nothing and return null.

    public static void notifyAdCacheLoaded(Object listener, Object ads) {
        if (AdCallHelper.guardValue() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }

    public static void notifyAdLoadError(Object listener, Object code, Object message) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getDataLoadListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static Map getNetworkInfo(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.networkInfoOf((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static TTRewardVideoAd setRewardVideoAd(Object adapter, Object ad) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            // The assignment expression both stores the ad and returns it.
            return ((TTATRewardedVideoAdapter) adapter).rewardVideoAd = (TTRewardVideoAd) ad;
        }
        return null;
    }

    public static ATCustomLoadListener getErrorCheckListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyAdDataLoaded(Object listener) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }

    public static TTATRewardedVideoAdapter getAdapter(Object callback) {
        if (StringCodec.guardValue() <= 0) {
            return ((TTATRewardedVideoAdapter$1) callback).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getAdLoadListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static Map setNetworkInfo(Object adapter, Object networkInfo) {
        if (AdApiBridge.guardValue() < 0) {
            // Like setRewardVideoAd, this stores the map and returns that same reference.
            return ((TTATRewardedVideoAdapter) adapter).networkInfo = (Map) networkInfo;
        }
        return null;
    }

    @Override
    public final void onError(int code, String message) {
        try {
            // The listener is checked through one guarded getter but fetched again through
            // getErrorListener, whose guard differs. If the second lookup yields null, the cast
            // call throws, and the catch below prints the exception.
            ATCustomLoadListener listener = getErrorCheckListener(getAdapter(this));
            if (listener != null) {
                // The int code is turned into a string because onAdLoadError takes two strings.
                notifyAdLoadError(getErrorListener(getAdapter(this)), NativeAdCompat.intToString(code), message);
            }
        } catch (Throwable e) {
            MyOfferAdapterUtils.printThrowable(e);
        }
    }

    @Override
    public final void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        try {
            ATCustomLoadListener listener = getAdLoadListener(getAdapter(this));
            if (listener != null) {
                // Only data loaded is reported here. The ad object itself is stored later, once
                // the cached callback fires.
                notifyAdDataLoaded(getDataLoadListener(getAdapter(this)));
            }
        } catch (Throwable e) {
            MyOfferAdapterUtils.printThrowable(e);
        }
    }

    /**
     * The overload without an argument does nothing; all caching work happens in the overload that
     * receives the ad.
     */
    @Override
    public final void onRewardVideoCached() {
    }

    @Override
    public final void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
        // The ad is stored first so that getRewardVideoAd reads it back on the next line.
        setRewardVideoAd(getAdapter(this), rewardVideoAd);
        try {
            // Extra info is merged only when AdApiBridge.getMediaExtraInfo returns a non-null map
            // for the stored ad.
            Map<String, Object> adInfo = AdApiBridge.getMediaExtraInfo(getRewardVideoAd(getAdapter(this)));
            if (adInfo != null) {
                Map<String, Object> networkInfo = getNetworkInfo(getAdapter(this));
                if (networkInfo == null) {
                    // The map is created lazily, with initial capacity 3, so that merging never
                    // targets a null map.
                    setNetworkInfo(getAdapter(this), new HashMap(3));
                }
                // The map is fetched again because the line above may have replaced it; the
                // earlier local would still be null.
                AdApiBridge.putAllMap(getNetworkInfo(getAdapter(this)), adInfo);
            }
        } catch (Throwable e) {
            MyOfferAdapterUtils.printThrowable(e);
        }
        try {
            ATCustomLoadListener listener = getCacheListener(getAdapter(this));
            if (listener != null) {
                // An empty BaseAd array is passed, so the listener is told the cache is ready
                // without receiving any ad objects.
                notifyAdCacheLoaded(getLoadListener(getAdapter(this)), new BaseAd[0]);
            }
        } catch (Throwable e) {
            MyOfferAdapterUtils.printThrowable(e);
        }
    }
}
