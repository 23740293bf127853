// Stand-in for the ad SDK's start-up configuration (app id and options).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        // Only the app id decides the stand-in's start-up, so the other options are not kept.
        public Builder appName(String appName) {
            return this;
        }

        public Builder customController(TTCustomController customController) {
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
