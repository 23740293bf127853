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
     * Set once at construction; every callback reaches the adapter's listener through this field.
     */
    final AdxATSplashAdapter adapter;

    AdxATSplashAdapter$2(AdxATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Casts its argument without a type test, so it must be a CustomSplashEventListener; when the
     * check fails, nothing is forwarded.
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
        // The listener is fetched twice, once for this null test and once for the call, and each
        // fetch is gated by a different static check, so a non-null result here does not promise a
        // non-null target below.
        CustomSplashEventListener listener = listenerForClick(adapterOf(this));
        if (listener != null) {
            notifyClick(clickTarget(adapterOf(this)));
        }
    }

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
        CustomSplashEventListener listener = listenerForClose(adapterOf(this));
        if (listener != null) {
            notifyDismiss(dismissTarget(adapterOf(this)));
        }
    }

    /**
     * Returns the adapter's listener only while AdCallHelper.seed() is negative; otherwise
     * null.
     */
    public static CustomSplashEventListener clickTarget(Object o) {
        if (AdCallHelper.seed() < 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener dismissTarget(Object o) {
        if (AdCallHelper.seed() <= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

    /**
     * Show callback.
     */
    @Override
    public final void onAdShow() {
        CustomSplashEventListener listener = listenerForShow(adapterOf(this));
        if (listener != null) {
            notifyShow(showTarget(adapterOf(this)));
        }
    }

    public static CustomSplashEventListener listenerForDeeplink(Object o) {
        if (AdCallHelper.seed() < 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

    /**
     * Deep-link callback.
     */
    @Override
    public final void onDeeplinkCallback(boolean b) {
        CustomSplashEventListener listener = listenerForDeeplink(adapterOf(this));
        if (listener != null) {
            // The deep-link flag is passed on unchanged.
            notifyDeeplink(deeplinkTarget(adapterOf(this)), b);
        }
    }

    /**
     * Unwraps the enclosing adapter from an instance of this class; returns null when
     * NativeAdCompat.flagValue() is negative.
     */
    public static AdxATSplashAdapter adapterOf(Object o) {
        if (NativeAdCompat.flagValue() >= 0) {
            return ((AdxATSplashAdapter$2) o).adapter;
        }
        return null;
    }

    public static void notifyShow(Object listener) {
        if (NativeAdCompat.flagValue() > 0) {
            ((CustomSplashEventListener) listener).onSplashAdShow();
        }
    }

    /**
     * Forwards only while MyOfferUtils.getSdkFlag() is positive.
     */
    public static void notifyDeeplink(Object listener, boolean b) {
        if (MyOfferUtils.getSdkFlag() > 0) {
            ((CustomSplashEventListener) listener).onDeeplinkCallback(b);
        }
    }

    public static CustomSplashEventListener showTarget(Object o) {
        if (PangleAdCalls.guardValue() >= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener deeplinkTarget(Object o) {
        if (AdCallHelper.seed() <= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener listenerForShow(Object o) {
        if (MyOfferUtils.getSdkFlag() > 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

    public static CustomSplashEventListener listenerForClick(Object o) {
        if (NativeAdCompat.flagValue() > 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

    /**
     * Gated by AdApiBridge.guardValue(), not by the checks used by dismissTarget.
     */
    public static CustomSplashEventListener listenerForClose(Object o) {
        if (AdApiBridge.guardValue() <= 0) {
            return AdxATSplashAdapter.getImpressionListener((AdxATSplashAdapter) o);
        }
        return null;
    }

}
