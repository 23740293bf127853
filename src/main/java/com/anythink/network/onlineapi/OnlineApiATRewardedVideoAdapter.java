/*
 * Keeps one rewarded ad per adapter in rewardedAd. A load reads the placement id and two integer
 * settings from the server extras, builds the ad with the server config, attaches the load
 * callback, and then passes the settings on through a c_2 builder. Show attaches the event
 * callback and then passes the scenario plus a value derived from the activity. Every key is
 * decoded from the shared table by offset and length, so these offsets must stay in step with that
 * table.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.e.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.adx.AdxATRewardedVideoAdapter;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded video adapter over the ad module's rewarded ad. It reads the same server keys (the
 * placement, the two request settings and the config) and passes the same show parameters as
 * OnlineApiATInterstitialAdapter, whose table holds them.
 * Load results go to mLoadListener through $2, show events to mImpressionListener through $1.
 */
public class OnlineApiATRewardedVideoAdapter extends CustomRewardedVideoAdapter {
    f rewardedAd;
    Map<String, Object> networkInfo;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        short[] keys = OnlineApiATInterstitialAdapter.getStringTable();
        // When the placement is missing, id is null and the next line stores
        // MyOfferUtils.emptyString() instead of failing.
        Object id = MyOfferUtils.mapGet(serverExtra, AdSdkBridge.decodeChars(keys, 0, 7, 752));
        placementId = id != null ? NativeAdCompat.toStringOf(id) : MyOfferUtils.emptyString();
        // The two settings go into the builder at the end of the load, the first through a and the
        // second through b. Each is read with its own last argument to intSetting: 0 here and -1
        // below.
        int primaryValue = AdxATRewardedVideoAdapter.intSetting(serverExtra, PangleAdCalls.decodeShorts(keys, 7, 3, 330), 0);
        int secondaryValue = AdxATRewardedVideoAdapter.intSetting(serverExtra, PangleAdCalls.decodeShorts(keys, 10, 5, 1304), -1);
        // Cast without a check, so a value of another type under this key throws
        // ClassCastException; a missing value stays null.
        rewardedAd = new f(context, b_2.a.b, (i) MyOfferUtils.mapGet(serverExtra, AdApiBridge.decodeShorts(keys, 15, 13, 1877)));
        // The load callback is attached before the call that passes the settings.
        rewardedAd.a(new OnlineApiATRewardedVideoAdapter$2(this));
        rewardedAd.a(new c_2.a().a(primaryValue).b(secondaryValue).a());
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad, show returns quietly and reports nothing to the host.
        if (rewardedAd == null) {
            return;
        }
        short[] keys = OnlineApiATInterstitialAdapter.getStringTable();
        Map<String, Object> params = new HashMap<>();
        // mScenario is read at show time, so the scenario most recently set by the host is the one
        // sent.
        PangleAdCalls.mapPut(params, AdApiBridge.decodeShorts(keys, 28, 14, 1348), mScenario);
        PangleAdCalls.mapPut(params, NativeAdCompat.decodeShorts(keys, 42, 17, 411), com.anythink.core.common.i.d.d(activity));
        // The event callback is attached before the parameters are passed, the same order the load
        // uses.
        rewardedAd.a(new OnlineApiATRewardedVideoAdapter$1(this));
        rewardedAd.a(params);
    }

    @Override
    public boolean isAdReady() {
        return rewardedAd != null && rewardedAd.c();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }

    @Override
    public void destory() {
        // The guard lets destory run twice or before any load. Nulling the field makes isAdReady
        // and show treat the adapter as unloaded.
        if (rewardedAd != null) {
            rewardedAd.b();
            rewardedAd = null;
        }
    }

    @Override
    public String getNetworkName() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public String getNetworkPlacementId() {
        // Set by the load; null before it.
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    /**
     * These static accessors let the package's callback classes, such as $1 and $2, read the
     * adapter's listeners.
     */
    static ATCustomLoadListener getLoadListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomRewardedVideoEventListener getImpressionListener(OnlineApiATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
