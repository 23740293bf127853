/*
 * Checks OnlineApiATInterstitialAdapter across load and show, using the server extras and load
 * helper from OnlineApiTestSupport. A real id makes it ready, and its show reports show, video
 * start, click, video end and close in that order. After a failed load it is not ready and a show
 * reports a video error. A show with no load at all reports nothing.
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

import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATInterstitialAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadThenShowReportsEveryEvent() {
        OnlineApiATInterstitialAdapter adapter = new OnlineApiATInterstitialAdapter();
        Recorder loadListener = load(adapter, serverExtra("inter-1"));
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
        // isAdReady is checked after the load helper's idle, once the cache-loaded call has
        // arrived.
        assertTrue(adapter.isAdReady());

        Recorder events = new Recorder();
        // Show is given the activity, while the load helper used the application context.
        adapter.internalShow(activity, events.as(CustomInterstitialEventListener.class));
        idle();
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), events.calls);
    }

    @Test
    public void anEmptyIdFailsTheLoadAndThenTheShow() {
        OnlineApiATInterstitialAdapter adapter = new OnlineApiATInterstitialAdapter();
        Recorder loadListener = load(adapter, serverExtra(""));
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertFalse(adapter.isAdReady());

        Recorder events = new Recorder();
        adapter.internalShow(activity, events.as(CustomInterstitialEventListener.class));
        idle();
        // A failed load still leaves show answering, with exactly one video error call and nothing
        // else.
        assertEquals(Collections.singletonList("onInterstitialAdVideoError"), events.calls);
    }

    @Test
    public void showBeforeLoadDoesNothing() {
        Recorder events = new Recorder();
        new OnlineApiATInterstitialAdapter().internalShow(activity, events.as(CustomInterstitialEventListener.class));
        idle();
        // With no load there are no listener calls at all, not even an error, which sets this case
        // apart from the failed-load case.
        assertEquals(Collections.emptyList(), events.calls);
    }
}
