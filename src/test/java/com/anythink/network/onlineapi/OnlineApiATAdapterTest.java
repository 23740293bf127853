/*
 * Tests the online API native adapter with server extras whose two keys, one for the placement and
 * one for the config object, are read from OnlineApiATAdapter's own short table. A real id yields
 * exactly one AdxATNativeAd, and once it is prepared its impression and click reach the event
 * listener. An empty id yields only a load error.
 */
package com.anythink.network.onlineapi;

import static com.anythink.network.onlineapi.OnlineApiTestSupport.extras;
import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.onlineapi.OnlineApiTestSupport.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.view.View;

import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.adx.AdxATNativeAd;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATAdapterTest {
    private static Map<String, Object> serverExtra(String id) {
        short[] table = OnlineApiATAdapter.getShortTable();
        // The placement key comes first and the config key second, matching the parameter order of
        // extras; the same id feeds both values.
        return extras(MyOfferUtils.decodeChars(table, 20, 7, 1332), MyOfferAdapterUtils.xorChars(table, 27, 13, 1214), id);
    }

    @Test
    public void loadWrapsEachAdAndRelaysItsImpressionAndClick() {
        OnlineApiATAdapter adapter = new OnlineApiATAdapter();
        Recorder loadListener = load(adapter, serverExtra("native-1"));
        // Unlike the banner and full-screen adapters, this adapter reports no onAdDataLoaded
        // before the cache-loaded call.
        assertEquals(Collections.singletonList("onAdCacheLoaded"), loadListener.calls);
        // extras stores "placement-" + id, so "native-1" becomes "placement-native-1".
        assertEquals("placement-native-1", adapter.getNetworkPlacementId());
        BaseAd[] ads = (BaseAd[]) loadListener.args.get("onAdCacheLoaded")[0];
        assertEquals(1, ads.length);
        assertTrue(ads[0] instanceof AdxATNativeAd);

        CustomNativeAd ad = (CustomNativeAd) ads[0];
        Recorder events = new Recorder();
        ad.internalSetEventListener(events.as(CustomNativeEventListener.class));
        View view = new View(RuntimeEnvironment.getApplication());
        ad.prepare(view, Collections.singletonList(view), null);
        idle();
        view.performClick();
        // The impression must be recorded before the click, and no video or download events may
        // appear.
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events.calls);
    }

    @Test
    public void anEmptyIdFailsTheLoad() {
        Recorder loadListener = load(new OnlineApiATAdapter(), serverExtra(""));
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
    }
}
