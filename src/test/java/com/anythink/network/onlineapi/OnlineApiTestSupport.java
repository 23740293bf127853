package com.anythink.network.onlineapi;

import static com.anythink.network.HostTestSupport.idle;

import com.anythink.network.Recorder;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host hands the interstitial, rewarded video and splash adapters: server extras with the placement id
 * and the ad-source config under the keys OnlineApiATInterstitialAdapter decodes from its table.
 */
final class OnlineApiTestSupport {
    private OnlineApiTestSupport() {
    }

    static Map<String, Object> serverExtra(String id) {
        short[] table = OnlineApiATInterstitialAdapter.getStringTable();
        return extras(AdSdkBridge.decodeChars(table, 0, 7, 752), AdApiBridge.decodeShorts(table, 15, 13, 1877), id);
    }

    static Map<String, Object> extras(String placementKey, String configKey, String id) {
        Map<String, Object> extras = new HashMap<>();
        extras.put(placementKey, "placement-" + id);
        extras.put(configKey, new i(id));
        return extras;
    }

    /** Loads as the host does and returns the load listener's record once the posted answer has run. */
    static Recorder load(ATBaseAdAdapter adapter, Map<String, Object> serverExtra) {
        Recorder loadListener = new Recorder();
        adapter.internalLoad(RuntimeEnvironment.getApplication(), serverExtra, new HashMap<>(),
                loadListener.as(ATCustomLoadListener.class));
        idle();
        return loadListener;
    }
}
