/*
 * Tests the ADX rewarded video adapter along the same path as the interstitial one:
 * AdxTestSupport.load builds the server map, idle() runs the posted callbacks, and the adapter
 * must report data-loaded then cache-loaded before it is ready. A show after a full load reports
 * play start, click, play end, the reward and then close. A show before the looper runs fails with
 * "ad not ready", and a load with no config fails with "no ad-source id", both with code "-1".
 */
package com.anythink.network.adx;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.adx.AdxTestSupport.load;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdxATRewardedVideoAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdxATRewardedVideoAdapter adapter = new AdxATRewardedVideoAdapter();
    private final Recorder loadListener = new Recorder();
    private final Recorder events = new Recorder();

    @Test
    public void loadAndShowReportTheAdsEvents() {
        load(adapter, activity, "slot1", loadListener);
        idle();
        // Data-loaded must precede cache-loaded; isAdReady is checked only after both.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
        assertTrue(adapter.isAdReady());
        assertNotNull(adapter.getNetworkInfoMap());

        adapter.internalSetScenario("scene");
        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        idle();
        // onReward comes after play end and before close, so a listener that acts on close can
        // rely on the reward having been reported already.
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked",
                "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events.calls);
    }

    @Test
    public void aShowBeforeTheLoadEndsFails() {
        load(adapter, activity, "slot1", loadListener);
        // The show is called before idle(), while the load's callbacks are still queued, so it
        // fails at once with one play-failed callback.
        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        idle();
        assertEquals(Collections.singletonList("onRewardedVideoAdPlayFailed"), events.calls);
        assertArrayEquals(new Object[]{"-1", "ad not ready"}, events.args.get("onRewardedVideoAdPlayFailed"));
    }

    @Test
    public void aMissingConfigFailsTheLoad() {
        // With a null id no config key is put in the map, and the adapter rejects the load with
        // "no ad-source id".
        load(adapter, activity, null, loadListener);
        idle();
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertArrayEquals(new Object[]{"-1", "no ad-source id"}, loadListener.args.get("onAdLoadError"));
    }
}
