/*
 * Tests the GDT init manager singleton, dropping its sInstance before each test so the state from
 * one test cannot make the next one succeed early. An empty app id fails the init through onFail.
 * Calls made while a start is running are queued and each answered with one onSuccess once the
 * looper runs, and a call after that succeeds immediately without idle().
 */
package com.anythink.network.gdt;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.gdt.GdtTestSupport.serverExtra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.anythink.network.HostTestSupport;
import com.anythink.network.Recorder;
import android.content.Context;

import com.anythink.core.api.MediationInitCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class GDTATInitManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshManager() throws Exception {
        HostTestSupport.reset(GDTATInitManager.class);
    }

    @Test
    public void initFailsWithAnEmptyAppId() {
        Recorder callback = new Recorder();
        GDTATInitManager.getInstance().initSDK(context, serverExtra("", "unit"), callback.as(MediationInitCallback.class));
        idle();
        assertEquals(Collections.singletonList("onFail"), callback.calls);
    }

    @Test
    public void callsMadeDuringAStartWaitForItAndLaterCallsSucceedAtOnce() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        GDTATInitManager.getInstance().initSDK(context, serverExtra("app", "unit"), first.as(MediationInitCallback.class));
        GDTATInitManager.getInstance().initSDK(context, serverExtra("app", "unit"), second.as(MediationInitCallback.class));
        // Neither callback fires synchronously: both wait for the start that the first call began.
        assertTrue(first.calls.isEmpty() && second.calls.isEmpty());

        idle();
        // After the looper runs, each waiting callback gets exactly one onSuccess, not one per
        // queued call.
        assertEquals(Arrays.asList("onSuccess"), first.calls);
        assertEquals(Arrays.asList("onSuccess"), second.calls);

        Recorder later = new Recorder();
        GDTATInitManager.getInstance().initSDK(context, serverExtra("app", "unit"), later.as(MediationInitCallback.class));
        // Once started, the manager answers at once: onSuccess is recorded here with no idle() in
        // between.
        assertEquals(Arrays.asList("onSuccess"), later.calls);
    }
}
