package com.anythink.network.myoffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.adx.AdxATInterstitialAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyOfferAdaptersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();
    private Object[] loaded;

    @Test
    public void nativeLoadHandsOverTheOfferAdWhichReportsImpressionAndClick() {
        load(new MyOfferATAdapter(), "offer7");
        MyOfferATNativeAd ad = (MyOfferATNativeAd) loaded[0];
        assertEquals(Arrays.asList("onAdCacheLoaded"), calls);
        assertEquals("offer7 title", ad.getTitle());
        assertEquals("offer7 description", ad.getDescriptionText());
        assertNotNull(ad.getIconImageUrl());
        assertNotNull(ad.getMainImageUrl());
        assertNotNull(ad.getNetworkInfoMap());

        ad.internalSetEventListener(recorder(CustomNativeEventListener.class));
        View view = new View(activity);
        ad.prepare(view, Collections.singletonList(view), null);
        idle();
        view.performClick();
        assertEquals(Arrays.asList("onAdCacheLoaded", "onAdImpressed", "onAdClicked"), calls);
    }

    @Test
    public void interstitialLoadsIsReadyAndShowsClicksCloses() {
        MyOfferATInterstitialAdapter adapter = new MyOfferATInterstitialAdapter();
        load(adapter, "offer7");
        assertTrue(MyOfferUtils.isAdReady(adapter));

        adapter.internalShow(activity, recorder(CustomInterstitialEventListener.class));
        idle();
        assertEquals(Arrays.asList("onAdCacheLoaded", "onInterstitialAdShow", "onInterstitialAdClicked",
                "onInterstitialAdClose"), calls);
    }

    @Test
    public void anEmptyOfferIdIsALoadError() {
        load(new MyOfferATAdapter(), "");
        load(new MyOfferATInterstitialAdapter(), "");
        assertEquals(Arrays.asList("onAdLoadError", "onAdLoadError"), calls);
    }

    private void load(ATBaseAdAdapter adapter, String offerId) {
        // The config key is the one the adx adapters read, decoded by the code itself.
        String key = MyOfferAdapterUtils.xorChars(AdxATInterstitialAdapter.getEncodedChars(), 8, 13, 1152);
        Map<String, Object> server = Collections.singletonMap(key, new i(offerId));
        adapter.internalLoad(activity, server, null, recorder(ATCustomLoadListener.class));
        idle();
    }

    private <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.add(method.getName());
            if (method.getName().equals("onAdCacheLoaded")) {
                loaded = (Object[]) args[0];
            }
            return null;
        }));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
