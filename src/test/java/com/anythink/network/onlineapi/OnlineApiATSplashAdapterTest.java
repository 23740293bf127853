/*
 * Checks OnlineApiATSplashAdapter using the extras and load helper from OnlineApiTestSupport. A
 * real id makes it ready, and showing into a new FrameLayout reports show, click, a deeplink
 * callback and dismiss in that order. An empty id reports only a load error and leaves the adapter
 * not ready. A show with no load reports nothing.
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
import android.widget.FrameLayout;

import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATSplashAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void loadThenShowInTheContainerReportsShowClickAndDismiss() {
        OnlineApiATSplashAdapter adapter = new OnlineApiATSplashAdapter();
        Recorder loadListener = load(adapter, serverExtra("splash-1"));
        // Data loaded comes before cache loaded.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
        assertTrue(adapter.isAdReady());

        Recorder events = new Recorder();
        // The container is a fresh FrameLayout that is never added to the activity's layout.
        adapter.internalShow(activity, new FrameLayout(activity), events.as(CustomSplashEventListener.class));
        idle();
        // The deeplink callback arrives after the click and before dismiss.
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onDeeplinkCallback", "onSplashAdDismiss"),
                events.calls);
    }

    @Test
    public void anEmptyIdFailsTheLoad() {
        OnlineApiATSplashAdapter adapter = new OnlineApiATSplashAdapter();
        Recorder loadListener = load(adapter, serverExtra(""));
        // Unlike the interstitial and rewarded tests, no show is tried after this failed load.
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void showBeforeLoadDoesNothing() {
        Recorder events = new Recorder();
        new OnlineApiATSplashAdapter().internalShow(activity, new FrameLayout(activity),
                events.as(CustomSplashEventListener.class));
        idle();
        // With no load, the show makes no listener call.
        assertEquals(Collections.emptyList(), events.calls);
    }
}
