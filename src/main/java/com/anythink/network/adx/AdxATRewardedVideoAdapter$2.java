/*
 * Forwards ad-loading events from the basead callback interface c to the custom load listener held
 * by one AdxATRewardedVideoAdapter. Each callback looks up that listener through the adapter's
 * static getLoadListener accessor and passes the event on only when it is non-null. A cache-loaded
 * event also stores the rewarded ad's network info on the adapter before anything is forwarded.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.f;
import com.anythink.basead.c_2;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;

final class AdxATRewardedVideoAdapter$2 implements c {
    /**
     * Adapter whose listener and fields every callback reads or updates; it is fixed at
     * construction.
     */
    final AdxATRewardedVideoAdapter adapter;

    AdxATRewardedVideoAdapter$2(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        this.adapter = adxATRewardedVideoAdapter;
    }

    @Override
    public final void onAdDataLoaded() {
        ATCustomLoadListener loadListener = AdxATRewardedVideoAdapter.getLoadListener(this.adapter);
        // Flattened control flow: the listener is only notified when it is set.
        int state = 1616;
        while (true) {
            // Worked trace: 1616 ^ 1633 is 49, so the null check always runs first; 1709 ^ 1633 is
            // 204, the notify step; 1678 ^ 1633 is 239, which returns.
            int step = state ^ 1633;
            if (step == 14) {
                return;
            }
            if (step == 49) {
                if (loadListener == null) {
                    return;
                }
                state = 1709;
            } else if (step == 204) {
                // The listener is read again through getLoadListener here rather than from the
                // local copy checked above.
                AdxATRewardedVideoAdapter.getLoadListener(this.adapter).onAdDataLoaded();
                return;
            } else if (step == 239) {
                return;
            } else {
                state = 1678;
            }
        }
    }

    @Override
    public final void onAdLoadFailed(f adErrorInfo) {
        ATCustomLoadListener loadListener = AdxATRewardedVideoAdapter.getLoadListener(this.adapter);
        // Flattened control flow: the listener is only notified when it is set.
        int state = 1616;
        while (true) {
            int step = state ^ 1633;
            if (step == 14) {
                return;
            }
            if (step == 49) {
                if (loadListener == null) {
                    return;
                }
                state = 1709;
            } else if (step == 204) {
                // Passes on the values of the error object's a() and b() unchanged; a null
                // adErrorInfo would throw NullPointerException here.
                AdxATRewardedVideoAdapter.getLoadListener(this.adapter).onAdLoadError(adErrorInfo.a(), adErrorInfo.b());
                return;
            } else if (step == 239) {
                return;
            } else {
                state = 1678;
            }
        }
    }

    @Override
    public final void onAdCacheLoaded() {
        // Assigned before the listener is notified, so code reacting to onAdCacheLoaded already
        // sees the new adapter.networkInfoMap.
        this.adapter.networkInfoMap = c_2.a(this.adapter.rewardedAd);
        ATCustomLoadListener loadListener = AdxATRewardedVideoAdapter.getLoadListener(this.adapter);
        // Flattened control flow: the listener is only notified when it is set.
        int state = 1616;
        while (true) {
            int step = state ^ 1633;
            if (step == 14) {
                return;
            }
            if (step == 49) {
                if (loadListener == null) {
                    return;
                }
                state = 1709;
            } else if (step == 204) {
                // Passes an empty BaseAd array, so the listener receives no ad objects with this
                // event.
                AdxATRewardedVideoAdapter.getLoadListener(this.adapter).onAdCacheLoaded(new BaseAd[0]);
                return;
            } else if (step == 239) {
                return;
            } else {
                state = 1678;
            }
        }
    }
}
