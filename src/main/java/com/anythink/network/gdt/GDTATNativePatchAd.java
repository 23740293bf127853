package com.anythink.network.gdt;

import android.content.Context;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * A native ad served as a patch (native type 4): the same ad, with its video events reported
 * through GDTATNativeAd$4.
 */
public class GDTATNativePatchAd extends GDTATNativeAd {

    public GDTATNativePatchAd(Context context, NativeUnifiedADData adData, int videoMuted, int videoAutoPlay, int videoDuration) {
        super(context, adData, videoMuted, videoAutoPlay, videoDuration);
        this.mediaListener = new GDTATNativeAd$4(this);
    }
}
