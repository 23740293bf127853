// Stand-in for the ad SDK's banner view (load from the unit id; once received and attached: exposure, click, close).
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

public class UnifiedBannerView extends FrameLayout {
    private final String unitId;
    private final UnifiedBannerADListener listener;
    private DownloadConfirmListener confirmListener;
    private boolean received;

    public UnifiedBannerView(Activity activity, String unitId, UnifiedBannerADListener listener) {
        super(activity);
        this.unitId = unitId;
        this.listener = listener;
    }

    public void setRefresh(int seconds) {
        // a banner of this stand-in never refreshes
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void loadAD() {
        StandIn.load(unitId, listener::onNoAD, () -> {
            received = true;
            listener.onADReceive();
            if (isAttachedToWindow()) {
                show();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (received) {
            show();
        }
    }

    // Each received ad is shown once (posted): exposure, (download confirm), click, close.
    private void show() {
        received = false;
        StandIn.post(() -> {
            listener.onADExposure();
            StandIn.confirm(confirmListener, getContext(), unitId);
            listener.onADClicked();
            listener.onADClosed();
        });
    }

    public void destroy() {
    }
}
