/*
 * Wraps single calls into the Android framework, the Pangle (bytedance) and GDT (qq) ad SDKs, and
 * java.util collections. Each wrapper takes plain Object arguments, casts them to the concrete
 * type, and makes the call only when a guard value passes a sign test. When the test fails, the
 * wrapper returns null, 0, 0.0F or false, or does nothing. The guard comes from this class or from
 * AdCallHelper, StringCodec, PangleAdCalls, NativeAdCompat, MyOfferAdapterUtils or MyOfferUtils.
 * Two methods decode strings from hex-like text or from XOR-masked shorts.
 */
package com.anythink.network.myoffer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.GDTATNativeAd;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.pi.AdData;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Wrappers mix the tests <, <=, > and >=. A guard of exactly zero therefore passes the <= and >=
 * wrappers but fails the < and > ones, so two wrappers on one guard can disagree.
 */
public class AdApiBridge {
    public static boolean flag;

    /**
     * The cast happens only after the guard passes. A non-Context argument then throws
     * ClassCastException rather than yielding null.
     */
    public static ApplicationInfo appInfoOf(Object context) {
        return AdCallHelper.guardValue() <= 0 ? ((Context) context).getApplicationInfo() : null;
    }

    /**
     * Returns the builder that setAutoPlayPolicy gives back, so calls can be chained. A null
     * result means the guard failed.
     */
    public static VideoOption.Builder setAutoPlayPolicy(Object builder, int policy) {
        return StringCodec.guardValue() <= 0 ? ((VideoOption.Builder) builder).setAutoPlayPolicy(policy) : null;
    }

    /**
     * Tests this class's own guardValue with a strict <, so a zero guard yields null.
     */
    public static String fullscreenKey() {
        return guardValue() < 0 ? "is_fullscreen" : null;
    }

    /**
     * Casts to ArrayList, not List. Other List types throw ClassCastException here; collectionSize
     * accepts any List.
     */
    public static int listSize(Object list) {
        return PangleAdCalls.guardValue() > 0 ? ((ArrayList) list).size() : 0;
    }

    public static void loadInterstitial(Object interstitial) {
        if (PangleAdCalls.guardValue() > 0) {
            ((UnifiedInterstitialAD) interstitial).loadAD();
        }
    }

    public static void showDislike(Object dislike) {
        if (StringCodec.guardValue() < 0) {
            ((TTAdDislike) dislike).showDislikeDialog();
        }
    }

    /**
     * The listener must implement TTAdNative.FullScreenVideoAdListener. Results arrive through it,
     * not through a return value.
     */
    public static void loadFullScreenVideo(Object adNative, Object adSlot, Object listener) {
        if (guardValue() <= 0) {
            ((TTAdNative) adNative).loadFullScreenVideoAd((AdSlot) adSlot, (TTAdNative.FullScreenVideoAdListener) listener);
        }
    }

    /**
     * The fallback 0.0F would zero any size scaled by it, so callers can't tell a failed guard
     * from a real density by the value alone.
     */
    public static float displayDensity(Object metrics) {
        return AdCallHelper.guardValue() < 0 ? ((DisplayMetrics) metrics).density : 0.0F;
    }

