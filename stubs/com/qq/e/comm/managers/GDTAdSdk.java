// Stand-in for the ad SDK's entry point: init succeeds unless the app id is empty.
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.StandIn;

public class GDTAdSdk {
    private static IGDTAdManager manager;

    public static void init(Context context, String appId, OnStartListener listener) {
        if (!TextUtils.isEmpty(appId)) {
            manager = new IGDTAdManager() {
            };
        }
        StandIn.post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onStartFailed(new IllegalArgumentException("empty app id"));
            } else {
                listener.onStartSuccess();
            }
        });
    }

    /** Null until an init with an app id. */
    public static IGDTAdManager getGDTAdManger() {
        return manager;
    }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
