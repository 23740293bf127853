/*
 * Routes the express banner ad's callbacks to the banner adapter's listeners: clicks and shows go
 * to its banner interaction listener, and render results go to its load listener. Each callback
 * reaches the adapter through getAdapter and fetches a listener through one static helper,
 * returning early if that listener is null. It then passes a listener to a second helper that
 * makes the call. Every helper acts only when a guard value from another class compares as
 * required with zero; when the guard fails, the helper returns null or does nothing. On show, a
 * weak reference to the ad is registered under the tracking key before the listener is told.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.d.d;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

final class BannerExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * The owning adapter, read back only through getAdapter.
     */
    final TTATBannerAdapter adapter;

    BannerExpressListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        CustomBannerEventListener listener = getClickListener(getAdapter(this));
        if (listener == null) {
            return;
        }
        // The listener is fetched again for the click notice, through the same helper as the null
        // check above.
        notifyBannerClick(getClickListener(getAdapter(this)));

    }

    @Override
    public final void onAdShow(View view, int type) {
        // Registers the shown express ad under the tracking key; failures are ignored
        try {
            // The chain runs adapter, then tracking info, then the key from k(). A null anywhere
            // in the chain throws, and the catch swallows it. The weak reference lets the ad be
            // collected even while the manager holds the entry.
            registerExpressAd(MyOfferUtils.getInitManager(), trackingKeyOf(trackingInfoOf(getAdapter(this))), new WeakReference<>(expressAdOf(getAdapter(this))));
        } catch (Throwable ignored) {

        } finally {
            // This runs whether or not registration threw. The null check uses
            // getShowCheckListener (StringCodec guard), but the notice is fetched through
            // getShowListener (PangleAdCalls guard).
            CustomBannerEventListener listener = getShowCheckListener(getAdapter(this));
            if (listener == null) {
                return;
            }

            notifyBannerShow(getShowListener(getAdapter(this)));
        }


    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        ATCustomLoadListener listener = getRenderFailListener(getAdapter(this));
        if (listener == null) {
            return;
        }

        // The int code becomes a string through NativeAdCompat.intToString. The message is passed
        // unchanged, in onAdLoadError's order of code first and message second.
        invokeLoadError(getRenderFailTarget(getAdapter(this)), NativeAdCompat.intToString(code), msg);
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        TTATBannerAdapter adapter = getAdapter(this);
        // The rendered view is stored before the listener check, so the adapter keeps it even when
        // no listener is found.
        adapter.bannerView = view;

        ATCustomLoadListener listener = getRenderSuccessListener(adapter);
        if (listener == null) {
            return;
        }
        // An empty BaseAd array reports the cache load with zero ads attached.
        invokeCacheLoaded(getCacheListener(getAdapter(this)), new BaseAd[0]);
    }

    // Each helper below performs its call only when its guard value passes; otherwise it does nothing or returns null.

    public static void invokeLoadError(Object loadListener, Object errorCode, Object errorMsg) {
        // Arguments are typed Object and cast only inside the guarded branch, so a wrong type
        // fails only when the guard passes.
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((ATCustomLoadListener) loadListener).onAdLoadError((String) errorCode, (String) errorMsg);
        }
    }

    public static TTNativeExpressAd expressAdOf(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return TTATBannerAdapter.getExpressAd((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener getShowListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyBannerShow(Object listener) {
        if (StringCodec.guardValue() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    public static CustomBannerEventListener getClickListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Stores the key and weak reference in the init manager through putAdReference.
     */
    public static void registerExpressAd(Object initManager, Object key, Object adReference) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTATInitManager) initManager).putAdReference((String) key, (WeakReference) adReference);
        }
    }

    public static ATCustomLoadListener getRenderSuccessListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * The tracking key comes from k() on the tracking info object.
     */
    public static String trackingKeyOf(Object trackingInfo) {
        if (NativeAdCompat.guardValue() >= 0) {
            return ((d) trackingInfo).k();
        }
        return null;
    }

    public static void notifyBannerClick(Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static ATCustomLoadListener getRenderFailTarget(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static d trackingInfoOf(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((TTATBannerAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static ATCustomLoadListener getCacheListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the adapter only while AdApiBridge.guardValue() is negative. Every callback above starts
     * from this value.
     */
    public static TTATBannerAdapter getAdapter(Object bannerExpressListener) {
        if (AdApiBridge.guardValue() < 0) {
            return ((BannerExpressListener) bannerExpressListener).adapter;
        }
        return null;
    }

    public static void invokeCacheLoaded(Object loadListener, Object baseAds) {
        // Unlike the other helpers, this needs a strictly positive guard. With a guard value of 0,
        // for example, trackingKeyOf (>= 0) would act, but this method would skip the cache
        // notice.
        if (NativeAdCompat.guardValue() > 0) {
            ((ATCustomLoadListener) loadListener).onAdCacheLoaded((BaseAd[]) baseAds);
        }
    }

    public static ATCustomLoadListener getRenderFailListener(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Performs the same lookup as getShowListener and getClickListener, but behind the StringCodec
     * guard (<= 0) rather than PangleAdCalls.
     */
    public static CustomBannerEventListener getShowCheckListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) adapter);
        }
        return null;
    }
}
