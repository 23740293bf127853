package com.anythink.network.toutiao;

import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;

public class TTATConst {
    static final String NETWORK_NAME = "TT";

    /**
     * The version the ad SDK reports through its ad manager.
     */
    public static String getNetworkVersion() {
        return AdSdkBridge.sdkVersion(AdApiBridge.getAdManager());
    }
}
