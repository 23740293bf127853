// Stand-in for the ad SDK's splash ad (fetch from the unit id; show: present, exposure, click, dismiss).
package com.qq.e.ads.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final String unitId;
    private final SplashADListener listener;
    private DownloadConfirmListener confirmListener;
    private boolean loaded;

    public SplashAD(Context context, String unitId, SplashADListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /** A fetched ad expires half an hour later (elapsed-realtime clock). */
    public void fetchAdOnly() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onNoAD(new AdError(4001, "empty unit id"));
                return;
            }
            loaded = true;
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
        });
    }

    /**
     * Shows a fetched ad once. Every ad of this stand-in is a download ad: the confirm listener, when
     * set, is asked before the click.
     */
    public void showAd(ViewGroup container) {
        if (!loaded) {
            return;
        }
        loaded = false;
        Context context = container.getContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            if (confirmListener != null) {
                confirmListener.onDownloadConfirm(context instanceof Activity ? (Activity) context : null, 0,
                        "https://ad.invalid/" + unitId + "/app", new DownloadConfirmCallBack() {
                        });
            }
            listener.onADClicked();
            listener.onADDismissed();
        });
    }

    public void zoomOutAnimationFinish() {
        // there is no zoom-out animation in this stand-in
    }
}
