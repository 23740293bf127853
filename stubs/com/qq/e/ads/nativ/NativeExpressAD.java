// Stand-in for the ad SDK's express (rendered) native ad loader: a load answers from the unit id and the count.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String unitId;
    private final NativeExpressADListener listener;
    private int maxVideoDuration;

    public NativeExpressAD(Context context, String unitId, NativeExpressADListener listener) {
        this.context = context;
        this.unitId = unitId;
        this.listener = listener;
    }

    /** In seconds; it becomes the length of the loaded video ads (5 s when not set). */
    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public void setVideoOption(VideoOption videoOption) {
        // no video plays in this stand-in
    }

    public void loadAD(int count) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) {
                listener.onNoAD(new AdError(4001, "empty unit id"));
                return;
            }
            int videoDuration = (maxVideoDuration > 0 ? maxVideoDuration : 5) * 1000;
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                views.add(new NativeExpressADView(context, listener, i, videoDuration));
            }
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);
    }
}
