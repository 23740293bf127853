// Stand-in for the mediation host's base class of splash adapters.
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    protected CustomSplashEventListener mImpressionListener;
    // How long (ms) the host lets a splash load take; 0 while the host has set none.
    protected int mFetchAdTimeout;

    public abstract void show(Activity activity, ViewGroup container);

    public abstract boolean isAdReady();

    public boolean isSupportCustomSkipView() {
        return false;
    }

    // This stand-in asks for a custom skip view whenever the adapter supports one.
    public boolean isCustomSkipView() {
        return isSupportCustomSkipView();
    }

    // The small ("eye") ad a shown splash leaves for the host to show; null where there is none.
    public CustomSplashEyeAd getSplashEyeAd() {
        return null;
    }

    // Host entry: hands the event listener in, then shows in the container.
    public void internalShow(Activity activity, ViewGroup container, CustomSplashEventListener eventListener) {
        mImpressionListener = eventListener;
        show(activity, container);
    }
}
