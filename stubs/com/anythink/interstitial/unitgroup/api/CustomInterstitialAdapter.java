// Stand-in for the mediation host's base class of interstitial adapters.
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    protected CustomInterstitialEventListener mImpressListener;
    protected String mScenario;

    public abstract void show(Activity activity);

    public abstract boolean isAdReady();

    // Host entry: sets the scenario the next show is made for.
    public void internalSetScenario(String scenario) {
        mScenario = scenario;
    }

    // Host entry: hands the event listener in, then shows.
    public void internalShow(Activity activity, CustomInterstitialEventListener eventListener) {
        mImpressListener = eventListener;
        show(activity);
    }
}
