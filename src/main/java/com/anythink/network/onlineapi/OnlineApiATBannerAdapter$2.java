/*
 * Relays banner events from the wrapper's a listener interface to the adapter's
 * mImpressionEventListener: show, click, close and deeplink each map to the matching
 * CustomBannerEventListener call. Each handler looks the listener up through one gated accessor
 * and skips the event if that gives null. Otherwise it looks the listener up again through a
 * second accessor and notifies it. loadCustomNetworkAd and initAd attach an instance to the
 * wrapper, and destory detaches it by setting the wrapper's listener to null. As in the load
 * callback, every step passes through a static accessor whose guardValue() check can turn it into
 * a null or a no-op.
 */
package com.anythink.network.onlineapi;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.f.a;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;

final class OnlineApiATBannerAdapter$2 implements a {

    /**
     * Outer adapter whose mImpressionEventListener receives the events; set once in the
     * constructor.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$2(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow() {
        // Events that arrive while the adapter has no impression listener are dropped, not queued.
        if (showCheckListener(getOuterAdapter(this)) != null) {
            notifyShow(showListener(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onAdClick() {
        if (clickCheckListener(getOuterAdapter(this)) != null) {
            notifyClick(clickNotifyListener(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onAdClosed() {
        if (closeCheckListener(getOuterAdapter(this)) != null) {
            notifyClose(closeListener(getOuterAdapter(this)));
        }
    }

    @Override
    public final void onDeeplinkCallback(boolean success) {
        // The success flag is forwarded unchanged to onDeeplinkCallback.
        if (deeplinkCheckListener(getOuterAdapter(this)) != null) {
            notifyDeeplink(deeplinkListener(getOuterAdapter(this)), success);
        }
    }

    // Each accessor below acts only when its helper's guard value passes the check; otherwise it returns a default.
    public static OnlineApiATBannerAdapter getOuterAdapter(Object listener) {
        // Needs NativeAdCompat.guardValue() > 0, a stricter test than the >= 0 in
        // OnlineApiATBannerAdapter$1.getOuterAdapter.
        if (NativeAdCompat.guardValue() > 0) {
            return ((OnlineApiATBannerAdapter$2) listener).adapter;
        }
        return null;
    }

    /**
     * The check and notify accessors read the same field, mImpressionEventListener, but through
     * different gates.
     */
    public static CustomBannerEventListener clickCheckListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }


    public static CustomBannerEventListener clickNotifyListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * listener is cast to CustomBannerEventListener, so it must be that type whenever the gate
     * passes.
     */
    public static void notifyClick(Object listener) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdClicked();
        }
    }

    public static CustomBannerEventListener closeCheckListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener closeListener(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyClose(Object listener) {
        if (AdCallHelper.guardValue() < 0) {
            ((CustomBannerEventListener) listener).onBannerAdClose();
        }
    }

    public static CustomBannerEventListener showCheckListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener showListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((CustomBannerEventListener) listener).onBannerAdShow();
        }
    }

    public static CustomBannerEventListener deeplinkCheckListener(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener deeplinkListener(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return OnlineApiATBannerAdapter.getImpressionListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    /**
     * Passes success through as given; nothing is returned to the wrapper.
     */
    public static void notifyDeeplink(Object listener, boolean success) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((CustomBannerEventListener) listener).onDeeplinkCallback(success);
        }
    }
}
