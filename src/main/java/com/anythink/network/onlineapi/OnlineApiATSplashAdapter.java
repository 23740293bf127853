/*
 * Holds one splash ad per adapter. The load reads the placement id, builds the ad from the server
 * config, sets the load callback and then calls loadAd with a default-built request, reading no
 * integer settings. Show attaches the event callback and draws into the host's container.
 * isAdReady, show and destory all tolerate a null splashAd, which is the state before a load and
 * after destory.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.ads.SplashAd;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

/**
 * Splash adapter over the ad module's splash ad. It reads the same placement and config keys as
 * OnlineApiATInterstitialAdapter, whose table holds them. Load results go to mLoadListener
 * through LoadCallbackListener, show events to mImpressionListener through $1.
 */
public class OnlineApiATSplashAdapter extends CustomSplashAdapter {
    SplashAd splashAd;
    Map<String, Object> networkInfo;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        short[] keys = OnlineApiATInterstitialAdapter.getStringTable();
        Object id = MyOfferUtils.mapGet(serverExtra, AdSdkBridge.decodeChars(keys, 0, 7, 752));
        // When the placement is missing, MyOfferUtils.emptyString() is stored in its place.
        placementId = id != null ? NativeAdCompat.toStringOf(id) : MyOfferUtils.emptyString();
        // Cast without a check, so a value of another type under this key throws
        // ClassCastException; a missing value stays null.
        splashAd = new SplashAd(context, b_2.a.b, (i) MyOfferUtils.mapGet(serverExtra, AdApiBridge.decodeShorts(keys, 15, 13, 1877)));
        // The load callback is in place before loadAd is called.
        splashAd.setLoadCallback(new LoadCallbackListener(this));
        splashAd.loadAd(new c_2.a().a());
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // When no ad is loaded, nothing is shown and no event is reported.
        if (splashAd != null) {
            splashAd.a(new OnlineApiATSplashAdapter$1(this));
            splashAd.show(container);
        }
    }

    @Override
    public boolean isAdReady() {
        // Requires both a loaded instance and that instance's own isReady.
        return splashAd != null && splashAd.isReady();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfo;
    }

    @Override
    public void destory() {
        // The guard lets destory run twice or before any load.
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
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

    static ATCustomLoadListener getLoadListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getImpressionListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
