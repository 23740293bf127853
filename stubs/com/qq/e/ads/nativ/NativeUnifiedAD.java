// Stand-in for the ad SDK's native ad loader: a load answers from the unit id and the count.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.StandIn;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String unitId;
    private final NativeADUnifiedListener listener;
    private int maxVideoDuration;

    public NativeUnifiedAD(Context context, String unitId, NativeADUnifiedListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    /** In seconds; it becomes the length of the loaded video ads (5 s when not set). */
    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public void loadData(int count) {
        StandIn.load(unitId, listener::onNoAD, () -> {
            int videoDuration = (maxVideoDuration > 0 ? maxVideoDuration : 5) * 1000;
            List<NativeUnifiedADData> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                ads.add(new NativeUnifiedADData(unitId, i, videoDuration));
            }
            listener.onADLoaded(ads);
        });
    }
}
