/*
 * Relays a Toutiao interaction ad's click, dismiss and show callbacks to the interstitial event
 * listener that the wrapped TTATInterstitialAdapter supplies. Each callback first fetches that
 * listener through one static accessor as a null check. It then fetches it again through a second
 * accessor and hands it to a static notify helper. Every accessor and helper reads a guardValue()
 * from a different helper class, and on show the ad is also registered under its tracking id
 * before the listener is told.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.d.d;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import java.lang.ref.WeakReference;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.adx.AdCallHelper;

final class TTATInterstitialAdListener implements TTInteractionAd.AdInteractionListener {

    /**
     * The adapter that every callback reaches through getAdapter, fixed once by the constructor.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialAdListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        // The null check and the notification use separately gated accessors, so the listener is
        // looked up twice and each lookup can yield null on its own.
        if (getClickCheckListener(getAdapter(this)) != null) {
            notifyAdClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdDismiss() {
        if (getDismissCheckListener(getAdapter(this)) != null) {
            notifyAdClose(getCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow() {
        try {
            // Puts a weak reference to the adapter's interaction ad into the init manager, keyed
            // by the tracking id. The weak reference does not keep the ad reachable. Any Throwable
            // is swallowed so that the show notification below still runs.
            registerAd(MyOfferUtils.getInitManager(), getTrackingId(getAdTrackingInfo(getAdapter(this))), new WeakReference<>(getInteractionAd(getAdapter(this))));
        } catch (Throwable ignored) {}

        if (getShowListener(getAdapter(this)) != null) {
            notifyAdShow(getShowNotifyListener(getAdapter(this)));
        }
    }

    // Each accessor below only acts when its gate value has the expected sign; otherwise it yields null or does nothing.

    public static TTATInterstitialAdapter getAdapter(Object listener) {
        // The gates differ only in their comparison. With a gate value of 0, the >= 0 and <= 0
        // checks pass while the < 0 and > 0 checks fail, so getAdapter returns the adapter but
        // notifyAdClose does nothing.
        if (PangleAdCalls.guardValue() >= 0) {
            return ((TTATInterstitialAdListener) listener).adapter;
        }
        return null;
    }

    public static d getAdTrackingInfo(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((TTATInterstitialAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickCheckListener(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getDismissCheckListener(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getCloseListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowNotifyListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return TTATInterstitialAdapter.getImpressListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static void notifyAdClicked(Object listener) {
        if (AdApiBridge.guardValue() <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    public static void notifyAdClose(Object listener) {
        if (PangleAdCalls.guardValue() > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static void notifyAdShow(Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    public static void registerAd(Object initManager, Object trackingId, Object adReference) {
        // Registration happens only for a strictly negative gate value; any other value leaves the
        // init manager untouched, and onAdShow carries on to the show notification either way.
        if (StringCodec.guardValue() < 0) {
            ((TTATInitManager) initManager).putAdReference((String) trackingId, (WeakReference) adReference);
        }
    }

    public static TTInteractionAd getInteractionAd(Object adapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return TTATInterstitialAdapter.getInteractionAd((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static String getTrackingId(Object trackingInfo) {
        if (MyOfferUtils.guardValue() >= 0) {
            // k() on the tracking info gives the string that registerAd uses as the init manager
            // key.
            return ((d) trackingInfo).k();
        }
        return null;
    }
}
