/*
 * Tests the GDT banner adapter from load to close: the server map carries the app and unit ids
 * plus the click-confirm key set to "1". After the load idles to a single onAdCacheLoaded, the
 * event listener is set and the banner view is attached to the activity; attaching it and idling
 * is what produces the show, confirm, click and close events.
 */
package com.anythink.network.gdt;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.gdt.GdtTestSupport.serverExtra;
import static org.junit.Assert.assertEquals;

import com.anythink.network.Recorder;
import android.app.Activity;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.myoffer.MyOfferAdapterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GDTATBannerAdapterTest {

    @Test
    public void loadThenTheViewReportsExposureConfirmClickAndClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> serverExtra = serverExtra("app", "unit");
        // With the click-confirm key set to "1" a download confirm is reported before the click
        // itself.
        serverExtra.put(MyOfferAdapterUtils.clickConfirmKey(), "1");
        GDTATBannerAdapter adapter = new GDTATBannerAdapter();
        Recorder loadListener = new Recorder();
        adapter.internalLoad(activity, serverExtra, null, loadListener.as(ATCustomLoadListener.class));
        idle();
        assertEquals(Collections.singletonList("onAdCacheLoaded"), loadListener.calls);

        Recorder events = new Recorder();
        adapter.internalSetEventListener(events.as(CustomBannerEventListener.class));
        // No show call is made: attaching the banner view to the activity is the trigger for the
        // events that follow.
        activity.setContentView(adapter.getBannerView());
        idle();
        assertEquals(Arrays.asList("onBannerAdShow", "onDownloadConfirm", "onBannerAdClicked", "onBannerAdClose"), events.calls);
    }
}
