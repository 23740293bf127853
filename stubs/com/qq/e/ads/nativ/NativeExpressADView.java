// Stand-in for the ad SDK's express ad view (nothing is drawn; odd positions are video ads).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int index;
    private final int videoDuration;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener, int index,
            int videoDuration) {
        super(context);
        this.listener = listener;
        this.index = index;
        this.videoDuration = videoDuration;
    }

    public AdData getBoundData() {
        boolean video = index % 2 == 1;
        return new AdData() {
            @Override
            public int getAdPatternType() {
                return video ? 2 : 1;
            }

            @Override
            public int getVideoDuration() {
                return video ? videoDuration : 0;
            }
        };
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onRenderSuccess(this));
    }

    // The view is never shown or clicked in this stand-in, so these listeners are not kept.
    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public void destroy() {
    }
}
