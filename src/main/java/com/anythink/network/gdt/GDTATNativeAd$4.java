/*
 * Forwards video playback events from the native ad media listener to the owning GDTATNativeAd.
 * Only the start and completion events are forwarded, to notifyAdVideoStart and notifyAdVideoEnd;
 * every other callback is ignored.
 */
package com.anythink.network.gdt;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

final class GDTATNativeAd$4 implements NativeADMediaListener {
    /**
     * Set once in the constructor and read by both forwarding callbacks through getAd.
     */
    final GDTATNativeAd ad;

    GDTATNativeAd$4(GDTATNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onVideoStart() {
        notifyVideoStart(getAd(this));
    }

    public static void notifyVideoStart(Object nativeAd) {
        ((GDTATNativeAd) nativeAd).notifyAdVideoStart();
    }

    /**
     * Casts its argument, so anything other than a GDTATNativeAd$4 throws ClassCastException.
     */
    public static GDTATNativeAd getAd(Object listener) {
        return ((GDTATNativeAd$4) listener).ad;
    }

    @Override
    public final void onVideoCompleted() {
        notifyVideoEnd(getAd(this));
    }

    @Override
    public final void onVideoInit() {
    }

    @Override
    public final void onVideoLoading() {
    }

    @Override
    public final void onVideoReady() {
    }

    @Override
    public final void onVideoLoaded(int i) {
    }

    /**
     * Errors are ignored, so no end event follows a failed video.
     */
    @Override
    public final void onVideoError(AdError adError) {
    }

    @Override
    public final void onVideoPause() {
    }

    @Override
    public final void onVideoStop() {
    }

    @Override
    public final void onVideoClicked() {
    }

    @Override
    public final void onVideoResume() {
    }

    public static void notifyVideoEnd(Object nativeAd) {
        ((GDTATNativeAd) nativeAd).notifyAdVideoEnd();
    }
}
