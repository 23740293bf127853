// Stand-in for the ad SDK's full-screen (draw) feed video ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;

public class TTDrawFeedAd extends TTFeedAd {
    TTDrawFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    // The stand-in's video is never paused, so these settings are not kept.
    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setPauseIcon(Bitmap icon, int size) {
    }
}
