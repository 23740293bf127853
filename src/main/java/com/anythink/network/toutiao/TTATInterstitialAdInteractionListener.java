/*
 * Forwards show, click and dismiss events from an express interstitial ad to the adapter's
 * interstitial event listener, and registers the shown ad with the init manager. Each callback
 * resolves the adapter through getAdapter, fetches the listener through a static getter gated on a
 * helper's guardValue(), and forwards the event only when that lookup is non-null. On show, a weak
 * reference to the ad is stored under its tracking key before the listener is notified; on
 * dismiss, the close event is sent before the ad is destroyed. The static helpers take Object and
 * cast, so callers must pass the matching type.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.core.common.d.d;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.ref.WeakReference;

/**
 * TTATInterstitialAdapter 广告交互回调类
 */
final class TTATInterstitialAdInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    /**
     * Set once by the constructor and read only through getAdapter, which every callback uses to
     * reach the listener, tracking info and ad.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdInteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The chain adapter, tracking info, key and ad is resolved inside the try, so any exception
     * from a cast or lookup is swallowed and leaves no record.
     */
    @Override
    public void onAdShow(View view, int type) {
        try {
            registerAd(MyOfferUtils.getInitManager(), getTrackingKey(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getNativeExpressAd(getAdapter(this))));
        } catch (Throwable throwable) {
            // failures here must not block the show callback
        }
        // The listener is checked for null before a second lookup fetches the one that receives
        // the event.
        CustomInterstitialEventListener interstitialEventListener = getShowListener(getAdapter(this));
        if (interstitialEventListener != null) {
            notifyAdShow(getShowListener(getAdapter(this)));
        }
    }

    /**
     * The null check and the delivery use different getters with different gates (AdApiBridge,
     * then StringCodec), and notifyAdClick adds a third (PangleAdCalls > 0), so a click reaches
     * the listener only when all three conditions hold.
     */
    @Override
    public void onAdClicked(View view, int type) {
        CustomInterstitialEventListener interstitialEventListener = getClickCheckListener(getAdapter(this));
        if (interstitialEventListener != null) {
            notifyAdClick(getClickListener(getAdapter(this)));
        }
    }

    /**
     * Close is delivered before the ad is destroyed, so the listener is notified while the ad
     * still exists.
     */
    @Override
    public void onAdDismiss() {
        CustomInterstitialEventListener interstitialEventListener = getDismissCheckListener(getAdapter(this));
        if (interstitialEventListener != null) {
            notifyAdClose(getDismissListener(getAdapter(this)));
        }
        TTNativeExpressAd ad = getNativeExpressAd(getAdapter(this));
        // Destroy only runs when getNativeExpressAd returns an ad; a null result skips cleanup without
        // error.
        if (ad != null) {
            PangleAdCalls.destroyAd(getNativeExpressAd(getAdapter(this)));
        }
    }

    /**
     * Render results are ignored; only show, click and dismiss drive the interstitial events.
     */
    @Override
    public void onRenderFail(View view, String msg, int code) {
    }

    /**
     * Rendered width and height are not used.
     */
    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }

    /**
     * The ad is registered under its tracking key only when NativeAdCompat.guardValue() is positive. The init
     * manager receives a WeakReference, so the registration alone does not keep the ad from being
     * collected.
     */
    public static void registerAd(Object initManager, Object key, Object weakReference) {
        int i = NativeAdCompat.guardValue();
        if (i > 0) {
            ((TTATInitManager) initManager).putAdReference((String) key, (WeakReference) weakReference);
        }
    }

    /**
     * Each listener getter returns the adapter's impression listener or null, so show, click and
     * close all go to that same listener. Show and dismiss delivery pass when the guard is >= 0,
     * and the click and dismiss checks pass when it is <= 0.
     */
    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        int i = NativeAdCompat.guardValue();
        if (i >= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        int i = StringCodec.guardValue();
        if (i <= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickCheckListener(Object adapter) {
        int i = AdApiBridge.guardValue();
        if (i <= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getDismissListener(Object adapter) {
        int i = NativeAdCompat.guardValue();
        if (i >= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getDismissCheckListener(Object adapter) {
        int i = MyOfferAdapterUtils.guardValue();
        if (i <= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * The notify methods cast and call without a null check; callers rely on the earlier
     * check-getter result.
     */
    public static void notifyAdShow(Object interstitialEventListener) {
        int i = NativeAdCompat.guardValue();
        if (i >= 0) {
            ((CustomInterstitialEventListener) interstitialEventListener).onInterstitialAdShow();
        }
    }

    /**
     * Unlike notifyAdShow and notifyAdClose, this requires a strictly positive guard, so a zero
     * value suppresses the click.
     */
    public static void notifyAdClick(Object interstitialEventListener) {
        int i = PangleAdCalls.guardValue();
        if (i > 0) {
            ((CustomInterstitialEventListener) interstitialEventListener).onInterstitialAdClicked();
        }
    }

    public static void notifyAdClose(Object interstitialEventListener) {
        int i = PangleAdCalls.guardValue();
        if (i >= 0) {
            ((CustomInterstitialEventListener) interstitialEventListener).onInterstitialAdClose();
        }
    }

    /**
     * Returns null unless PangleAdCalls.guardValue() is positive. Every caller in this class passes the result
     * on without checking it.
     */
    public static TTATInterstitialAdapter getAdapter(Object interactionListener) {
        int i = PangleAdCalls.guardValue();
        if (i > 0) {
            return ((TTATInterstitialAdInteractionListener) interactionListener).adapter;
        }
        return null;
    }

    /**
     * Tracking info is returned only when StringCodec.guardValue() is negative; otherwise the key
     * lookup receives null.
     */
    public static d getTrackingInfo(Object adapter) {
        int i = StringCodec.guardValue();
        if (i < 0) {
            return ((TTATInterstitialAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    /**
     * The value of k() is the string key under which registerAd stores the ad reference.
     */
    public static String getTrackingKey(Object trackingInfo) {
        int i = MyOfferUtils.guardValue();
        if (i >= 0) {
            return ((d) trackingInfo).k();
        }
        return null;
    }

    /**
     * The ad comes from the adapter only when MyOfferAdapterUtils.guardValue() is negative;
     * otherwise registration gets a reference to null and dismiss skips destruction.
     */
    public static TTNativeExpressAd getNativeExpressAd(Object adapter) {
        int i = MyOfferAdapterUtils.guardValue();
        if (i < 0) {
            return TTATInterstitialAdapter.getNativeExpressAd((TTATInterstitialAdapter) adapter);
        }
        return null;
    }
}
