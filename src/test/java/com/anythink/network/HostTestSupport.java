package com.anythink.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * What the host side gives every test: a main looper that runs the posted (and delayed) callbacks, the code's
 * own tables of hidden strings, and a fresh singleton as in a new app process.
 */
public final class HostTestSupport {
    private HostTestSupport() {
    }

    public static void idle() {
        for (int n = 0; n < 3; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** A class's private static table of hidden strings, read by reflection. */
    public static short[] table(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return (short[]) f.get(null);
    }

    /** Drops a singleton's instance (the static field sInstance), so the next getInstance() starts anew. */
    public static void reset(Class<?> type) throws Exception {
        Field f = type.getDeclaredField("sInstance");
        f.setAccessible(true);
        f.set(null, null);
    }
}
