// Stand-in for the ad SDK's rewarded video ad (load from the unit id; a show runs on to click, reward, close).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.StandIn;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final String unitId;
    private final RewardVideoADListener listener;
    private DownloadConfirmListener confirmListener;
    private boolean loaded;

    public RewardVideoAD(Context context, String unitId, RewardVideoADListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    // The stand-in's reward carries nothing, so the options are not kept.
    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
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
        StandIn.load(unitId, listener::onError, () -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Plays a loaded ad once: show, exposure, (download confirm), click, video complete, reward (empty map), close. */
    public void showAD(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        StandIn.post(() -> {
            listener.onADShow();
            listener.onADExpose();
            StandIn.confirm(confirmListener, activity, unitId);
            listener.onADClick();
            listener.onVideoComplete();
            listener.onReward(Collections.emptyMap());
            listener.onADClose();
        });
    }
}
