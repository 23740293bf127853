// Stand-in for the ad SDK's location type that a custom controller hands over.
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
