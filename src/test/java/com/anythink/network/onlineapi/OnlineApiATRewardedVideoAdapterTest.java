/*
 * Checks OnlineApiATRewardedVideoAdapter across load and show, using the extras and load helper
 * from OnlineApiTestSupport. A real id makes it ready and gives the placement id "placement-" plus
 * the id. Its show then plays, clicks, ends, rewards and closes in that order. After a failed load
 * a show reports one play failure, and a show with no load reports nothing.
 */
package com.anythink.network.onlineapi;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.onlineapi.OnlineApiTestSupport.load;
import static com.anythink.network.onlineapi.OnlineApiTestSupport.serverExtra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class OnlineApiATRewardedVideoAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadThenShowReportsPlayClickRewardAndClose() {
        OnlineApiATRewardedVideoAdapter adapter = new OnlineApiATRewardedVideoAdapter();
        Recorder loadListener = load(adapter, serverExtra("rv-1"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
        assertTrue(adapter.isAdReady());
        // serverExtra("rv-1") stored "placement-rv-1" under the placement key, and the adapter
        // reports that value unchanged.
        assertEquals("placement-rv-1", adapter.getNetworkPlacementId());

        Recorder events = new Recorder();
        // Show is given the activity, while the load helper used the application context.
        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        idle();
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked",
                "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events.calls);
    }

    @Test
    public void anEmptyIdFailsTheLoadAndThenTheShow() {
        OnlineApiATRewardedVideoAdapter adapter = new OnlineApiATRewardedVideoAdapter();
        Recorder loadListener = load(adapter, serverExtra(""));
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertFalse(adapter.isAdReady());

        Recorder events = new Recorder();
        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        idle();
        // A failed load differs from no load: here the show answers with exactly one play-failed
        // call.
        assertEquals(Collections.singletonList("onRewardedVideoAdPlayFailed"), events.calls);
    }

    @Test
    public void showBeforeLoadDoesNothing() {
        Recorder events = new Recorder();
        new OnlineApiATRewardedVideoAdapter().internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        idle();
        // With nothing loaded, show makes no call on the listener at all.
        assertEquals(Collections.emptyList(), events.calls);
    }
}
