package com.anythink.network.adx;

import static com.anythink.network.adx.AdxTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.myoffer.MyOfferAdapterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdxATInterstitialAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdxATInterstitialAdapter adapter = new AdxATInterstitialAdapter();
    private final Recorder loadListener = new Recorder();
    private final Recorder events = new Recorder();

    private void load(String id) {
        Map<String, Object> server = new HashMap<>();
        if (id != null) {
            server.put(MyOfferAdapterUtils.xorChars(AdxATInterstitialAdapter.getEncodedChars(), 8, 13, 1152), new i(id));
        }
        adapter.internalLoad(activity, server, null, loadListener.as(ATCustomLoadListener.class));
    }

    @Test
    public void loadAndShowReportTheAdsEvents() {
        load("slot1");
        idle();
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
        assertNotNull(adapter.getNetworkInfoMap());
        assertTrue(adapter.isAdReady());

        adapter.internalSetScenario("scene");
        adapter.internalShow(activity, events.as(CustomInterstitialEventListener.class));
        idle();
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events.calls);
    }

    @Test
    public void aShowBeforeTheLoadEndsFails() {
        load("slot1");
        adapter.internalShow(activity, events.as(CustomInterstitialEventListener.class));
        idle();
        assertEquals(Collections.singletonList("onInterstitialAdVideoError"), events.calls);
        assertArrayEquals(new Object[]{"-1", "ad not ready"}, events.args.get("onInterstitialAdVideoError"));
    }

    @Test
    public void aMissingConfigFailsTheLoad() {
        load(null);
        idle();
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertArrayEquals(new Object[]{"-1", "no ad-source id"}, loadListener.args.get("onAdLoadError"));
    }
}
