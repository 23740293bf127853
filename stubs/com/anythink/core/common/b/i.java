// Stand-in for the mediation host's shared settings holder (the location the app allows the host to pass on).
package com.anythink.core.common.b;

import android.location.Location;

public class i {
    private static final i INSTANCE = new i();

    public static i a() {
        return INSTANCE;
    }

    // No location is set in this stand-in.
    public Location p() {
        return null;
    }
}
