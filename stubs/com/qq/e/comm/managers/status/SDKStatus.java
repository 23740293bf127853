// Stand-in for the ad SDK's status class: the SDK version.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static String getSDKVersion() {
        return "1.0.0";
    }
}