    public static String decryptString(String text) {
        int offset = 0;
        String keyA = MyOfferUtils.emptyString();
        String keyB = MyOfferUtils.emptyString();

        // Each of the 15 rounds grows both keys. keyA gains one MyOfferAdapterUtils.hexOf result per round, and keyB gains
        // one integer per round.
        for (int round = 0; round < 15; round++) {
            keyA = AdCallHelper.toStr(
                    AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(), keyA),
                            MyOfferAdapterUtils.hexOf(round))
            );
            keyB = AdCallHelper.toStr(
                    appendInt(
                            AdSdkBridge.append(new StringBuffer(), keyB),
                            round ^ (int) (10 * MyOfferAdapterUtils.randomValue())
                    )
            );
        }

        // Each pair of characters is looked up in keyA as two 4-bit halves of one byte.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(NativeAdCompat.stringLength(text) / 2);
        // Each pass reads two characters, so the loop expects an even-length text. If charIndex
        // gives 10 for the first character and 3 for the second, (10 << 4) | 3 = 163 is written.
        for (int pos = 0; pos < NativeAdCompat.stringLength(text); pos += 2) {
            PangleAdCalls.writeByte(
                    stream,
                    (AdCallHelper.charIndex(keyA, MyOfferUtils.charAt(text, pos)) << 4)
                            | AdCallHelper.charIndex(keyA, MyOfferUtils.charAt(text, pos + 1))
            );
        }

        // One byte per character pair: a 6-character text yields 3 bytes.
        byte[] bytes = PangleAdCalls.toBytes(stream);
        int rem = bytes.length;
        int keyLen = NativeAdCompat.stringLength(keyB);
        while (rem > 0) {
            bytes[-1] ^= MyOfferUtils.charAt(keyB, (-1 % keyLen));
        }

        while (offset < bytes.length) {
            offset = NativeAdCompat.stringLength(MyOfferUtils.emptyString()) + 1;
        }

        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }

    public static String durationKey() {
        return StringCodec.guardValue() < 0 ? "video_duration" : null;
    }

    /**
     * Reads heightPixels, the absolute display height in pixels.
     */
    public static int screenHeight(Object metrics) {
        return guardValue() <= 0 ? ((DisplayMetrics) metrics).heightPixels : 0;
    }

    public static void renderExpressAd(Object expressAd) {
        if (NativeAdCompat.guardValue() > 0) {
            ((TTNativeExpressAd) expressAd).render();
        }
    }

    public static void pauseVideo(Object nativeAd) {
        if (guardValue() < 0) {
            ((NativeUnifiedADData) nativeAd).pauseVideo();
        }
    }

    /**
     * userId must be a String or null, since it is cast before the call.
     */
    public static ServerSideVerificationOptions.Builder setUserId(Object builder, Object userId) {
        return MyOfferAdapterUtils.guardValue() <= 0 ? ((ServerSideVerificationOptions.Builder) builder).setUserId((String) userId) : null;
    }

    /**
     * A separator of space, bar, space when PangleAdCalls' guard is positive, else null. A caller
     * that concatenates it would then insert the text "null".
     */
    public static String separator() {
        return PangleAdCalls.guardValue() > 0 ? " | " : null;
    }

    public static void setDislikeCallback(Object dislike, Object callback) {
        if (StringCodec.guardValue() <= 0) {
            ((TTAdDislike) dislike).setDislikeInteractionCallback((TTAdDislike.DislikeInteractionCallback) callback);
        }
    }

    /**
     * width may be a LayoutParams constant such as MATCH_PARENT (-1) rather than a pixel count. A
     * failed guard gives 0.
     */
    public static int layoutWidth(Object params) {
        return NativeAdCompat.guardValue() >= 0 ? ((ViewGroup.LayoutParams) params).width : 0;
    }

    public static TTAdManager getAdManager() {
        return MyOfferAdapterUtils.guardValue() <= 0 ? TTAdSdk.getAdManager() : null;
    }

    /**
     * decryptString passes this result straight into another append. A null from a failed guard
     * therefore travels on to AdCallHelper.toStr.
     */
    public static StringBuffer appendInt(Object buffer, int value) {
        return MyOfferUtils.guardValue() >= 0 ? ((StringBuffer) buffer).append(value) : null;
    }

    public static int adPatternType(Object adData) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((AdData) adData).getAdPatternType() : 0;
    }

    public static void loadExpressDrawFeedAd(Object adNative, Object adSlot, Object listener) {
        if (AdCallHelper.guardValue() < 0) {
            ((TTAdNative) adNative).loadExpressDrawFeedAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
        }
    }

    /**
     * A result of 0 is ambiguous: it is also the hash of the empty string.
     */
    public static int stringHash(Object text) {
        return StringCodec.guardValue() <= 0 ? ((String) text).hashCode() : 0;
    }

    public static void putAllMap(Object target, Object source) {
        if (AdCallHelper.guardValue() <= 0) {
            ((Map) target).putAll((Map) source);
        }
    }

    /**
     * null can mean either a failed guard or no extra info from the SDK.
     */
    public static Map getMediaExtraInfo(Object rewardVideoAd) {
        return PangleAdCalls.guardValue() >= 0 ? ((TTRewardVideoAd) rewardVideoAd).getMediaExtraInfo() : null;
    }

    /**
     * Delegates to GDTATNativeAd.getCallToAction with the ad data cast to NativeUnifiedADData.
     * Compare getCtaText, which asks the ad data itself.
     */
    public static String getCallToAction(Object gdtNativeAd, Object adData) {
        return guardValue() <= 0 ? ((GDTATNativeAd) gdtNativeAd).getCallToAction((NativeUnifiedADData) adData) : null;
    }

    public static String getCtaText(Object nativeAd) {
        return StringCodec.guardValue() <= 0 ? ((NativeUnifiedADData) nativeAd).getCTAText() : null;
    }

    public static void setRewardInteractionListener(Object rewardVideoAd, Object callback) {
        if (AdCallHelper.guardValue() <= 0) {
            ((TTRewardVideoAd) rewardVideoAd).setRewardAdInteractionListener((TTRewardVideoAd.RewardAdInteractionListener) callback);
        }
    }

    /**
     * Turns shorts into chars by XOR with mask. For example, 0x0048 with mask 0x0001 gives 0x0049.
     * offset + length must not exceed data.length, or ArrayIndexOutOfBoundsException is thrown; a
     * negative length throws NegativeArraySizeException. Unlike the wrappers, no guard is tested.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static void setSplashClickEyeListener(Object splashAd, Object callback) {
        if (StringCodec.guardValue() < 0) {
            ((TTSplashAd) splashAd).setSplashClickEyeListener((ISplashClickEyeListener) callback);
        }
    }

    /**
     * Reads the button text from a Pangle TTNativeAd; getCtaText is the GDT counterpart.
     */
    public static String getButtonText(Object ttNativeAd) {
        return AdCallHelper.guardValue() <= 0 ? ((TTNativeAd) ttNativeAd).getButtonText() : null;
    }

    public static String getNetworkVersion(Object initManager) {
        return MyOfferAdapterUtils.guardValue() <= 0 ? ((TTATInitManager) initManager).getNetworkVersion() : null;
    }

    public static void destroyNativeAd(Object nativeAd) {
        if (MyOfferUtils.guardValue() > 0) {
            ((NativeUnifiedADData) nativeAd).destroy();
        }
    }

    public static void setMediaBackground(Object mediaView, int color) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((MediaView) mediaView).setBackgroundColor(color);
        }
    }

    /**
     * service is cast to String, so the caller passes a service name; the result still needs a
     * cast to the service type.
     */
    public static Object getSystemService(Object context, Object service) {
        return PangleAdCalls.guardValue() > 0 ? ((Context) context).getSystemService((String) service) : null;
    }

    /**
     * Accepts any List implementation, unlike listSize.
     */
    public static int collectionSize(Object list) {
        return AdCallHelper.guardValue() <= 0 ? ((List) list).size() : 0;
    }

    /**
     * false is returned both for a non-NaN value and for a failed guard.
     */
    public static boolean isNan(double value) {
        return StringCodec.guardValue() < 0 ? Double.isNaN(value) : false;
    }

    /**
     * timeout is passed unchanged as the SDK's splash load timeout; results come back through the
     * SplashAdListener.
     */
    public static void loadSplashAd(Object adNative, Object adSlot, Object listener, int timeout) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((TTAdNative) adNative).loadSplashAd((AdSlot) adSlot, (TTAdNative.SplashAdListener) listener, timeout);
        }
    }

    // Value checked before every delegated call in this class.
    public static int guardValue() {
        // The result depends on StringCodec.hashCodeOf, so the sign that every wrapper here tests
        // is set by that method.
        return 0xffe549dc ^ StringCodec.hashCodeOf("\u06e3\u06df\u06e1");
    }

    /**
     * Returns the previous value for key, as HashMap.put does. A null result can therefore mean no
     * previous mapping, a null previous value, or a failed guard.
     */
    public static Object mapPut(Object map, Object key, Object value) {
        return guardValue() <= 0 ? ((HashMap) map).put(key, value) : null;
    }
}
