/*
 * Interstitial adapter over the single instance kept in interstitialAd. The load builds it from
 * the server config, sets its load callback, and then calls a with a default-built c_2 value. Show
 * sets its event callback and then calls a with an empty parameter map. destory releases it. Load
 * results go to mLoadListener and show events go to mImpressListener, each dropped while its
 * listener is null. isAdReady, show and destory all depend on interstitialAd, which is null until
 * a load and again after destory.
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.c.f;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.e.d;
import com.anythink.basead.f.c;
import com.anythink.basead.f.e;
import com.anythink.core.common.d.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.network.adx.AdxATInterstitialAdapter;

import java.util.HashMap;
import java.util.Map;

public class MyOfferATInterstitialAdapter extends CustomInterstitialAdapter {
    i offerConfig;
    d interstitialAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverInfo, Map<String, Object> localInfo) {
        // The offer config sits under the same key the adx adapters read theirs from.
        offerConfig = (i) serverInfo.get(MyOfferAdapterUtils.xorChars(AdxATInterstitialAdapter.getEncodedChars(), 8, 13, 1152));
        interstitialAd = new d(context, b_2.a.a, offerConfig);
        // The load callback is attached before the following call, so it is already in place when
        // that call runs.
        interstitialAd.a(new c() {
            @Override
            public void onAdCacheLoaded() {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(f error) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(error.a(), error.b());
                }
            }
        });
        interstitialAd.a(new c_2.a().a());
    }

    @Override
    public boolean isAdReady() {
        // False before any load and after destory, since both leave interstitialAd null.
        return interstitialAd != null && interstitialAd.c();
    }

    @Override
    public void show(Activity activity) {
        // Precondition: a load must have run and destory must not have, because interstitialAd is
        // dereferenced here without a null check.
        interstitialAd.a(new e() {
            @Override
            public void onAdShow() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClose();
                }
            }
        });
        // An empty parameter map is passed; the event callback was attached just before this call.
        interstitialAd.a(new HashMap<String, Object>());
    }

    @Override
    public String getNetworkName() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public String getNetworkPlacementId() {
        // Throws NullPointerException if called before a load has set offerConfig.
        return offerConfig.b;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public void destory() {
        // The guard lets destory run twice or before any load. Nulling the field makes isAdReady
        // report false afterwards.
        if (interstitialAd != null) {
            interstitialAd.b();
            interstitialAd = null;
        }
    }
}
