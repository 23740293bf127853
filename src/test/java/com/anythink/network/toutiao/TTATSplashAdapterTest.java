/*
 * Tests the splash adapter in several cases: a load, a show into a container placed in the
 * activity, the click-eye ad that takes over the shown view, and three load failures. The
 * loadAndShow helper returns the container so the eye-ad test can compare its first child with the
 * view the eye ad reports. Timeout and SDK errors are raised by building the adapter's callback
 * objects by hand right after internalLoad, and they must reach that same load listener.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.toutiao.TTHostSupport.serverExtra;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.anythink.network.Recorder;
import android.app.Activity;
import android.graphics.Rect;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TTATSplashAdapterTest {
    private Activity activity;
    private TTATSplashAdapter adapter;
    private final Recorder load = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new TTATSplashAdapter();
    }

    private FrameLayout loadAndShow(Recorder events) {
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        idle();
        FrameLayout container = new FrameLayout(activity);
        // The container becomes the activity's content view, so it is attached to a window before
        // the show puts the splash view into it.
        activity.setContentView(container);
        adapter.internalShow(activity, container, events.as(CustomSplashEventListener.class));
        idle();
        return container;
    }

    @Test
    public void loadThenShowInTheContainerReportsShowClickAndDismiss() {
        Recorder events = new Recorder();
        loadAndShow(events);
        assertEquals(Arrays.asList("onAdCacheLoaded"), load.calls);
        assertEquals(Arrays.asList("onSplashAdShow", "onSplashAdClicked", "onSplashAdDismiss"), events.calls);
    }

    @Test
    public void theShownSplashViewIsHandedOverToTheEyeAd() {
        // The click-eye animation leaves a small eye ad that holds the shown splash view.
        FrameLayout container = loadAndShow(new Recorder());
        CustomSplashEyeAd eyeAd = adapter.getSplashEyeAd();
        Recorder eyeEvents = new Recorder();
        eyeAd.internalSetSplashEyeAdListener(eyeEvents.as(ATSplashEyeAdListener.class));
        // The suggested size gives the right and bottom edges of a rect at the origin, that is,
        // the width and height the eye ad is shown in.
        int[] size = eyeAd.getSuggestedSize(activity);
        eyeAd.show(activity, new Rect(0, 0, size[0], size[1]));
        eyeAd.onFinished();
        idle();
        assertEquals(Arrays.asList("onAnimationStart", "onAdDismiss"), eyeEvents.calls);
        // The view passed to onAnimationStart must be the very object the show put first into the
        // container.
        assertSame(container.getChildAt(0), eyeEvents.args.get("onAnimationStart")[0]);
        assertArrayEquals(new Object[]{true, ""}, eyeEvents.args.get("onAdDismiss"));
    }

    @Test
    public void aTimeoutFailsTheLoad() {
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        // The callbacks are built by hand, with nulls for $2's other two constructor arguments.
        // The timeout still reaches the listener given to internalLoad, so the adapter itself
        // keeps that listener.
        new TTATSplashAdapter$2$1(new TTATSplashAdapter$2(adapter, null, null)).onTimeout();
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        // A timeout is reported with an empty code and a message from $2$1's encoded keys, not the
        // interstitial message.
        assertArrayEquals(new Object[]{"", AdApiBridge.decodeShorts(TTATSplashAdapter$2$1.getEncodedKeys(), 0, 9, 2655)},
                load.args.get("onAdLoadError"));
    }

    @Test
    public void anSdkLoadErrorReachesTheLoadListenerWithItsCode() {
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        // The SDK error's int code 40020 arrives as "40020", with its message unchanged.
        new TTATSplashAdapter$2$1(new TTATSplashAdapter$2(adapter, null, null)).onError(40020, "no ad");
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        assertArrayEquals(new Object[]{"40020", "no ad"}, load.args.get("onAdLoadError"));
    }

    @Test
    public void anEmptySlotIdFailsTheLoadBeforeTheSdk() throws Exception {
        // The error has an empty code and the same message the interstitial and rewarded tests
        // expect, read from TTATInterstitialAdapter's data, and it is checked without idle().
        adapter.internalLoad(activity, serverExtra(""), null, load.as(ATCustomLoadListener.class));
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        assertArrayEquals(new Object[]{"", AdCallHelper.decodeChars(TTATInterstitialAdapter.getEncodedData(), 74, 27, 2593)},
                load.args.get("onAdLoadError"));
    }
}
