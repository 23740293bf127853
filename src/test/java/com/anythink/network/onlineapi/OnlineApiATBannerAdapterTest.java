/*
 * Loads OnlineApiATBannerAdapter with server extras keyed from its own string table and checks
 * what its banner view reports. A banner has no show call: the events follow attaching the view to
 * an activity and idling, and close comes after a deeplink callback. An empty id fails the load
 * and leaves getBannerView null.
 */
package com.anythink.network.onlineapi;

import static com.anythink.network.onlineapi.OnlineApiTestSupport.extras;
import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.onlineapi.OnlineApiTestSupport.load;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.anythink.network.Recorder;
import android.app.Activity;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.pangle.PangleAdCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OnlineApiATBannerAdapterTest {
    private static Map<String, Object> serverExtra(String id) {
        short[] table = OnlineApiATBannerAdapter.getStringTable();
        // Both keys come from different offsets of the same table; only the id varies between the
        // tests.
        return extras(AdApiBridge.decodeShorts(table, 42, 7, 2413), PangleAdCalls.decodeShorts(table, 71, 13, 935), id);
    }

    @Test
    public void loadThenTheAttachedViewReportsShowClickDeeplinkAndClose() {
        OnlineApiATBannerAdapter adapter = new OnlineApiATBannerAdapter();
        Recorder loadListener = load(adapter, serverExtra("banner-1"));
        // Data loaded precedes cache loaded for this adapter.
        assertEquals(Arrays.asList("onAdDataLoaded", "onAdCacheLoaded"), loadListener.calls);

        Recorder events = new Recorder();
        // The listener is set before the view is attached, so every event that follows attaching
        // is recorded.
        adapter.internalSetEventListener(events.as(CustomBannerEventListener.class));
        View view = adapter.getBannerView();
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        idle();
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked", "onDeeplinkCallback", "onBannerAdClose"),
                events.calls);
        // The first argument of the deeplink callback must be Boolean true.
        assertEquals(true, events.args.get("onDeeplinkCallback")[0]);
    }

    @Test
    public void anEmptyIdFailsTheLoadAndLeavesNoView() {
        OnlineApiATBannerAdapter adapter = new OnlineApiATBannerAdapter();
        Recorder loadListener = load(adapter, serverExtra(""));
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertNull(adapter.getBannerView());
    }
}
