/*
 * Native adapter that loads one offer from the config in the server extras. Once the offer is
 * cached, it hands the host a MyOfferATNativeAd wrapping it; on failure it passes on the error's
 * two values. The load callback is the only place that calls the load listener. The placement id
 * comes from the same config, so loadCustomNetworkAd must run first.
 */
package com.anythink.network.myoffer;

import android.content.Context;

import com.anythink.basead.c.f;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.c;
import com.anythink.basead.g.e;
import com.anythink.core.common.d.i;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.AdxATInterstitialAdapter;

import java.util.Map;

public class MyOfferATAdapter extends CustomNativeAdapter {
    /**
     * Set by loadCustomNetworkAd; stays null before that, and also when the server extras hold
     * nothing under the key.
     */
    i offerConfig;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The offer config sits under the same key the adx adapters read theirs from.
        offerConfig = (i) serverExtra.get(MyOfferAdapterUtils.xorChars(AdxATInterstitialAdapter.getEncodedChars(), 8, 13, 1152));
        e offer = new e(context, b_2.a.a, offerConfig);
        offer.a(new c() {
            @Override
            public void onAdCacheLoaded() {
                if (mLoadListener != null) {
                    // The native ad is built here, only after the cache has loaded.
                    mLoadListener.onAdCacheLoaded(new MyOfferATNativeAd(context, offer));
                }
            }

            @Override
            public void onAdLoadFailed(f error) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(error.a(), error.b());
                }
            }
        });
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
    }
}
