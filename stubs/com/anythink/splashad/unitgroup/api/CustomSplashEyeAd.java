// Stand-in for the mediation host's base class of the small splash ("eye") ad shown after a splash.
package com.anythink.splashad.unitgroup.api;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.splashad.api.ATSplashEyeAdListener;

public abstract class CustomSplashEyeAd {
    protected View mSplashView;
    protected ATSplashEyeAdListener mATSplashEyeAdListener;

    // The adapter is not needed by this stand-in.
    public CustomSplashEyeAd(ATBaseAdAdapter adapter) {
    }

    public void setSplashView(View splashView) {
        mSplashView = splashView;
    }

    public ATSplashEyeAdListener getSplashEyeAdListener() {
        return mATSplashEyeAdListener;
    }

    // Host entry: hands the eye ad listener in.
    public void internalSetSplashEyeAdListener(ATSplashEyeAdListener listener) {
        mATSplashEyeAdListener = listener;
    }

    public abstract void customResourceDestory();

    public abstract int[] getSuggestedSize(Context context);

    public abstract void onFinished();

    public abstract void show(Context context, Rect rect);
}
