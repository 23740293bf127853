// Stand-in for the ad SDK's entry point: start-up and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final int NO_APP_ID = 1001;
    private static final TTAdManager AD_MANAGER = new TTAdManager();
    private static volatile boolean initSuccess;

    public interface InitCallback {
        void success();

        void fail(int code, String message);
    }

    private TTAdSdk() {
    }

    // Succeeds unless the config has no app id; the callback is posted to the main looper.
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        final boolean success = config != null && config.appId != null && !config.appId.isEmpty();
        initSuccess = success;
        if (callback == null) {
            return;
        }
        StandIn.post(() -> {
            if (success) {
                callback.success();
            } else {
                callback.fail(NO_APP_ID, "app id is empty");
            }
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
