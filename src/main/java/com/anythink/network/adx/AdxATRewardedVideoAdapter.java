/*
 * Loads and shows a rewarded ad built from offer data kept in the server settings.
 * loadCustomNetworkAd reads two integer settings and the offer, wraps the offer in rewardedAd,
 * attaches AdxATRewardedVideoAdapter$2, and then hands over a value built from the two settings.
 * show attaches AdxATRewardedVideoAdapter$1 before it passes the scenario and the device width.
 * The static getters let those listener classes reach the protected listeners of the base class.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.e.f;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import java.util.HashMap;
import java.util.Map;

// Reads the same server settings, under the same keys, as AdxATInterstitialAdapter.
public class AdxATRewardedVideoAdapter extends CustomRewardedVideoAdapter {

    /**
     * Set from the server settings on each load. Its b field is the placement id, and it stays
     * null until a load runs.
     */
    i adxOffer;

    // The rewarded ad; AdxATRewardedVideoAdapter$2 builds the network info map from it.
    f rewardedAd;

    Map<String, Object> networkInfoMap;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverInfo, Map<String, Object> localInfo) {
        short[] keys = AdxATInterstitialAdapter.getEncodedChars();
        // type falls back to 0 and option to -1.
        int type = intSetting(serverInfo, AdSdkBridge.decodeChars(keys, 0, 3, 491), 0);
        int option = intSetting(serverInfo, AdSdkBridge.decodeChars(keys, 3, 5, 554), -1);
        // The cast expects a value of type i. A value of another type throws ClassCastException,
        // and a missing one leaves adxOffer null.
        adxOffer = (i) serverInfo.get(MyOfferAdapterUtils.xorChars(keys, 8, 13, 1152));
        rewardedAd = new f(context, b_2.a.a, adxOffer);
        // The load listener is attached before the settings value is handed over on the last line.
        rewardedAd.a(new AdxATRewardedVideoAdapter$2(this));
        // The builder takes type and then option, and its final a() yields the value passed to
        // rewardedAd.
        rewardedAd.a(new c_2.a().a(type).b(option).a());
    }

    // A missing key or a null value keeps the default. OnlineApiATRewardedVideoAdapter reads its settings here too.
    public static int intSetting(Map<String, Object> serverInfo, String key, int defaultValue) {
        // An absent key and a key mapped to null look the same here, because get returns null for
        // both.
        Object value = serverInfo.get(key);
        return value != null ? MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value)) : defaultValue;
    }

    @Override
    public boolean isAdReady() {
        // destory nulls rewardedAd, so readiness needs a load since the last destory and a true
        // result from c().
        return rewardedAd != null && rewardedAd.c();
    }

    @Override
    public void show(Activity activity) {
        // If no load has run, or after destory, show does nothing and no listener is told.
        if (rewardedAd != null) {
            short[] keys = AdxATInterstitialAdapter.getEncodedChars();
            // The map carries the scenario and the device width, under keys from the shared table.
            Map<String, Object> params = new HashMap<String, Object>(2);
            params.put(MyOfferAdapterUtils.xorChars(keys, 24, 14, 2964), mScenario);
            params.put(AdCallHelper.decodeChars(keys, 38, 17, 892),
                    AdCallHelper.boxInt(AdxATInterstitialAdapter.getDeviceWidth(activity)));
            // The show listener is attached before the parameters are handed over.
            rewardedAd.a(new AdxATRewardedVideoAdapter$1(this));
            rewardedAd.a(params);
        }
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public String getNetworkPlacementId() {
        // Null until a load has set adxOffer.
        return adxOffer != null ? adxOffer.b : null;
    }

    @Override
    public String getNetworkName() {
        // The name comes from a fixed slice of the shared table, so it needs no load.
        return AdSdkBridge.decodeChars(AdxATInterstitialAdapter.getEncodedChars(), 21, 3, 3238);
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public void destory() {
        if (rewardedAd != null) {
            // Clearing the field makes isAdReady false and show a no-op, and a second destory does
            // nothing.
            rewardedAd.b();
            rewardedAd = null;
        }
    }

    /**
     * Lets the listener classes reach the protected impression listener.
     */
    static CustomRewardedVideoEventListener getListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mImpressionListener;
    }

    static ATCustomLoadListener getLoadListener(AdxATRewardedVideoAdapter adapter) {
        return adapter.mLoadListener;
    }
}
