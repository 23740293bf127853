/*
 * Tests the GDT native adapter, with GdtTestSupport.serverExtra supplying the app and unit ids and
 * extra keys choosing the ad count and the wrapper class. The load helper runs internalLoad,
 * idles, requires onAdCacheLoaded as the single load callback and returns the BaseAd array it
 * carried. A loaded ad is then given an event listener, a media view request and prepare, and a
 * click drives it through impression, video, click and download confirm.
 */
package com.anythink.network.gdt;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.gdt.GdtTestSupport.serverExtra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;
import android.view.View;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GDTATAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private BaseAd[] load(Map<String, Object> serverExtra) {
        Recorder loadListener = new Recorder();
        new GDTATAdapter().internalLoad(activity, serverExtra, null, loadListener.as(ATCustomLoadListener.class));
        idle();
        // This adapter reports no onAdDataLoaded; cache-loaded is the single callback, unlike the
        // interstitial adapters.
        assertEquals(Collections.singletonList("onAdCacheLoaded"), loadListener.calls);
        return (BaseAd[]) loadListener.args.get("onAdCacheLoaded")[0];
    }

    @Test
    public void loadWrapsEachAdAndTheAdReportsImpressionVideoClickAndConfirm() {
        Map<String, Object> serverExtra = serverExtra("app", "unit");
        // AD_COUNT_KEY "2" makes the load return two ads, each wrapped as GDTATNativeAd by
        // default.
        serverExtra.put(GDTATAdapter.AD_COUNT_KEY, "2");
        BaseAd[] ads = load(serverExtra);
        assertEquals(2, ads.length);
        assertEquals(GDTATNativeAd.class, ads[0].getClass());

        // the second ad of a load is a video ad that downloads an app
        CustomNativeAd ad = (CustomNativeAd) ads[1];
        Recorder events = new Recorder();
        ad.internalSetEventListener(events.as(CustomNativeEventListener.class));
        ad.getAdMediaView(); // the host takes the media view, which plays the video
        View view = new View(activity);
        // prepare gets the view and null; a click on that view itself is what later yields
        // onAdClicked and onDownloadConfirm.
        ad.prepare(view, null);
        idle();
        view.performClick();
        // Impression and both video events are reported after prepare and idle(); click and
        // confirm follow the performClick.
        assertEquals(Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoEnd", "onAdClicked", "onDownloadConfirm"),
                events.calls);
        // the confirm carries the view that was clicked
        assertSame(view, events.args.get("onDownloadConfirm")[1]);
        // The third argument of the confirm is the GDTDownloadFirmInfo describing the download.
        assertTrue(events.args.get("onDownloadConfirm")[2] instanceof GDTDownloadFirmInfo);
    }

    @Test
    public void nativeTypeFourWrapsEachAdAsAPatchAd() {
        Map<String, Object> serverExtra = serverExtra("app", "unit");
        // NATIVE_TYPE_KEY "4" switches the wrapper from GDTATNativeAd to GDTATNativePatchAd.
        serverExtra.put(GDTATAdapter.NATIVE_TYPE_KEY, "4");
        BaseAd[] ads = load(serverExtra);
        assertEquals(GDTATNativePatchAd.class, ads[0].getClass());
    }

    @Test
    public void anEmptyUnitIdFailsAtOnceWithTheAdaptersOwnError() {
        Recorder loadListener = new Recorder();
        // An empty unit id fails synchronously, before any idle(), with GDTATConst.EMPTY_ID_ERROR
        // as the second argument.
        new GDTATAdapter().internalLoad(activity, serverExtra("app", ""), null, loadListener.as(ATCustomLoadListener.class));
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertEquals(GDTATConst.EMPTY_ID_ERROR, loadListener.args.get("onAdLoadError")[1]);
        idle();
        // Running the looper afterwards adds nothing, so no request was queued and no second
        // callback follows the error.
        assertEquals(1, loadListener.calls.size());
    }
}
