/*
 * Forwards Pangle banner interaction callbacks to the banner adapter's event listener. When the
 * banner is shown, it first registers a weak reference to the adapter's banner ad with the init
 * manager, keyed by the tracking key, and then notifies the listener. A click only notifies the
 * listener. Every lookup and call goes through a static helper that acts only when a guard value
 * from another class has a required sign, so the adapter is fetched again for each lookup instead
 * of being cached.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.common.d.d;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import java.lang.ref.WeakReference;

final class TTATBannerAdapterListener implements TTBannerAd.AdInteractionListener {
    /**
     * Adapter whose listener, tracking info and banner ad each callback reads; it is set once in
     * the constructor.
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapterListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        // The check and the notification fetch the listener through helpers gated on MyOfferUtils
        // with different signs: the check passes at zero, while the fetch needs a positive value.
        if (getBannerListenerForClick(getAdapter(this)) != null) {
            notifyBannerClicked(getBannerListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow(View view, int type) {
        // Any Throwable from registration, such as a failed cast, is caught so that the show
        // notification below still runs.
        try {
            // A weak reference lets the init manager track the banner ad without keeping it alive.
            addWeakBanner(MyOfferUtils.getInitManager(),
                    getTrackingKey(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getBannerAd(getAdapter(this))));
        } catch (Throwable ignored) {
        }
        if (getBannerListenerForShow(getAdapter(this)) != null) {
            notifyBannerShow(getBannerListenerForDisplay(getAdapter(this)));
        }
    }

    // Each accessor below only acts when its guard value has the expected sign;
    // otherwise it does nothing or returns null.

    public static CustomBannerEventListener getBannerListenerForShow(Object adapter) {
        // With a guard value of 0 this returns the listener, whereas getBannerListenerForDisplay
        // returns null for 0 because it needs a strictly negative value.
        if (AdApiBridge.guardValue() <= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyBannerClicked(Object listener) {
        if (AdApiBridge.guardValue() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener getBannerListener(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static TTBannerAd getBannerAd(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return ((TTATBannerAdapter) adapter).bannerAd;
        }
        return null;
    }

    public static CustomBannerEventListener getBannerListenerForClick(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void addWeakBanner(Object initManager, Object key, Object reference) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((TTATInitManager) initManager).putAdReference((String) key, (WeakReference) reference);
        }
    }

    public static CustomBannerEventListener getBannerListenerForDisplay(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyBannerShow(Object listener) {
        if (AdCallHelper.guardValue() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    public static String getTrackingKey(Object trackingInfo) {
        if (PangleAdCalls.guardValue() >= 0) {
            // The string from k() becomes the key under which the init manager stores the banner
            // ad reference.
            return ((d) trackingInfo).k();
        }
        return null;
    }

    public static d getTrackingInfo(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return ((TTATBannerAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    /**
     * Both callbacks obtain the adapter through this helper, once for each lookup they make.
     */
    public static TTATBannerAdapter getAdapter(Object listener) {
        if (NativeAdCompat.guardValue() > 0) {
            return ((TTATBannerAdapterListener) listener).adapter;
        }
        return null;
    }
}
