// Stand-in for the ad SDK's full-screen (draw) feed video ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;

public class TTDrawFeedAd extends TTFeedAd {
    private boolean canInterruptVideoPlay;
    private Bitmap pauseIcon;
    private int pauseIconSize;

    TTDrawFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
        this.canInterruptVideoPlay = canInterrupt;
    }

    public void setPauseIcon(Bitmap icon, int size) {
        this.pauseIcon = icon;
        this.pauseIconSize = size;
    }
}
