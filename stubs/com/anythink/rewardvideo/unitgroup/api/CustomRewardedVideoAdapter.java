// Stand-in for the mediation host's base class of rewarded video adapters.
package com.anythink.rewardvideo.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomRewardedVideoAdapter extends ATBaseAdAdapter {
    protected CustomRewardedVideoEventListener mImpressionListener;
    protected String mScenario;
    // The user id and custom data the app gives for server-side reward checks (may be null).
    protected String mUserId;
    protected String mUserData;

    public abstract void show(Activity activity);

    public abstract boolean isAdReady();

    // Host entry: sets the scenario the next show is made for.
    public void internalSetScenario(String scenario) {
        mScenario = scenario;
    }

    // Host entry: sets the user id and custom data the next load is made for.
    public void internalSetUserData(String userId, String userData) {
        mUserId = userId;
        mUserData = userData;
    }

    // Host entry: hands the event listener in, then shows.
    public void internalShow(Activity activity, CustomRewardedVideoEventListener eventListener) {
        mImpressionListener = eventListener;
        show(activity);
    }
}
