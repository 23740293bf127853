/*
 * Tests the rewarded video adapter through load, show and its SDK callbacks. A full load and show
 * must report data loaded and cache loaded, then play start, click, end, reward and close, in that
 * order. The network info map must be the cached ad's media extra, carrying the user id and data
 * set before the load. Other tests call the adapter's listeners directly to check when a reward is
 * sent and how a video error and an SDK load error are reported. One more checks that an empty
 * slot id fails before any SDK call.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.toutiao.TTHostSupport.serverExtra;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TTATRewardedVideoAdapterTest {
    private Activity activity;
    private TTATRewardedVideoAdapter adapter;
    private final Recorder load = new Recorder();
    private final Recorder events = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new TTATRewardedVideoAdapter();
    }

    @Test
    public void loadThenShowPlaysRewardsAndCloses() {
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        idle();
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), load.calls);

        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        idle();
        assertEquals(Arrays.asList("onRewardedVideoAdPlayStart", "onRewardedVideoAdPlayClicked",
                "onRewardedVideoAdPlayEnd", "onReward", "onRewardedVideoAdClosed"), events.calls);
    }

    @Test
    public void theNetworkInfoIsTheCachedAdsMediaExtraWithTheUsersIdAndData() {
        // User data is set before the load; the checks below expect both values inside the cached
        // ad's media extra.
        adapter.internalSetUserData("user-7", "level=3");
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        idle();
        assertEquals(adapter.rewardVideoAd.getMediaExtraInfo(), adapter.getNetworkInfoMap());
        assertTrue(adapter.getNetworkInfoMap().containsValue("user-7"));
        assertTrue(adapter.getNetworkInfoMap().containsValue("level=3"));
    }

    @Test
    public void aRewardIsSentOnlyWhenVerifiedAndOnlyOnce() {
        // With no ad loaded and no idle(), the show adds nothing to the list but leaves the event
        // listener with the adapter for the reward callbacks below.
        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        new TTATRewardedVideoAdapter$2(adapter).onRewardVerify(false, 1, "reward", 0, "");
        assertEquals(Arrays.asList(), events.calls);
        // Each call uses a new TTATRewardedVideoAdapter$2, yet two verified calls give one
        // onReward, so the once-only state cannot sit in any one of those objects.
        new TTATRewardedVideoAdapter$2(adapter).onRewardVerify(true, 1, "reward", 0, "");
        new TTATRewardedVideoAdapter$2(adapter).onRewardVerify(true, 1, "reward", 0, "");
        assertEquals(Arrays.asList("onReward"), events.calls);
    }

    @Test
    public void aVideoErrorIsReportedAsPlayFailed() {
        adapter.internalShow(activity, events.as(CustomRewardedVideoEventListener.class));
        // A video error becomes onRewardedVideoAdPlayFailed with an empty code and a message from
        // $2's table.
        new TTATRewardedVideoAdapter$2(adapter).onVideoError();
        assertEquals(Arrays.asList("onRewardedVideoAdPlayFailed"), events.calls);
        assertArrayEquals(new Object[]{"", AdApiBridge.decodeShorts(TTATRewardedVideoAdapter$2.getShortTable(), 32, 19, 1483)},
                events.args.get("onRewardedVideoAdPlayFailed"));
    }

    @Test
    public void anEmptySlotIdFailsTheLoadBeforeTheSdk() throws Exception {
        adapter.internalLoad(activity, serverExtra(""), null, load.as(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        assertArrayEquals(new Object[]{"", AdCallHelper.decodeChars(TTATInterstitialAdapter.getEncodedData(), 74, 27, 2593)},
                load.args.get("onAdLoadError"));
    }

    @Test
    public void anSdkLoadErrorReachesTheLoadListenerWithItsCode() {
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        // The int code 40018 must reach the load listener as the string "40018".
        adapter.rewardVideoAdListener.onError(40018, "no ad");
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        assertArrayEquals(new Object[]{"40018", "no ad"}, load.args.get("onAdLoadError"));
    }
}
