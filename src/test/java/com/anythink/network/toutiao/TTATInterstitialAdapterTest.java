/*
 * Drives TTATInterstitialAdapter through the host's load and show entry points and checks which ad
 * path a server extra selects. The default extras give an interaction ad, "1" under one key gives
 * a full-screen video, and "1" under another gives an express ad. Each path is judged by its load
 * callbacks and its ordered show events. Two more tests check that an empty slot id and an SDK
 * load error reach the load listener with the expected code and message.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.toutiao.TTHostSupport.serverExtra;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.anythink.network.Recorder;
import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.pangle.PangleAdCalls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TTATInterstitialAdapterTest {
    private Activity activity;
    private TTATInterstitialAdapter adapter;
    /**
     * Load callbacks and show events go to separate recorders so each list is compared on its own.
     * JUnit builds a new test object for every test, so both lists start empty.
     */
    private final Recorder load = new Recorder();
    private final Recorder events = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new TTATInterstitialAdapter();
    }

    @Test
    public void interactionAdLoadsAndShowsClickAndClose() {
        List<String> shown = loadAndShow(serverExtra("slot"));
        assertNotNull(adapter.interactionAd);
        assertEquals(Arrays.asList("onAdCacheLoaded"), load.calls);
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdClicked", "onInterstitialAdClose"), shown);
    }

    @Test
    public void fullScreenVideoLoadsAndShowsVideoStartClickEndAndClose() {
        Map<String, Object> server = serverExtra("slot");
        // With "1" under this key the load takes the full-screen video path: onAdDataLoaded comes
        // before onAdCacheLoaded, and the show adds video start and end around the click.
        server.put(adTypeKey(), "1");
        List<String> shown = loadAndShow(server);
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.calls);
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdVideoStart", "onInterstitialAdClicked",
                "onInterstitialAdVideoEnd", "onInterstitialAdClose"), shown);
    }

    @Test
    public void expressAdLoadsAndShowsClickAndClose() {
        Map<String, Object> server = serverExtra("slot");
        // A "1" under this second key selects the express ad, which the adapter keeps in
        // nativeExpressAd.
        server.put(PangleAdCalls.decodeShorts(TTATInterstitialAdapter.getEncodedData(), 21, 11, 1879), "1");
        List<String> shown = loadAndShow(server);
        assertNotNull(adapter.nativeExpressAd);
        assertEquals(Arrays.asList("onAdCacheLoaded"), load.calls);
        assertEquals(Arrays.asList("onInterstitialAdShow", "onInterstitialAdClicked", "onInterstitialAdClose"), shown);
    }

    @Test
    public void anEmptySlotIdFailsTheLoadBeforeTheSdk() {
        // No idle() follows, so the error must already be on the listener when internalLoad
        // returns. It carries an empty code and a message read from the adapter's encoded data.
        adapter.internalLoad(activity, serverExtra(""), null, load.as(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        assertArrayEquals(new Object[]{"", AdCallHelper.decodeChars(TTATInterstitialAdapter.getEncodedData(), 74, 27, 2593)},
                load.args.get("onAdLoadError"));
    }

    @Test
    public void anSdkLoadErrorReachesTheLoadListenerWithItsCode() {
        Map<String, Object> server = serverExtra("slot");
        server.put(adTypeKey(), "1");
        adapter.internalLoad(activity, server, null, load.as(ATCustomLoadListener.class));
        // The test calls the adapter's SDK listener directly; the int code 40006 must arrive as
        // the string "40006" with the message unchanged.
        adapter.fullScreenVideoAdListener.onError(40006, "no ad");
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        assertArrayEquals(new Object[]{"40006", "no ad"}, load.args.get("onAdLoadError"));
    }

    private List<String> loadAndShow(Map<String, Object> server) {
        adapter.internalLoad(activity, server, null, load.as(ATCustomLoadListener.class));
        // The first idle() lets the load's answer arrive before the show. The second lets the
        // show's events run, and the helper then returns the recorder's list of them.
        idle();
        adapter.internalShow(activity, events.as(CustomInterstitialEventListener.class));
        idle();
        return events.calls;
    }

    private static String adTypeKey() {
        return NativeAdCompat.decodeShorts(TTATInterstitialAdapter.getEncodedData(), 13, 8, 935);
    }
}
