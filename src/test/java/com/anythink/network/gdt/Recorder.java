package com.anythink.network.gdt;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays any host listener interface: records the name of every call, in order, and its arguments.
 */
final class Recorder implements InvocationHandler {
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
}
