// Stand-in for the host's ad module rewarded video ad: loads and shows as the interstitial ad does, plus the reward.
package com.anythink.basead.e;

import android.content.Context;

import com.anythink.core.common.d.i;

public class f extends d {
    public f(Context context, int requestType, i config) {
        super(context, requestType, config);
    }

    @Override
    void rewarded(com.anythink.basead.f.e listener) {
        listener.onRewarded();
    }
}
