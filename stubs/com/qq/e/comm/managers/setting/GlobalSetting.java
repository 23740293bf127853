// Stand-in for the ad SDK's global settings.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setAgreePrivacyStrategy(boolean agree) {
        // nothing in this stand-in collects data, so the choice changes nothing
    }
}
