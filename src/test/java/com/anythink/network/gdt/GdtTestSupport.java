package com.anythink.network.gdt;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * What the host hands every adapter: server extras built by the request info, and a main looper to run the
 * SDK's posted callbacks.
 */
final class GdtTestSupport {
    private GdtTestSupport() {
    }

    static Map<String, Object> serverExtra(String appId, String unitId) {
        return new HashMap<>(new GDTATRequestInfo(appId, unitId).getRequestParamMap());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A fresh init manager, as in a new app process (the singleton outlives a test otherwise). */
    static void resetInitManager() throws Exception {
        Field instance = GDTATInitManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }
}
