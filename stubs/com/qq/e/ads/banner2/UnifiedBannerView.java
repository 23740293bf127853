// Stand-in for the ad SDK's banner view (load from the unit id; exposure when received and attached).
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final Activity activity;
    private final String unitId;
    private final UnifiedBannerADListener listener;
    private DownloadConfirmListener confirmListener;
    private boolean received;
    private boolean exposed;

    public UnifiedBannerView(Activity activity, String unitId, UnifiedBannerADListener listener) {
        super(activity);
        this.activity = activity;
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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onNoAD(new AdError(4001, "empty unit id"));
                return;
            }
            received = true;
            exposed = false;
            listener.onADReceive();
            if (isAttachedToWindow()) {
                expose();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (received) {
            expose();
        }
    }

    private void expose() {
        if (!exposed) {
            exposed = true;
            listener.onADExposure();
        }
    }

    /** Every banner of this stand-in is a download ad: the confirm listener, when set, is asked first. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (received) {
            if (confirmListener != null) {
                confirmListener.onDownloadConfirm(activity, 0, "https://ad.invalid/" + unitId + "/app",
                        new DownloadConfirmCallBack() {
                        });
            }
            listener.onADClicked();
        }
        return handled;
    }

    /** Reports the close of a received banner. */
    public void destroy() {
        if (received) {
            received = false;
            new Handler(Looper.getMainLooper()).post(listener::onADClosed);
        }
    }
}
