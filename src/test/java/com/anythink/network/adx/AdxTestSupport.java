package com.anythink.network.adx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;

/**
 * Runs posted callbacks and reads the adapter's key table.
 */
final class AdxTestSupport {
    private AdxTestSupport() {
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
