/*
 * Wraps a splash ad object as a splash-eye ad for the framework's base class. The constructor
 * stores the ad, and getSuggestedSize, onFinished and show read it back through static accessors
 * that cast an Object argument to this class. After customResourceDestory clears the ad,
 * getSuggestedSize returns null and onFinished does nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

public class TTATSplashEyeAd extends CustomSplashEyeAd {
    TTSplashAd splashAd;

    public TTATSplashEyeAd(ATBaseAdAdapter adapter, TTSplashAd splashAd) {
        super(adapter);
        this.splashAd = splashAd;
    }

    /**
     * Scales dp by screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel: density 1.5 and 33 dp give 49.5 + 0.5 = 50.
     */
    private static int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return (int) ((metrics.density * dp) + 0.5f);
    }

    /**
     * Each static accessor casts its Object argument, so passing anything other than the expected
     * type throws ClassCastException.
     */
    public static View getSplashView(Object eyeAd) {
        return ((TTATSplashEyeAd) eyeAd).mSplashView;
    }

    public static int dpToPxValue(Object context, float dp) {
        return dpToPx((Context) context, dp);
    }

    public static TTSplashAd getSplashAd(Object eyeAd) {
        return ((TTATSplashEyeAd) eyeAd).splashAd;
    }

    public static ATSplashEyeAdListener getListener(Object eyeAd) {
        return ((TTATSplashEyeAd) eyeAd).mATSplashEyeAdListener;
    }

    public static void notifyAnimationStart(Object listener, Object view) {
        ((ATSplashEyeAdListener) listener).onAnimationStart((View) view);
    }

    @Override
    public void customResourceDestory() {
        this.splashAd = null;
    }

    @Override
    public int[] getSuggestedSize(Context context) {
        TTSplashAd splashAd = getSplashAd(this);
        // Returns null once the ad has been released or when no context is given.
        if (splashAd == null || context == null) {
            return null;
        }
        int[] size = AdSdkBridge.getSplashClickEyeSize(splashAd);
        // The first two entries are treated as width and height in dp; a null result or fewer than
        // two entries yields null.
        return (size == null || size.length < 2) ? null : new int[]{dpToPxValue(context, size[0]), dpToPxValue(context, size[1])};
    }

    @Override
    public void onFinished() {
        TTSplashAd splashAd = getSplashAd(this);
        if (splashAd != null) {
            MyOfferAdapterUtils.splashEyeFinish(splashAd);
        }
    }

    @Override
    public void show(Context context, Rect rect) {
        // Any Throwable from the listener is printed and swallowed, so show never throws; the rect
        // argument is not used.
        try {
            if (getListener(this) != null) {
                notifyAnimationStart(getListener(this), getSplashView(this));
            }
        } catch (Throwable e) {
            MyOfferAdapterUtils.printThrowable(e);
        }
    }
}
