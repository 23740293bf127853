/*
 * Loads the MyOffer native and interstitial adapters with a one-entry server map, keyed the way
 * the adx interstitial adapter reads its config, and follows each ad through impression or show,
 * click and close. A single Recorder plays both the load listener and the event listener, so each
 * test's call list holds the load result and the ad events in one sequence. An empty offer id
 * makes both adapters report a load error.
 */
package com.anythink.network.myoffer;

import static com.anythink.network.HostTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Recorder;
import com.anythink.network.adx.AdxATInterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyOfferAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Plays the load listener and the ad's event listener, so its record holds both in order.
    private final Recorder host = new Recorder();

    @Test
    public void nativeLoadHandsOverTheOfferAdWhichReportsImpressionAndClick() {
        load(new MyOfferATAdapter(), "offer7");
        // The first argument of onAdCacheLoaded is itself an array of ads, and the native ad is
        // its first element.
        MyOfferATNativeAd ad = (MyOfferATNativeAd) ((Object[]) host.args.get("onAdCacheLoaded")[0])[0];
        // The title is built from the offer id: "offer7" gives "offer7 title".
        assertEquals("offer7 title", ad.getTitle());

        ad.internalSetEventListener(host.as(CustomNativeEventListener.class));
        View view = new View(activity);
        // The same view is both the ad view and its only clickable view; idle runs before the
        // click so the impression is recorded first.
        ad.prepare(view, Collections.singletonList(view), null);
        idle();
        view.performClick();
        assertEquals(Arrays.asList("onAdCacheLoaded", "onAdImpressed", "onAdClicked"), host.calls);
    }

    @Test
    public void interstitialLoadsIsReadyAndShowsClicksCloses() {
        MyOfferATInterstitialAdapter adapter = new MyOfferATInterstitialAdapter();
        load(adapter, "offer7");
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, host.as(CustomInterstitialEventListener.class));
        idle();
        assertEquals(Arrays.asList("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClicked",
                "onInterstitialAdClose"), host.calls);
    }

    @Test
    public void anEmptyOfferIdIsALoadError() {
        load(new MyOfferATAdapter(), "");
        load(new MyOfferATInterstitialAdapter(), "");
        // Because host is shared, the two failures appear in the order the adapters were loaded,
        // and neither adds a cache-loaded call.
        assertEquals(Arrays.asList("onAdLoadError", "onAdLoadError"), host.calls);
    }

    private void load(ATBaseAdAdapter adapter, String offerId) {
        // The config key is the one the adx adapters read, decoded by the code itself.
        String key = MyOfferAdapterUtils.xorChars(AdxATInterstitialAdapter.getEncodedChars(), 8, 13, 1152);
        Map<String, Object> server = Collections.singletonMap(key, new i(offerId));
        // Local extras are null here; the server map holds only the config entry.
        adapter.internalLoad(activity, server, null, host.as(ATCustomLoadListener.class));
        idle();
    }
}
