/*
 * Runs GDTATRewardedVideoAdapter through the host's order of calls and records each listener's
 * calls by name: internalLoad with server extras from GDTATRequestInfo, then idle, then
 * internalShow. The error test builds GDTATRewardedVideoAdapter$2 around an adapter that has
 * already been loaded, so its onError reaches that load's listener.
 */
package com.anythink.network.gdt;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.gdt.GdtTestSupport.serverExtra;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.comm.util.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GDTATRewardedVideoAdapterTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own resumed
     * Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadCacheThenShowPlaysRewardsAndCloses() {
        GDTATRewardedVideoAdapter adapter = new GDTATRewardedVideoAdapter();
        Recorder loadListener = new Recorder();
        adapter.internalLoad(activity, serverExtra("app", "unit"), null, loadListener.as(ATCustomLoadListener.class));
        idle();
        // Data loaded must come before cache loaded; a missing or swapped call fails the test.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
        // The unit id from the server extras must appear among the values of the network info map.
        assertTrue(adapter.getNetworkInfoMap().containsValue("unit"));

        Recorder events = new Recorder();
        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        idle();
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked",
                "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events.calls);
    }

    @Test
    public void anSdkErrorReachesTheLoadListenerWithItsCodeAndMessage() {
        GDTATRewardedVideoAdapter adapter = new GDTATRewardedVideoAdapter();
        Recorder loadListener = new Recorder();
        adapter.internalLoad(activity, serverExtra("app", "unit"), null, loadListener.as(ATCustomLoadListener.class));
        idle();
        new GDTATRewardedVideoAdapter$2(adapter).onError(new AdError(5004, "no fill"));
        // The int code 5004 arrives as the string "5004", followed by the SDK message unchanged.
        assertArrayEquals(new Object[]{"5004", "no fill"}, loadListener.args.get("onAdLoadError"));
    }
}
