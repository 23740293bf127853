// Stand-in for the ad SDK's privacy controller, which apps extend to hand over what the SDK may use.
package com.bytedance.sdk.openadsdk;

public class TTCustomController {
    public LocationProvider getTTLocation() {
        return null;
    }
}
