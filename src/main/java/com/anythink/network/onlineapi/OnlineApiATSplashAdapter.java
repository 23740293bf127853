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
    SplashAd a_4;
    Map<String, Object> d;
    String placementId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        short[] keys = OnlineApiATInterstitialAdapter.getStringTable();
        Object id = MyOfferUtils.mapGet(serverExtra, AdSdkBridge.decodeChars(keys, 0, 7, 752));
        placementId = id != null ? NativeAdCompat.toStringOf(id) : MyOfferUtils.emptyString();
        a_4 = new SplashAd(context, b_2.a.b, (i) MyOfferUtils.mapGet(serverExtra, AdApiBridge.decodeShorts(keys, 15, 13, 1877)));
        a_4.setLoadCallback(new LoadCallbackListener(this));
        a_4.loadAd(new c_2.a().a());
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (a_4 != null) {
            a_4.a(new OnlineApiATSplashAdapter$1(this));
            a_4.show(container);
        }
    }

    @Override
    public boolean isAdReady() {
        return a_4 != null && a_4.isReady();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return d;
    }

    @Override
    public void destory() {
        if (a_4 != null) {
            a_4.destroy();
            a_4 = null;
        }
    }

    @Override
    public String getNetworkName() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    static ATCustomLoadListener _ۣ۟ۡ۟ۤ(OnlineApiATSplashAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomSplashEventListener getImpressionListener(OnlineApiATSplashAdapter adapter) {
        return adapter.mImpressionListener;
    }
}
