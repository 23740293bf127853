package com.anythink.network.toutiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * What the host gives the adapters of this package in these tests: server extras built by the request info,
 * and a main looper that runs the SDK's posted (and delayed init) callbacks.
 */
final class TTHostSupport {
    private TTHostSupport() {
    }

    static Map<String, Object> serverExtra(String placementId) {
        return new HashMap<>(new TTATRequestInfo("app", placementId, false).getRequestParamMap());
    }

    static void idle() {
        for (int n = 0; n < 3; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The adapter's own table of hidden strings (private static short[]), read by reflection. */
    static short[] table(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return (short[]) f.get(null);
    }
}
