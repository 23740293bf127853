/*
 * Checks that the singleton init manager answers the host's init callback. Two initSDK calls made
 * with the same ids both wait, and each gets exactly one onSuccess. An empty app id ends in
 * onFail. Recorder objects act as the callbacks and log the names of the methods called on them,
 * and idle() lets queued work run so the answers arrive.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.HostTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.HostTestSupport;
import com.anythink.network.Recorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTATInitManagerTest {
    private final Recorder first = new Recorder();
    private final Recorder second = new Recorder();
    private final Context context = RuntimeEnvironment.getApplication();

    // Each test starts from a manager that has not started the SDK.
    @Before
    public void resetManager() throws Exception {
        HostTestSupport.reset(TTATInitManager.class);
    }

    @Test
    public void callsWaitingForTheResultAllSucceed() {
        TTATInitManager manager = TTATInitManager.getInstance();
        manager.initSDK(context, new TTATRequestInfo("5001", "9001", false).getRequestParamMap(),
                first.as(MediationInitCallback.class));
        manager.initSDK(context, new TTATRequestInfo("5001", "9001", false).getRequestParamMap(),
                second.as(MediationInitCallback.class));
        // Neither call answers on the spot: both recorders stay empty until idle() runs the queued
        // work.
        assertTrue(first.calls.isEmpty() && second.calls.isEmpty());

        idle();
        assertEquals(List.of("onSuccess"), first.calls);
        assertEquals(List.of("onSuccess"), second.calls);
    }

    @Test
    public void emptyAppIdFails() {
        // These are the same ids as in the test above, except that the app id is empty, so the one
        // callback must get onFail and no onSuccess.
        TTATInitManager.getInstance().initSDK(context, new TTATRequestInfo("", "9001", false).getRequestParamMap(),
                first.as(MediationInitCallback.class));
        idle();
        assertEquals(List.of("onFail"), first.calls);
    }
}
