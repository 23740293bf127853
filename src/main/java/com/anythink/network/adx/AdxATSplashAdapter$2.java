/*
 * Relays splash ad events from the callback interface a to the CustomSplashEventListener held by
 * the enclosing AdxATSplashAdapter. Each of the four callbacks follows the same order: unwrap the
 * adapter with adapterOf, fetch its listener through one gated static lookup and stop if that
 * yields null, then fetch it again through a second lookup and hand it to a gated notify method.
 * Every gate compares some class's guardValue() against zero. A failed gate either returns null or
 * skips the call without any signal.
 */
package com.anythink.network.adx;

import com.anythink.basead.f.a;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

/**
 * Splash ad listener that forwards ad lifecycle events to the adapter's CustomSplashEventListener.
 */
final class AdxATSplashAdapter$2 implements a {

    /**
     * The adapter whose listener receives every forwarded event; the callbacks read it only
     * through adapterOf.
     */
    final AdxATSplashAdapter adapter;

    AdxATSplashAdapter$2(AdxATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Casts its argument directly, so callers must pass a CustomSplashEventListener; the call runs
     * when PangleAdCalls.guardValue() is zero or above.
     */
    public static void notifyClick(Object listener) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((CustomSplashEventListener) listener).onSplashAdClicked();
        }
    }

    /**
     * Click callback.
     */
    @Override
    public final void onAdClick() {
        // This first lookup only decides whether to forward; the listener that is actually
        // notified is fetched again by clickTarget.
        CustomSplashEventListener listener = listenerForClick(adapterOf(this));
        if (listener != null) {
            notifyClick(clickTarget(adapterOf(this)));
        }
    }

    /**
     * Forwards the dismiss when StringCodec.guardValue() is zero or negative, the opposite sense
     * of the click gate.
     */
    public static void notifyDismiss(Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((CustomSplashEventListener) listener).onSplashAdDismiss();
        }
    }

    /**
     * Close/dismiss callback.
     */
    @Override
    public final void onAdClosed() {
        // Close has the same two-lookup shape as click, with listenerForClose deciding and
        // dismissTarget supplying the listener.
        CustomSplashEventListener listener = listenerForClose(adapterOf(this));
        if (listener != null) {
            notifyDismiss(dismissTarget(adapterOf(this)));
        }
    }

    /**
     * Returns the adapter's listener only while AdCallHelper.guardValue() is negative; otherwise
     * null.
     */
    public static CustomSplashEventListener clickTarget(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Differs from clickTarget only in accepting zero: with AdCallHelper.guardValue() returning 0,
     * this returns the listener while clickTarget returns null.
     */
    public static CustomSplashEventListener dismissTarget(Object adapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Show callback.
     */
    @Override
    public final void onAdShow() {
        // Show needs MyOfferUtils.guardValue() positive here, and then showTarget and notifyShow
        // apply their own gates before onSplashAdShow runs.
        CustomSplashEventListener listener = listenerForShow(adapterOf(this));
        if (listener != null) {
            notifyShow(showTarget(adapterOf(this)));
        }
    }

    /**
     * Same gate as clickTarget: AdCallHelper.guardValue() must be strictly negative.
     */
    public static CustomSplashEventListener listenerForDeeplink(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Deep-link callback.
     */
    @Override
    public final void onDeeplinkCallback(boolean success) {
        // The success flag is passed through unchanged to the listener's onDeeplinkCallback.
        CustomSplashEventListener listener = listenerForDeeplink(adapterOf(this));
        if (listener != null) {
            notifyDeeplink(deeplinkTarget(adapterOf(this)), success);
        }
    }

    /**
     * Unwraps the enclosing adapter from an instance of this class; returns null when
     * NativeAdCompat.guardValue() is negative.
     */
    public static AdxATSplashAdapter adapterOf(Object callback) {
        // The cast assumes callback is an instance of this class; every caller here passes this.
        if (NativeAdCompat.guardValue() >= 0) {
            return ((AdxATSplashAdapter$2) callback).adapter;
        }
        return null;
    }

    /**
     * Requires NativeAdCompat.guardValue() to be strictly positive, whereas adapterOf accepts zero
     * from the same method; at 0 the adapter is unwrapped but the show is not forwarded.
     */
    public static void notifyShow(Object listener) {
        if (NativeAdCompat.guardValue() > 0) {
            ((CustomSplashEventListener) listener).onSplashAdShow();
        }
    }

    /**
     * Forwards only while MyOfferUtils.guardValue() is positive.
     */
    public static void notifyDeeplink(Object listener, boolean success) {
        if (MyOfferUtils.guardValue() > 0) {
            ((CustomSplashEventListener) listener).onDeeplinkCallback(success);
        }
    }

    public static CustomSplashEventListener showTarget(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Wider than listenerForDeeplink's gate: any negative value that passes there also passes
     * here, and zero passes only here.
     */
    public static CustomSplashEventListener deeplinkTarget(Object adapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Decides whether onAdShow forwards at all.
     */
    public static CustomSplashEventListener listenerForShow(Object adapter) {
        if (MyOfferUtils.guardValue() > 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Decides whether onAdClick forwards at all; zero fails here even though adapterOf accepts it.
     */
    public static CustomSplashEventListener listenerForClick(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Gated by AdApiBridge.guardValue(), not by the checks used by dismissTarget.
     */
    public static CustomSplashEventListener listenerForClose(Object adapter) {
        // Zero or negative passes; a positive AdApiBridge value makes onAdClosed drop the event.
        if (AdApiBridge.guardValue() <= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) adapter);
        }
        return null;
    }

}
