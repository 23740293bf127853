// Stand-in for the ad SDK's rewarded video ad (load from the unit id; a show runs on to reward, click, close).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final String unitId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private DownloadConfirmListener confirmListener;
    private boolean loaded;

    public RewardVideoAD(Context context, String unitId, RewardVideoADListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /** Extra values of the ad: its unit id. */
    public Map<String, Object> getExts() {
        Map<String, Object> exts = new HashMap<>();
        exts.put("unit_id", unitId);
        return exts;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onError(new AdError(4001, "empty unit id"));
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /**
     * Plays a loaded ad once. The reward map carries the verification options' user id and custom data. Every
     * ad of this stand-in is a download ad: the confirm listener, when set, is asked before the click.
     */
    public void showAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            if (options != null) {
                reward.put("user_id", options.userId);
                reward.put("custom_data", options.customData);
            }
            listener.onReward(reward);
            if (confirmListener != null) {
                confirmListener.onDownloadConfirm(activity, 0, "https://ad.invalid/" + unitId + "/app",
                        new DownloadConfirmCallBack() {
                        });
            }
            listener.onADClick();
            listener.onADClose();
        });
    }
}
