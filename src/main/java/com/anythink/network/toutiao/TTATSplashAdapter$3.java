/*
 * Listener for the splash "click eye" feature, which decides whether the shrinking eye view is
 * allowed and drives it through its animation. isSupportSplashClickEye stores its decision in the
 * adapter's clickEyeEnabled, and both animation callbacks act only when that flag is set. At
 * animation start it creates a TTATSplashEyeAd from the adapter's splashAd, stores it in
 * splashEyeAd and attaches the adapter's splashView. At finish it looks up that stored eye ad and
 * reports a dismissal to its listener. Correct behaviour therefore depends on the calls arriving
 * in the order support query, start, finish.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;

final class TTATSplashAdapter$3 implements ISplashClickEyeListener {
    final TTATSplashAdapter adapter;

    TTATSplashAdapter$3(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean isSupportSplashClickEye(boolean show) {
        TTATSplashAdapter splashAdapter = adapterOf(this);
        boolean enabled = false;
        // Enabled only when both conditions hold: show is true and the adapter allows the eye. For
        // example, show=true with canShowEye false stores false.
        if (show && canShowEyeOf(splashAdapter)) {
            enabled = true;
        }
        splashAdapter.clickEyeEnabled = enabled;
        // Returns the flag read back from the adapter through clickEyeEnabledOf, not the local
        // variable, so the result also depends on that helper's guard.
        return clickEyeEnabledOf(adapterOf(this));
    }

    @Override
    public final void onSplashClickEyeAnimationStart() {
        boolean enabled = clickEyeEnabledOf(adapterOf(this));
        if (enabled) {
            TTATSplashAdapter splashAdapter = adapterOf(this);
            // Each start builds a new eye ad from the adapter's current splashAd and overwrites
            // any previous splashEyeAd.
            splashAdapter.splashEyeAd = new TTATSplashEyeAd(splashAdapter, splashAdOf(splashAdapter));
            // The view is attached after the eye ad is stored, because it is read back from the
            // adapter through eyeAdOf.
            setSplashView(eyeAdOf(adapterOf(this)), splashViewOf(adapterOf(this)));
        }
    }

    @Override
    public final void onSplashClickEyeAnimationFinish() {
        boolean enabled = clickEyeEnabledOf(adapterOf(this));
        if (enabled) {
            TTATSplashEyeAd eye = eyeAdOf(adapterOf(this));
            // The eye ad is null if the finish callback arrives without an enabled start before
            // it, and then nothing is reported.
            if (eye != null) {
                ATSplashEyeAdListener listener = eyeListenerOf(eyeAdOf(adapterOf(this)));
                // The dismissal is sent only when the eye ad has a listener set.
                if (listener != null) {
                    // Always passes true, with the code from MyOfferUtils.emptyString() as the
                    // message.
                    notifyDismiss(listener, true, MyOfferUtils.emptyString());
                }
            }
        }
    }

    // Each accessor below only acts when its guard value has the expected sign;
    // otherwise it returns null, false or does nothing.

    public static boolean clickEyeEnabledOf(Object o) {
        int gate = MyOfferAdapterUtils.guardValue();
        if (gate < 0) {
            return ((TTATSplashAdapter) o).clickEyeEnabled;
        }
        return false;
    }

    public static TTATSplashAdapter adapterOf(Object o) {
        int gate = MyOfferAdapterUtils.guardValue();
        if (gate < 0) {
            return ((TTATSplashAdapter$3) o).adapter;
        }
        return null;
    }

    public static void setSplashView(Object eyeAd, Object view) {
        int gate = MyOfferAdapterUtils.guardValue();
        if (gate < 0) {
            ((TTATSplashEyeAd) eyeAd).setSplashView((View) view);
        }
    }

    public static TTSplashAd splashAdOf(Object o) {
        int gate = PangleAdCalls.guardValue();
        if (gate > 0) {
            return ((TTATSplashAdapter) o).splashAd;
        }
        return null;
    }

    public static ATSplashEyeAdListener eyeListenerOf(Object o) {
        int gate = MyOfferAdapterUtils.guardValue();
        if (gate <= 0) {
            return ((TTATSplashEyeAd) o).getSplashEyeAdListener();
        }
        return null;
    }

    public static TTATSplashEyeAd eyeAdOf(Object o) {
        int gate = AdApiBridge.guardValue();
        if (gate <= 0) {
            return ((TTATSplashAdapter) o).splashEyeAd;
        }
        return null;
    }

    public static View splashViewOf(Object o) {
        int gate = StringCodec.guardValue();
        if (gate <= 0) {
            return ((TTATSplashAdapter) o).splashView;
        }
        return null;
    }

    /**
     * Zero passes this guard, unlike the strictly negative checks used by clickEyeEnabledOf and
     * adapterOf.
     */
    public static boolean canShowEyeOf(Object o) {
        int gate = PangleAdCalls.guardValue();
        if (gate >= 0) {
            return TTATSplashAdapter.canShowEye((TTATSplashAdapter) o);
        }
        return false;
    }

    public static void notifyDismiss(Object listener, boolean success, Object message) {
        int gate = PangleAdCalls.guardValue();
        // The dismissal reaches the listener only when the guard is positive; otherwise the call
        // does nothing.
        if (gate > 0) {
            ((ATSplashEyeAdListener) listener).onAdDismiss(success, (String) message);
        }
    }


}
