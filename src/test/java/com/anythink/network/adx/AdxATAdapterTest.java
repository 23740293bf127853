/*
 * Exercises the native ADX adapter the way the host drives it: internalLoad with a server map, an
 * optional local map and a recording load listener, then the loaded ad's getters, prepare, clear
 * and event listener. The adapter reports through posted callbacks, so each load or prepare is
 * followed by idle() before anything is asserted. Map keys are decoded from the adapter's private
 * encodedKeys table, read by reflection, with fixed offsets, so the offsets here must track any
 * change to that table.
 */
package com.anythink.network.adx;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.HostTestSupport.table;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.anythink.network.Recorder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdxATAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Recorder loadListener = new Recorder();

    /**
     * Returns the first ad of the array passed to onAdCacheLoaded; if the load never reached that
     * callback, args.get returns null and the indexing throws, failing the test there.
     */
    private AdxATNativeAd load(Map<String, Object> server, Map<String, Object> local) {
        new AdxATAdapter().internalLoad(activity, server, local, loadListener.as(ATCustomLoadListener.class));
        idle();
        return (AdxATNativeAd) ((Object[]) loadListener.args.get("onAdCacheLoaded")[0])[0];
    }

    private static Map<String, Object> server(String id) throws Exception {
        Map<String, Object> server = new HashMap<>();
        // The slot id is the one setting a load needs; the other tests add keys to this map to
        // change what the adapter builds.
        server.put(MyOfferAdapterUtils.xorChars(table(AdxATAdapter.class, "encodedKeys"), 16, 13, 546), new i(id));
        return server;
    }

    @Test
    public void loadGivesASelfRenderedAdWithFullWidthMediaThatReportsImpressionAndClick() throws Exception {
        AdxATNativeAd ad = load(server("slot1"), null);
        assertFalse(ad.isNativeExpress());
        assertEquals("slot1 title", ad.getTitle());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ad.getAdMediaView().getLayoutParams().width);
        Recorder events = new Recorder();
        ad.internalSetEventListener(events.as(CustomNativeEventListener.class));
        View view = new View(activity);
        ad.prepare(view, Collections.singletonList(view), null);
        // The impression is reported after prepare once the looper runs, before any click, which
        // fixes the order asserted below.
        idle();
        view.performClick();
        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events.calls);

        // clear must detach the click handling set up by prepare: the click after it leaves the
        // recorded count at 2.
        ad.clear(view);
        view.performClick();
        assertEquals(2, events.calls.size());
    }

    @Test
    public void anEmptyServerMapFailsTheLoad() {
        // An empty server map has no slot id, so the single callback is onAdLoadError, with
        // neither data-loaded nor cache-loaded.
        new AdxATAdapter().internalLoad(activity, new HashMap<>(), null, loadListener.as(ATCustomLoadListener.class));
        idle();
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
    }

    @Test
    public void settingsFromTheServerMapSwitchExpressAndMedia() throws Exception {
        short[] keys = table(AdxATAdapter.class, "encodedKeys");
        Map<String, Object> server = server("slot1");
        // One key gets a decoded value and the next an empty string; together they make the ad
        // express, with no title and no media view.
        server.put(MyOfferUtils.decodeChars(keys, 30, 11, 2481), MyOfferAdapterUtils.xorChars(keys, 29, 1, 1257));
        server.put(AdCallHelper.decodeChars(keys, 42, 12, 2355), "");
        AdxATNativeAd ad = load(server, null);
        assertTrue(ad.isNativeExpress());
        assertNull(ad.getTitle());
        assertNull(ad.getAdMediaView());
    }

    @Test
    public void aMalformedExtraSizeFallsBack() throws Exception {
        short[] keys = table(AdxATAdapter.class, "encodedKeys");
        Map<String, Object> local = new HashMap<>();
        // The first local key gives the media width as "320"; the second gives a height that is
        // not a number, which falls back to MATCH_PARENT instead of failing the load.
        local.put(AdApiBridge.decodeShorts(keys, 54, 9, 2875), "320");
        local.put(NativeAdCompat.decodeShorts(keys, 63, 10, 430), "tall");
        ViewGroup.LayoutParams params = load(server("slot1"), local).getAdMediaView().getLayoutParams();
        assertEquals(320, params.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.height);
    }
}
