// Stand-in scaffolding (no SDK type) shared by the ad SDK's stand-in ads: main-looper posts, the empty-unit-id failure
// and the download-confirm question.
package com.qq.e.comm.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.function.Consumer;

public final class StandIn {
    private StandIn() {
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Posts a load's answer: an empty unit id fails through the listener's own no-ad callback, else loaded runs. */
    public static void load(String unitId, Consumer<AdError> onNoAD, Runnable loaded) {
        post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                onNoAD.accept(new AdError(4001, "empty unit id"));
            } else {
                loaded.run();
            }
        });
    }

    /** Every stand-in ad downloads an app: a confirm listener, when set, is asked on a click. */
    public static void confirm(DownloadConfirmListener listener, Context context, String adPath) {
        if (listener != null) {
            listener.onDownloadConfirm(context instanceof Activity ? (Activity) context : null, 0,
                    "https://ad.invalid/" + adPath + "/app", new DownloadConfirmCallBack() {
                    });
        }
    }
}
