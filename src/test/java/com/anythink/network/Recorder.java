package com.anythink.network;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays any host listener interface in the tests: records the name of every call, in order, and its arguments.
 */
public class Recorder {
    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object[]> args = new HashMap<>();

    public <T> T as(Class<T> type) {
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
