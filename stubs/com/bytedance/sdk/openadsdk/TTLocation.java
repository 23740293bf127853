// Stand-in for the ad SDK's plain location value (latitude, longitude).
package com.bytedance.sdk.openadsdk;

public class TTLocation implements LocationProvider {
    private final double latitude;
    private final double longitude;

    public TTLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
