/*
 * Relays video playback events from the SDK's express ad to the TTATNativeExpressAd that owns this
 * listener. Progress callbacks convert millisecond counts to seconds, set the ad's video duration
 * while it is still 0.0, store the played time, and report whole played seconds. Start and
 * completion are passed on. An error builds a message from the two codes. The static helpers cast
 * an Object argument back to its type and act only when a guard value from another class passes;
 * otherwise they do nothing or return null or 0.0.
 */
package com.anythink.network.toutiao;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Every callback reaches its ad through getAd(this), so when that guard fails the helpers below
 * are handed null.
 */
final class TTATNativeExpressAd$1 implements TTNativeExpressAd.ExpressVideoAdListener {
    /**
     * Read only through getShorts; onVideoError passes all 41 entries, from index 0, to
     * MyOfferUtils.decodeChars.
     */
    private static final short[] shorts = {792, 793, 801, 798, 787, 786, 792, 818, 773, 773, 792, 773, 859, 855, 786, 773, 773, 792, 773, 820, 792, 787, 786, 845, 855, 850, 787, 859, 855, 786, 773, 773, 792, 773, 826, 772, 784, 845, 855, 850, 772};
    /**
     * Set once by the constructor; the static getAd reads it back through an Object argument cast
     * to this class.
     */
    final TTATNativeExpressAd ad;

    TTATNativeExpressAd$1(TTATNativeExpressAd nativeAd) {
        this.ad = nativeAd;
    }

    // Each accessor below only acts when its guard value passes; otherwise it does nothing or returns a default.
    public static void setVideoDuration(Object target, double seconds) {
        if (StringCodec.guardValue() < 0) {
            ((TTATNativeExpressAd) target).setVideoDuration(seconds);
        }
    }

    public static TTATNativeExpressAd getAd(Object target) {
        if (NativeAdCompat.guardValue() > 0) {
            return ((TTATNativeExpressAd$1) target).ad;
        }
        return null;
    }

    public static short[] getShorts() {
        if (AdApiBridge.guardValue() < 0) {
            return shorts;
        }
        return null;
    }

    public static void notifyVideoEnd(Object target) {
        if (StringCodec.guardValue() < 0) {
            ((TTATNativeExpressAd) target).notifyAdVideoEnd();
        }
    }

    public static double getVideoDuration(Object target) {
        if (NativeAdCompat.guardValue() >= 0) {
            return ((TTATNativeExpressAd) target).videoDuration;
        }
        // A failed guard yields 0.0, which onProgressUpdate reads as a duration that is not yet
        // known.
        return 0.0d;
    }

    public static void notifyPlayProgress(Object target, int progress) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((TTATNativeExpressAd) target).notifyAdVideoPlayProgress(progress);
        }
    }

    public static String getErrorTag() {
        if (AdCallHelper.guardValue() < 0) {
            return TTATNativeExpressAd.getTag();
        }
        return null;
    }

    public static double getPlayedSeconds(Object target) {
        if (AdCallHelper.guardValue() <= 0) {
            return ((TTATNativeExpressAd) target).playedSeconds;
        }
        return 0.0d;
    }

    public static void notifyVideoStart(Object target) {
        if (PangleAdCalls.guardValue() > 0) {
            ((TTATNativeExpressAd) target).notifyAdVideoStart();
        }
    }

    /**
     * Load, pause, resume and retry have empty bodies; only error, progress, start and completion
     * do any work.
     */
    @Override
    public final void onVideoLoad() {
    }

    @Override
    public final void onVideoError(int errorCode, int extraCode) {
        // These locals pass data between the loop's steps: code and detail fill the two slots of
        // args, encoded feeds the decoding of format, and format with args goes to formatText.
        String format = null;
        String state = "\u06e6\u06e4\u06e6";
        short[] encoded = null;
        Integer code = null;
        Object[] args = null;
        String detail = null;
        // Steps run in the order given by the keys of the state strings.
        while (true) {
            // Each case runs one step and then sets the next state. Case 1750753 is the only exit,
            // and any hash not listed falls to default, which boxes errorCode.
            switch (StringCodec.hashCodeOf(state)) {
                case 56324:
                    args = new Object[2];
                    state = "\u06e1\u06e2";
                    continue;
                case 1746909:
                    encoded = getShorts();
                    state = "\u06e2\u06e2\u06e0";
                    continue;
                case 1748738:
                    MyOfferAdapterUtils.formatText(format, args);
                    state = "\u06e3\u06e6\u06e4";
                    continue;
                case 1749664:
                    // encoded is null at this point if the guard in getShorts failed.
                    format = MyOfferUtils.decodeChars(encoded, 0, 41, 887);
                    state = "\u06e1\u06e3\u06e4";
                    continue;
                case 1750753:
                    return;
                case 1751746:
                    args[0] = code;
                    state = "\u06e8\u06e2\u06e6";
                    continue;
                case 1753576:
                    // Both this branch and the NativeAdCompat.intToString branch assign detail. The log gets
                    // whichever value detail holds when args[1] is filled.
                    detail = getErrorTag();
                    state = "\u06e0\u06e4";
                    continue;
                case 1755436:
                    detail = NativeAdCompat.intToString(extraCode);
                    state = "\u06e8\u06e7\u06e6";
                    continue;
                case 1755591:
                    args[1] = detail;
                    state = "\u06df\u06e6\u06e4";
                    continue;
                default:
                    code = AdCallHelper.boxInt(errorCode);
                    state = "\u06e4\u06e7\u06e5";
                    continue;
            }
        }
    }

    @Override
    public final void onProgressUpdate(long current, long duration) {
        // The duration is only taken over while none is known yet.
        if (getVideoDuration(getAd(this)) == 0.0d) {
            TTATNativeExpressAd nativeAd = getAd(this);
            double durationValue = duration;
            AdApiBridge.isNan(durationValue);
            setVideoDuration(nativeAd, durationValue / 1000.0d);
        }
        TTATNativeExpressAd nativeAd = getAd(this);
        double currentValue = current;
        AdApiBridge.isNan(currentValue);
        // current is also in milliseconds: 4500 is stored as 4.5 seconds, and the int cast below
        // truncates it to 4 for the progress notification. This field write does not go through a
        // guarded helper, so it needs a non-null ad.
        nativeAd.playedSeconds = currentValue / 1000.0d;
        notifyPlayProgress(nativeAd, (int) getPlayedSeconds(nativeAd));
    }

    @Override
    public final void onVideoAdStartPlay() {
        notifyVideoStart(getAd(this));
    }

    @Override
    public final void onVideoAdComplete() {
        notifyVideoEnd(getAd(this));
    }

    @Override
    public final void onVideoAdPaused() {
    }

    @Override
    public final void onVideoAdContinuePlay() {
    }

    @Override
    public final void onClickRetry() {
    }
}
