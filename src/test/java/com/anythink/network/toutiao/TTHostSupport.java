package com.anythink.network.toutiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the host gives the adapters of this package in these tests: server extras built by the request info,
 * a main looper that runs the SDK's posted (and delayed init) callbacks, and listeners that record
 * every call.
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

    /** Plays a host listener interface: records the name of every call, in order, and its arguments. */
    static final class Recorder {
        final List<String> calls = new ArrayList<>();
        final Map<String, Object[]> args = new HashMap<>();

        <T> T as(Class<T> type) {
            return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == a[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Recorder" + calls;
                }
                calls.add(method.getName());
                args.put(method.getName(), a);
                return null;
            }));
        }
    }
}
