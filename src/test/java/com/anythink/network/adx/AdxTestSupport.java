package com.anythink.network.adx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the host's listeners (records every call in order, with its arguments) and runs posted callbacks.
 */
final class AdxTestSupport implements InvocationHandler {
    final List<String> calls = new ArrayList<>();
    final Map<String, Object[]> args = new HashMap<>();

    <T> T as(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) {
        switch (method.getName()) {
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == arguments[0];
            case "toString":
                return "Recorder" + calls;
            default:
                calls.add(method.getName());
                args.put(method.getName(), arguments);
                return null;
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The encoded key table of AdxATAdapter; the tests decode keys from it with the adapter's own helpers.
    static short[] nativeKeys() throws Exception {
        Field field = AdxATAdapter.class.getDeclaredField("encodedKeys");
        field.setAccessible(true);
        return (short[]) field.get(null);
    }
}
