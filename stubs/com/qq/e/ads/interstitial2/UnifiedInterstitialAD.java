// Stand-in for the ad SDK's interstitial ad (load from the unit id; show: open, exposure, video, click, close).
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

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
        StandIn.load(unitId, listener::onNoAD, () -> {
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
        StandIn.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            if (mediaListener != null) {
                mediaListener.onVideoStart();
                mediaListener.onVideoComplete();
            }
            StandIn.confirm(confirmListener, activity, unitId);
            listener.onADClicked();
            listener.onADClosed();
        });
    }

    public void destroy() {
        loaded = false;
    }
}
