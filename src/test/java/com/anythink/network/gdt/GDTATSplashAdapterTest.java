/*
 * Loads GDTATSplashAdapter with server extras built by GDTATRequestInfo, then shows it into a new
 * FrameLayout and checks the order of listener calls. Its load reports only the cache-loaded call.
 * Its show sequence puts a download confirmation between the show and the click.
 */
package com.anythink.network.gdt;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.gdt.GdtTestSupport.serverExtra;
import static org.junit.Assert.assertEquals;

import com.anythink.network.Recorder;
import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GDTATSplashAdapterTest {

    @Test
    public void fetchThenShowInTheContainerReportsShowConfirmClickAndDismiss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GDTATSplashAdapter adapter = new GDTATSplashAdapter();
        Recorder loadListener = new Recorder();
        adapter.internalLoad(activity, serverExtra("app", "unit"), null, loadListener.as(ATCustomLoadListener.class));
        idle();
        // A singleton list, so an extra onAdDataLoaded or a repeated call fails here.
        assertEquals(Collections.singletonList("onAdCacheLoaded"), loadListener.calls);

        Recorder events = new Recorder();
        // The container is a fresh FrameLayout that is never added to the activity's layout.
        adapter.internalShow(activity, new FrameLayout(activity), events.as(CustomSplashEventListener.class));
        idle();
        assertEquals(Arrays.asList("onSplashAdShow", "onDownloadConfirm", "onSplashAdClicked", "onSplashAdDismiss"),
                events.calls);
    }
}
