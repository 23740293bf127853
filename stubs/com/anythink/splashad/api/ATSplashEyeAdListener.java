// Stand-in for the mediation host's listener of the small splash ("eye") ad shown after a splash.
package com.anythink.splashad.api;

import android.view.View;

public interface ATSplashEyeAdListener {
    void onAnimationStart(View splashView);

    void onAdDismiss(boolean success, String msg);
}
