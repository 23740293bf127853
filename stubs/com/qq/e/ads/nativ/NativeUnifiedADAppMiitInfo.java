// Stand-in for the ad SDK's app details of a download ad, built from the unit id and the ad's position.
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    private final String unitId;
    private final int index;

    NativeUnifiedADAppMiitInfo(String unitId, int index) {
        this.unitId = unitId;
        this.index = index;
    }

    public String getAppName() {
        return unitId + " app " + index;
    }

    public String getAuthorName() {
        return unitId + " developer";
    }

    public String getVersionName() {
        return "1." + index;
    }

    /** One MiB per position, counting from one. */
    public long getPackageSizeBytes() {
        return (index + 1) * 1024L * 1024L;
    }

    public String getPermissionsUrl() {
        return "https://ad.invalid/" + unitId + "/" + index + "/permissions";
    }

    public String getPrivacyAgreement() {
        return "https://ad.invalid/" + unitId + "/" + index + "/privacy";
    }
}
