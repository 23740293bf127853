/*
 * Runnable that starts a splash ad load on the captured TTAdNative. It builds the slot from the
 * captured AdSlot.Builder, passes a TTATSplashAdapter$2$1 callback and uses the adapter's timeout.
 * If anything in that call throws, it reports a load error to the adapter's load listener instead.
 * The static helpers below read the captured fields or the adapter's state, and each acts only
 * when a guard value from another class has the sign it checks.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.AdSdkBridge;

final class TTATSplashAdapter$2 implements Runnable {
    final TTATSplashAdapter adapter;
    final AdSlot.Builder slotBuilder;
    final TTAdNative adNative;

    TTATSplashAdapter$2(TTATSplashAdapter adapter, AdSlot.Builder slotBuilder,
                        TTAdNative adNative) {
        this.adapter = adapter;
        this.slotBuilder = slotBuilder;
        this.adNative = adNative;
    }

    @Override
    public final void run() {
        try {
            // All four arguments are computed inside the try, so an exception from building the
            // slot or reading the timeout is also turned into a load error rather than escaping
            // run().
            AdApiBridge.loadSplashAd(adNativeOf(this), AdSdkBridge.buildSlot(slotBuilderOf(this)),
                    new TTATSplashAdapter$2$1(this),
                    timeoutOf(adapterOf(this)));
        } catch (Exception e) {
            // This lookup only decides whether to report. The listener that receives the error is
            // fetched again through listenerOf, which checks a different guard.
            ATCustomLoadListener loadListener = loadListenerOf(adapterOf(this));
            if (loadListener != null) {
                // The error code is MyOfferUtils.emptyString() and the message comes from the
                // exception via NativeAdCompat. Both are cast to String inside notifyLoadError.
                notifyLoadError(listenerOf(adapterOf(this)), MyOfferUtils.emptyString(), NativeAdCompat.exceptionMessage(e));
            }
        }
    }

    // Each accessor below only acts when its guard value has the expected sign;
    // otherwise it returns null, zero or does nothing.

    public static TTATSplashAdapter adapterOf(Object o) {
        int gate = NativeAdCompat.guardValue();
        if (gate > 0) {
            return ((TTATSplashAdapter$2) o).adapter;
        }
        return null;
    }

    /**
     * Takes the adapter itself, not this Runnable, because it casts its argument to
     * TTATSplashAdapter.
     */
    public static ATCustomLoadListener loadListenerOf(Object o) {
        int gate = AdApiBridge.guardValue();
        if (gate <= 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

    public static AdSlot.Builder slotBuilderOf(Object o) {
        int gate = PangleAdCalls.guardValue();
        if (gate > 0) {
            return ((TTATSplashAdapter$2) o).slotBuilder;
        }
        return null;
    }

    public static int timeoutOf(Object o) {
        int gate = PangleAdCalls.guardValue();
        if (gate > 0) {
            return TTATSplashAdapter.getTimeout((TTATSplashAdapter) o);
        }
        return 0;
    }

    public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
        int gate = NativeAdCompat.guardValue();
        // Zero also passes this check, so the error is delivered unless the guard is negative.
        if (gate >= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static TTAdNative adNativeOf(Object o) {
        int gate = PangleAdCalls.guardValue();
        // Unlike slotBuilderOf, a guard of zero still returns the field here.
        if (gate >= 0) {
            return ((TTATSplashAdapter$2) o).adNative;
        }
        return null;
    }

    public static ATCustomLoadListener listenerOf(Object o) {
        int gate = MyOfferUtils.guardValue();
        if (gate > 0) {
            return TTATSplashAdapter.getLoadListener((TTATSplashAdapter) o);
        }
        return null;
    }

}
