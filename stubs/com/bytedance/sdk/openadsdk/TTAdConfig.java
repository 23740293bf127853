// Stand-in for the ad SDK's start-up configuration (app id and options).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    String appId;
    String appName;
    TTCustomController customController;
    int[] directDownloadNetworkType;
    boolean supportMultiProcess;
    int titleBarTheme;
    boolean useTextureView;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            config.customController = customController;
            return this;
        }

        public Builder directDownloadNetworkType(int... networkTypes) {
            config.directDownloadNetworkType = networkTypes;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            config.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public Builder titleBarTheme(int titleBarTheme) {
            config.titleBarTheme = titleBarTheme;
            return this;
        }

        public Builder useTextureView(boolean useTextureView) {
            config.useTextureView = useTextureView;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
