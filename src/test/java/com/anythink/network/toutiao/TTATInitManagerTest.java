package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.anythink.core.api.MediationInitCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TTATInitManagerTest {
    private final List<String> results = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    // Each test starts from a manager that has not started the SDK.
    @Before
    public void resetManager() throws Exception {
        Field instance = TTATInitManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void callsWaitingForTheResultAllSucceed() {
        TTATInitManager manager = TTATInitManager.getInstance();
        manager.initSDK(context, new TTATRequestInfo("5001", "9001", false).getRequestParamMap(), callback("first"));
        manager.initSDK(context, new TTATRequestInfo("5001", "9001", false).getRequestParamMap(), callback("second"));
        assertTrue(results.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("first success", "second success"), results);
    }

    @Test
    public void emptyAppIdFails() {
        TTATInitManager.getInstance().initSDK(context, new TTATRequestInfo("", "9001", false).getRequestParamMap(), callback("first"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, results.size());
        assertTrue(results.get(0).startsWith("first fail"));
    }

    private MediationInitCallback callback(String name) {
        return new MediationInitCallback() {
            @Override
            public void onSuccess() {
                results.add(name + " success");
            }

            @Override
            public void onFail(String message) {
                results.add(name + " fail " + message);
            }
        };
    }
}
