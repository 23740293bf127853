/*
 * Built by a GDTATRewardedVideoAdapter$2, it reaches the rewarded adapter through outer to find
 * the event listener.
 */
package com.anythink.network.gdt;

import android.app.Activity;

import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Hands the SDK's download-confirm request to the rewarded video event listener, as a
 * GDTDownloadFirmInfo that carries the SDK's callback.
 */
final class GDTATRewardedVideoAdapter$2$1 implements DownloadConfirmListener {
    final GDTATRewardedVideoAdapter$2 outer;

    GDTATRewardedVideoAdapter$2$1(GDTATRewardedVideoAdapter$2 outer) {
        this.outer = outer;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        // The listener is read at each request, so a listener set after load is still used.
        CustomRewardedVideoEventListener listener = GDTATRewardedVideoAdapter.getEventListener(outer.adapter);
        // When there is no listener, the request is dropped and the SDK callback is not handed on.
        if (listener != null) {
            // The three SDK values are copied into the info one to one.
            GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
            info.appInfoUrl = appInfoUrl;
            info.scenes = scenes;
            info.confirmCallBack = confirmCallBack;
            listener.onDownloadConfirm(activity, info);
        }
    }
}
