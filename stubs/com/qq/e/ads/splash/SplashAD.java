// Stand-in for the ad SDK's splash ad (fetch from the unit id; show: present, exposure, click, dismiss).
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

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

    // The code ignores the expiry time, so it is 0.
    public void fetchAdOnly() {
        StandIn.load(unitId, listener::onNoAD, () -> {
            loaded = true;
            listener.onADLoaded(0L);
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
        StandIn.post(() -> {
            listener.onADPresent();
            listener.onADExposure();
            StandIn.confirm(confirmListener, context, unitId);
            listener.onADClicked();
            listener.onADDismissed();
        });
    }

    public void zoomOutAnimationFinish() {
        // there is no zoom-out animation in this stand-in
    }
}
