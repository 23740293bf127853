// Stand-in for the ad SDK's plain location value (latitude, longitude).
package com.bytedance.sdk.openadsdk;

public class TTLocation implements LocationProvider {
    // Nothing in the stand-in reads the location, so it is not kept.
    public TTLocation(double latitude, double longitude) {
    }
}
