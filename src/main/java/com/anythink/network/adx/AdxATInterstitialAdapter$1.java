/*
 * Bridges the base ad SDK's event callbacks (interface e) to the interstitial listener of the
 * adapter passed to the constructor. Each callback gets the adapter through getAdapter, uses one
 * listener lookup as a null gate, looks the listener up again, and hands it to a notify helper.
 * Every static helper compares a guardValue() from some helper class against zero and casts and
 * calls only when that holds; otherwise it returns null or does nothing. Every lookup resolves to
 * AdxATInterstitialAdapter.getImpressListener, so all events reach one listener, and video
 * failures also carry code and message read from f.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.f;
import com.anythink.basead.f.e;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;

// Forwards ad events to the adapter's interstitial listener. Each static helper
// acts only when its state check passes; otherwise it does nothing or returns null.
final class AdxATInterstitialAdapter$1 implements e {
    /**
     * The adapter whose listener receives every forwarded event; it is set once by the constructor
     * and never reassigned.
     */
    final AdxATInterstitialAdapter adapter;

    /**
     * Takes Object so any caller can pass the callback; it is cast back to this class to read its
     * adapter, and null comes back when the check fails.
     */
    public static AdxATInterstitialAdapter getAdapter(Object callback) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((AdxATInterstitialAdapter$1) callback).adapter;
        }
        return null;
    }

    /**
     * Like every listener lookup below, this returns the adapter's impress listener; only which
     * guardValue() is tested, and how, differs between the get and find variants.
     */
    public static CustomInterstitialEventListener getDeeplinkListener(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoErrorListener(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoEndListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getVideoStartListener(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the error code through f.a(); when the check fails, the code passed on to
     * notifyVideoError is null.
     */
    public static String getErrorCode(Object error) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((f) error).a();
        }
        return null;
    }

    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the error message through f.b(), under a different check than getErrorCode, so the
     * message can be null while the code is not.
     */
    public static String getErrorMessage(Object error) {
        if (PangleAdCalls.guardValue() > 0) {
            return ((f) error).b();
        }
        return null;
    }

    /**
     * listener is cast to CustomInterstitialEventListener, and errorCode and errorMessage are cast to String. These
     * are the video error's code and message, passed in that order.
     */
    public static void notifyVideoError(Object listener, Object errorCode, Object errorMessage) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoError((String) errorCode, (String) errorMessage);
        }
    }

    /**
     * Casts before calling, so listener must be a CustomInterstitialEventListener whenever the
     * check passes.
     */
    public static void notifyAdClick(Object listener) {
        if (PangleAdCalls.guardValue() > 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClicked();
        }
    }

    /**
     * Uses the same check as getAdapter, so in onDeeplinkCallback the gate lookup and the adapter
     * lookup succeed or fail together.
     */
    public static CustomInterstitialEventListener findDeeplinkListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findVideoErrorListener(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * The success flag is passed through unchanged to the listener's onDeeplinkCallback.
     */
    public static void notifyDeeplink(Object listener, boolean success) {
        if (AdCallHelper.guardValue() <= 0) {
            ((CustomInterstitialEventListener) listener).onDeeplinkCallback(success);
        }
    }

    public static void notifyAdShow(Object listener) {
        if (AdApiBridge.guardValue() <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdShow();
        }
    }

    public static void notifyAdClosed(Object listener) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdClose();
        }
    }

    public static void notifyVideoStart(Object listener) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoStart();
        }
    }

    public static void notifyVideoEnd(Object listener) {
        if (AdCallHelper.guardValue() <= 0) {
            ((CustomInterstitialEventListener) listener).onInterstitialAdVideoEnd();
        }
    }

    public static CustomInterstitialEventListener findVideoEndListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener getAdClosedListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findClickListener(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findAdClosedListener(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static CustomInterstitialEventListener findVideoStartListener(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return AdxATInterstitialAdapter.getImpressListener((AdxATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * The only constructor; the adapter given here is the one every callback resolves through
     * getAdapter.
     */
    AdxATInterstitialAdapter$1(AdxATInterstitialAdapter adxATInterstitialAdapter) {
        this.adapter = adxATInterstitialAdapter;
    }

    /**
     * Rewards produce no listener call; the method exists only to satisfy interface e.
     */
    @Override // com.anythink.basead.f.e
    public final void onRewarded() {
    }

    @Override // com.anythink.basead.f.e
    public final void onAdShow() {
        // The listener is looked up twice, through the same check: the first result only decides
        // whether to notify, and the listener actually notified comes from the second lookup.
        CustomInterstitialEventListener listener = getShowListener(getAdapter(this));
        if (listener != null) {
            notifyAdShow(getShowListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onVideoAdPlayStart() {
        // The gate uses findVideoStartListener, but the listener notified comes from
        // getVideoStartListener, whose check differs: with NativeAdCompat.guardValue() returning
        // 1, the gate passes, the second lookup needs StringCodec.guardValue() below 0, and
        // notifyVideoStart fires because 1 is at least 0.
        CustomInterstitialEventListener listener = findVideoStartListener(getAdapter(this));
        if (listener != null) {
            notifyVideoStart(getVideoStartListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onAdClick() {
        // Gate through findClickListener (MyOfferUtils above 0); the notified listener comes from
        // getClickListener (AdApiBridge at most 0) and the call needs PangleAdCalls above 0.
        CustomInterstitialEventListener listener = findClickListener(getAdapter(this));
        if (listener != null) {
            notifyAdClick(getClickListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onAdClosed() {
        // Gate through findAdClosedListener (MyOfferUtils above 0); the notified listener comes
        // from getAdClosedListener, and both it and notifyAdClosed test MyOfferAdapterUtils at
        // most 0.
        CustomInterstitialEventListener listener = findAdClosedListener(getAdapter(this));
        if (listener != null) {
            notifyAdClosed(getAdClosedListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onVideoShowFailed(f adErrorInfo) {
        // Gate through findVideoErrorListener (NativeAdCompat above 0); the listener, code and
        // message are each fetched under their own checks before the single notify call.
        CustomInterstitialEventListener listener = findVideoErrorListener(getAdapter(this));
        if (listener != null) {
            // Arguments go in code-then-message order, matching the parameter order of
            // notifyVideoError and of onInterstitialAdVideoError.
            notifyVideoError(getVideoErrorListener(getAdapter(this)), getErrorCode(adErrorInfo), getErrorMessage(adErrorInfo));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onVideoAdPlayEnd() {
        // Gate through findVideoEndListener (StringCodec at most 0); the notified listener comes
        // from getVideoEndListener, which needs PangleAdCalls above 0.
        CustomInterstitialEventListener listener = findVideoEndListener(getAdapter(this));
        if (listener != null) {
            notifyVideoEnd(getVideoEndListener(getAdapter(this)));
        }
    }

    @Override // com.anythink.basead.f.e
    public final void onDeeplinkCallback(boolean success) {
        // Gate and adapter lookup share the MyOfferAdapterUtils check; the notified listener comes
        // from getDeeplinkListener, tested with AdCallHelper below 0, while notifyDeeplink fires
        // at AdCallHelper at most 0.
        CustomInterstitialEventListener listener = findDeeplinkListener(getAdapter(this));
        if (listener != null) {
            notifyDeeplink(getDeeplinkListener(getAdapter(this)), success);
        }
    }
}
