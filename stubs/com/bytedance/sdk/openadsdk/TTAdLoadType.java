// Stand-in for the ad SDK's load-type value that a request may carry.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
}
