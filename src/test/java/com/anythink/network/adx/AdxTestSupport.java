package com.anythink.network.adx;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.Recorder;
import com.anythink.network.myoffer.MyOfferAdapterUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * How the host loads the interstitial and rewarded video adapters: the ad-source config under the key
 * AdxATInterstitialAdapter decodes from its table (no config for a null id).
 */
final class AdxTestSupport {
    private AdxTestSupport() {
    }

    static void load(ATBaseAdAdapter adapter, Context context, String id, Recorder loadListener) {
        Map<String, Object> server = new HashMap<>();
        if (id != null) {
            server.put(MyOfferAdapterUtils.xorChars(AdxATInterstitialAdapter.getEncodedChars(), 8, 13, 1152), new i(id));
        }
        adapter.internalLoad(context, server, null, loadListener.as(ATCustomLoadListener.class));
    }
}
