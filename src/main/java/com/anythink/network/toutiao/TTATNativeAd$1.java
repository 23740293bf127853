/*
 * Relays Toutiao feed-video playback callbacks to the owning TTATNativeAd. Start, progress and
 * completion become the ad's start, progress and end notifications, while error, pause, resume and
 * load are ignored. Progress updates also fill in the ad's duration when one arrives while the
 * stored duration still reads zero. Every access to the ad goes through the static helpers at the
 * bottom, and each helper acts only when a guard value from another class passes its comparison.
 */
package com.anythink.network.toutiao;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTFeedAd;

final class TTATNativeAd$1 implements TTFeedAd.VideoAdListener {
    /**
     * Owning ad, set once in the constructor and read back through getNativeAd.
     */
    final TTATNativeAd nativeAd;

    TTATNativeAd$1(TTATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onVideoError(int position, int what) {
    }

    @Override
    public final void onVideoAdStartPlay(TTFeedAd ad) {
        notifyVideoStart(getNativeAd(this));
    }

    @Override
    public final void onVideoAdContinuePlay(TTFeedAd ad) {
    }

    @Override
    public final void onVideoAdPaused(TTFeedAd ad) {
    }

    @Override
    public final void onProgressUpdate(long position, long duration) {
        // Fills the duration only while it still reads 0.0; the millisecond value is divided by
        // 1000, so 15000 is stored as 15.0.
        if (getDuration(getNativeAd(this)) == 0.0d) {
            TTATNativeAd target = getNativeAd(this);
            double total = (double) duration;
            AdApiBridge.isNan(total);
            setDuration(target, total / 1000.0d);
        }
        TTATNativeAd nativeAd = getNativeAd(this);
        double positionValue = (double) position;
        AdApiBridge.isNan(positionValue);
        // Position is scaled the same way, then read back and truncated by the int cast: 3500
        // becomes 3.5, then 3.
        nativeAd.videoProgress = positionValue / 1000.0d;
        notifyProgress(nativeAd, (int) readProgress(nativeAd));
    }

    @Override
    public final void onVideoAdComplete(TTFeedAd ad) {
        notifyEnd(getNativeAd(this));
    }

    @Override
    public final void onVideoLoad(TTFeedAd ad) {
    }

    // Each helper below only acts when its guard value passes the check.
    public static double getDuration(Object ad) {
        double result = 0.0d;
        if (AdCallHelper.guardValue() < 0) {
            result = ((TTATNativeAd) ad).videoDuration;
        }
        return result;
    }

    public static void notifyProgress(Object ad, int progress) {
        if (AdCallHelper.guardValue() <= 0) {
            ((TTATNativeAd) ad).notifyAdVideoPlayProgress(progress);
        }
    }

    /**
     * Returns null when the guard check fails, and every other callback gets its ad from here.
     */
    public static TTATNativeAd getNativeAd(Object listener) {
        TTATNativeAd result = null;
        if (MyOfferUtils.guardValue() > 0) {
            result = ((TTATNativeAd$1) listener).nativeAd;
        }
        return result;
    }

    public static void setDuration(Object ad, double duration) {
        if (StringCodec.guardValue() < 0) {
            ((TTATNativeAd) ad).setVideoDuration(duration);
        }
    }

    public static void notifyVideoStart(Object ad) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((TTATNativeAd) ad).notifyAdVideoStart();
        }
    }

    public static double readProgress(Object ad) {
        double result = 0.0d;
        if (NativeAdCompat.guardValue() >= 0) {
            result = ((TTATNativeAd) ad).videoProgress;
        }
        return result;
    }

    public static void notifyEnd(Object ad) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((TTATNativeAd) ad).notifyAdVideoEnd();
        }
    }
}
