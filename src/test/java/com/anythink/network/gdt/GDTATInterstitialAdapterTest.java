/*
 * Tests the GDT interstitial adapter in both popup and full-screen form, setting the full-screen
 * key to "0" and then "1" with click confirm on. Each pass loads a fresh adapter, expects
 * data-loaded then cache-loaded and a ready state, then shows it and expects show, download
 * confirm, click and close. After the close the adapter is no longer ready, and a load from a
 * context that is not an activity fails with the adapter's context error message.
 */
package com.anythink.network.gdt;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.gdt.GdtTestSupport.serverExtra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GDTATInterstitialAdapterTest {

    @Test
    public void loadAndShowInPopupAndFullScreenForm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both values of the full-screen key must give the same load and event sequences.
        for (String fullScreen : new String[]{"0", "1"}) {
            Map<String, Object> serverExtra = serverExtra("app", "unit");
            serverExtra.put(AdApiBridge.fullscreenKey(), fullScreen);
            serverExtra.put(MyOfferAdapterUtils.clickConfirmKey(), "1");
            // A new adapter and new recorders per pass keep the first form's state and calls out
            // of the second form's assertions.
            GDTATInterstitialAdapter adapter = new GDTATInterstitialAdapter();
            Recorder loadListener = new Recorder();
            adapter.internalLoad(activity, serverExtra, null, loadListener.as(ATCustomLoadListener.class));
            idle();
            assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);
            assertTrue(adapter.isAdReady());

            Recorder events = new Recorder();
            adapter.internalShow(activity, events.as(CustomInterstitialEventListener.class));
            idle();
            assertEquals(Arrays.asList("onInterstitialAdShow", "onDownloadConfirm", "onInterstitialAdClicked",
                    "onInterstitialAdClose"), events.calls);
            // A shown and closed ad is used up: isAdReady turns false, so each show needs its own
            // load.
            assertFalse(adapter.isAdReady());
        }
    }

    @Test
    public void aContextThatIsNoActivityFailsTheLoad() {
        Recorder loadListener = new Recorder();
        // The application context is not an activity, and the load fails with
        // MyOfferAdapterUtils.contextErrorMessage() as the second argument.
        new GDTATInterstitialAdapter().internalLoad(RuntimeEnvironment.getApplication(), serverExtra("app", "unit"), null,
                loadListener.as(ATCustomLoadListener.class));
        idle();
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertEquals(MyOfferAdapterUtils.contextErrorMessage(), loadListener.args.get("onAdLoadError")[1]);
    }
}
