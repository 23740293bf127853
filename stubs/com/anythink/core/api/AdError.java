// Stand-in for the mediation host's error object (platform code and message).
package com.anythink.core.api;

public class AdError {
    private final String platformCode;
    private final String platformMSG;

    public AdError(String platformCode, String platformMSG) {
        this.platformCode = platformCode;
        this.platformMSG = platformMSG;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformMSG() {
        return platformMSG;
    }
}
