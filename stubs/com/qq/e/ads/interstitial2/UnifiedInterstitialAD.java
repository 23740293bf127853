// Stand-in for the ad SDK's interstitial ad (load from the unit id; show: open, exposure, video, click, close).
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final Activity activity;
    private final String unitId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private DownloadConfirmListener confirmListener;
    private boolean loaded;

    public UnifiedInterstitialAD(Activity activity, String unitId, UnifiedInterstitialADListener listener) {
        this.activity = activity;
        this.unitId = unitId;
        this.listener = listener;
    }

    // No video plays in this stand-in, so the video settings are not kept.
    public void setVideoOption(VideoOption videoOption) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onNoAD(new AdError(4001, "empty unit id"));
                return;
            }
            loaded = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    /** True from a successful load until the ad is shown or destroyed. */
    public boolean isValid() {
        return loaded;
    }

    public void show() {
        show(activity);
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    /** Every ad of this stand-in is a download ad: the confirm listener, when set, is asked before the click. */
    public void show(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            if (confirmListener != null) {
                confirmListener.onDownloadConfirm(activity, 0, "https://ad.invalid/" + unitId + "/app",
                        new DownloadConfirmCallBack() {
                        });
            }
            listener.onADClicked();
            listener.onADClosed();
        });
    }

    public void destroy() {
        loaded = false;
    }
}
