/*
 * Tests the ADX splash adapter, building its server map with a key decoded from
 * AdxATSplashAdapter.getEncodedStrings() and wrapping the slot id, or leaving the map empty for a
 * null id. The local load() helper idles the looper itself, so the tests check the load callbacks
 * right after calling it. A show takes an activity and a container; after a full load it reports
 * show, click, deeplink and dismiss in that order, while a show with no prior load reports
 * nothing.
 */
package com.anythink.network.adx;

import static com.anythink.network.HostTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdxATSplashAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdxATSplashAdapter adapter = new AdxATSplashAdapter();
    private final Recorder loadListener = new Recorder();
    private final Recorder events = new Recorder();

    /**
     * Idles inside the helper, so every test sees the finished load and needs no idle() of its own
     * after it.
     */
    private void load(String id) {
        Map<String, Object> server = new HashMap<>();
        if (id != null) {
            server.put(PangleAdCalls.decodeShorts(AdxATSplashAdapter.getEncodedStrings(), 78, 13, 2768), new i(id));
        }
        adapter.internalLoad(activity, server, null, loadListener.as(ATCustomLoadListener.class));
        idle();
    }

    @Test
    public void loadAndShowReportTheAdsEvents() {
        load("slot1");
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
        assertNotNull(adapter.getNetworkInfoMap());
        assertTrue(adapter.isAdReady());

        // The ad is shown into a fresh FrameLayout container; the events below are recorded only
        // after idle() lets the posted callbacks run.
        adapter.internalShow(activity, new FrameLayout(activity), events.as(CustomSplashEventListener.class));
        idle();
        // onDeeplinkCallback sits between the click and the dismiss.
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onDeeplinkCallback", "onSplashAdDismiss"),
                events.calls);
    }

    @Test
    public void aMissingConfigFailsTheLoad() {
        load(null);
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
    }

    @Test
    public void aShowBeforeAnyLoadShowsNothing() {
        adapter.internalShow(activity, new FrameLayout(activity), events.as(CustomSplashEventListener.class));
        idle();
        assertEquals(Collections.emptyList(), events.calls);
    }
}
