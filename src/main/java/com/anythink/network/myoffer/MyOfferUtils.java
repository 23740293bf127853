/*
 * Wraps single calls into the com.bytedance and com.qq.e ad SDKs, Android framework classes and
 * JDK types behind static methods that take plain Object arguments. Each wrapper casts its
 * arguments to the concrete type and makes the call only when a guardValue comparison, from this
 * class or another helper, holds; otherwise it returns null, false or 0, or does nothing. Because
 * arguments are untyped, a wrong argument type shows up as ClassCastException, and only on the
 * branch that makes the call. Two decoders rebuild strings from stored data: decodeChars XORs a
 * slice of shorts with a mask, and decodeString turns symbol pairs into bytes and XORs them with a
 * repeating key.
 */
package com.anythink.network.myoffer;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATInterstitialAdapter;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATInitManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.pi.AdData;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyOfferUtils {
    public static int sOffset = -70;

    /**
     * The listener is attached only when this class's guardValue is strictly positive; at zero or
     * below the call is skipped silently.
     */
    public static void setDownloadListener(Object expressAd, Object listener) {
        if (guardValue() > 0) {
            ((TTNativeExpressAd) expressAd).setDownloadListener((TTAppDownloadListener) listener);
        }
    }

    /**
     * Uses a non-strict comparison, so a guardValue of zero still reaches isShow, unlike
     * setDownloadListener above.
     */
    public static boolean isDislikeShown(Object dislike) {
        if (guardValue() >= 0) {
            return ((TTAdDislike) dislike).isShow();
        }
        return false;
    }

    /**
     * Callers get null instead of the key when the guard is not negative, so they must handle a
     * null key.
     */
    public static String widthKey() {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return "key_width";
        }
        return null;
    }

    /**
     * Returns the builder that customController returns, so callers can keep chaining; on the
     * failing branch they get null and a chained call would throw NullPointerException.
     */
    public static TTAdConfig.Builder setCustomController(Object builder, Object controller) {
        if (StringCodec.guardValue() <= 0) {
            return ((TTAdConfig.Builder) builder).customController((TTCustomController) controller);
        }
        return null;
    }

    /**
     * decodeString reads every symbol and key character through this helper, so when the guard
     * fails each read yields char 0 instead of the real character.
     */
    public static char charAt(Object text, int index) {
        if (AdCallHelper.guardValue() < 0) {
            return ((String) text).charAt(index);
        }
        return 0;
    }

    /**
     * The position and both codes are forwarded unchanged to the SDK's video report.
     */
    public static void reportVideoError(Object video, long position, int errorCode, int extraCode) {
        if (NativeAdCompat.guardValue() > 0) {
            ((TTFeedAd.CustomizeVideo) video).reportVideoError(position, errorCode, extraCode);
        }
    }

    public static void setVideoMute(Object nativeAd, boolean mute) {
        if (AdApiBridge.guardValue() < 0) {
            ((NativeUnifiedADData) nativeAd).setVideoMute(mute);
        }
    }

    public static TTAdConfig.Builder setTitleBarTheme(Object builder, int theme) {
        if (AdCallHelper.guardValue() <= 0) {
            return ((TTAdConfig.Builder) builder).titleBarTheme(theme);
        }
        return null;
    }

    /**
     * Returns 0 both when the guard fails and when the SDK reports a size of zero, so callers
     * cannot tell these apart.
     */
    public static long getPackageSize(Object appInfo) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((NativeUnifiedADAppMiitInfo) appInfo).getPackageSizeBytes();
        }
        return 0;
    }

    public static void clearViews(Object container) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((NativeAdContainer) container).removeAllViews();
        }
    }

    /**
     * Gives the number the wrappers in this class compare against zero: a fixed constant XORed
     * with StringCodec.hashCodeOf of a fixed string, so it is the same on every call.
     */
    public static int guardValue() {
        return 0x1ac952 ^ StringCodec.hashCodeOf("\u06e8\u06e4\u06e4");
    }

    /**
     * The cast to ApplicationInfo is checked at run time; passing another type throws
     * ClassCastException before PackageManager is asked.
     */
    public static CharSequence getAppLabel(Object packageManager, Object appInfo) {
        if (StringCodec.guardValue() <= 0) {
            return ((PackageManager) packageManager).getApplicationLabel((ApplicationInfo) appInfo);
        }
        return null;
    }

    public static void setSplashListener(Object splashAd, Object listener) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((TTSplashAd) splashAd).setSplashInteractionListener((TTSplashAd.AdInteractionListener) listener);
        }
    }

    /**
     * Delegates to the interstitial adapter's own readiness check and reports false whenever the
     * guard is not negative.
     */
    public static boolean isAdReady(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return ((MyOfferATInterstitialAdapter) adapter).isAdReady();
        }
        return false;
    }

    public static List getImageList(Object nativeAd) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((TTNativeAd) nativeAd).getImageList();
        }
        return null;
    }

    public static void showSplashAd(Object splashAd, Object container) {
        if (AdCallHelper.guardValue() < 0) {
            ((SplashAD) splashAd).showAd((ViewGroup) container);
        }
    }

    /**
     * Returns false on the failing branch, which a caller cannot tell from the map simply lacking
     * the key.
     */
    public static boolean mapContainsKey(Object map, Object key) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((Map) map).containsKey(key);
        }
        return false;
    }

    /**
     * The builder is cast to TTATCustomAdSlotBuilder, though the return type is AdSlot.Builder, so
     * callers pass that custom builder here.
     */
    public static AdSlot.Builder setAdLoadType(Object builder, Object loadType) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((TTATCustomAdSlotBuilder) builder).setAdLoadType((TTAdLoadType) loadType);
        }
        return null;
    }

    public static int getImageMode(Object nativeAd) {
        if (NativeAdCompat.guardValue() > 0) {
            return ((TTNativeAd) nativeAd).getImageMode();
        }
        return 0;
    }

    public static void loadRewardAd(Object rewardVideoAd) {
        if (NativeAdCompat.guardValue() > 0) {
            ((RewardVideoAD) rewardVideoAd).loadAD();
        }
    }

    public static void setFlag(Object flag, boolean value) {
        if (NativeAdCompat.guardValue() > 0) {
            ((AtomicBoolean) flag).set(value);
        }
    }

    public static void loadFullScreenAd(Object interstitial) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((UnifiedInterstitialAD) interstitial).loadFullScreenAD();
        }
    }

    /**
     * Returns null both when the guard fails and when the weak reference has been cleared.
     */
    public static Object getReferent(Object reference) {
        if (StringCodec.guardValue() <= 0) {
            return ((WeakReference) reference).get();
        }
        return null;
    }

    public static void setMediaListener(Object interstitial, Object listener) {
        if (PangleAdCalls.guardValue() > 0) {
            ((UnifiedInterstitialAD) interstitial).setMediaListener((UnifiedInterstitialMediaListener) listener);
        }
    }

    public static double getLongitude(Object location) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((Location) location).getLongitude();
        }
        return 0;
    }

    public static void reportVideoStart(Object video) {
        if (guardValue() >= 0) {
            ((TTFeedAd.CustomizeVideo) video).reportVideoStart();
        }
    }

    public static String getNetworkVersion(Object initManager) {
        if (AdApiBridge.guardValue() < 0) {
            return ((GDTATInitManager) initManager).getNetworkVersion();
        }
        return null;
    }

    /**
     * The guard check is inverted compared with the other wrappers: at or below zero it returns
     * false without comparing, and only above zero does TextUtils.equals run, which counts two
     * nulls as equal.
     */
    public static boolean textEquals(Object first, Object second) {
        if (NativeAdCompat.guardValue() <= 0) {
            return false;
        }
        return TextUtils.equals((CharSequence) first, (CharSequence) second);
    }

    /**
     * The duration comes straight from the SDK's AdData; 0 is returned when the guard is not
     * negative.
     */
    public static int getVideoDuration(Object adData) {
        if (StringCodec.guardValue() < 0) {
            return ((AdData) adData).getVideoDuration();
        }
        return 0;
    }

    public static Object mapGet(Object map, Object key) {
        if (StringCodec.guardValue() < 0) {
            return ((Map) map).get(key);
        }
        return null;
    }

    /**
     * Hands out the shared TTATInitManager instance only on the passing branch; otherwise null.
     */
    public static TTATInitManager getInitManager() {
        if (AdApiBridge.guardValue() < 0) {
            return TTATInitManager.getInstance();
        }
        return null;
    }

    public static void loadNativeExpressAd(Object adNative, Object adSlot, Object listener) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((TTAdNative) adNative).loadNativeExpressAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
        }
    }

    public static String oneString() {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return "1";
        }
        return null;
    }

    public static String getSimpleName(Object type) {
        if (guardValue() > 0) {
            return ((Class) type).getSimpleName();
        }
        return null;
    }

    /**
     * The count is passed unchanged to the express ad's loadAD.
     */
    public static void loadExpressAd(Object expressAd, int count) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((NativeExpressAD) expressAd).loadAD(count);
        }
    }

    public static String getTag() {
        if (AdCallHelper.guardValue() <= 0) {
            return GDTATInterstitialAdapter.TAG;
        }
        return null;
    }

    /**
     * The user id is cast to String, so a non-String argument throws ClassCastException on the
     * passing branch.
     */
    public static AdSlot.Builder setUserId(Object builder, Object userId) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((AdSlot.Builder) builder).setUserID((String) userId);
        }
        return null;
    }

    /**
     * decodeString starts both its alphabet and its key from this value, so they start from null
     * rather than an empty string when this guard is not positive.
     */
    public static String emptyString() {
        if (PangleAdCalls.guardValue() > 0) {
            return "";
        }
        return null;
    }

    public static VideoOption.Builder applyAutoPlayMuted(Object builder, boolean muted) {
        if (guardValue() > 0) {
            return ((VideoOption.Builder) builder).setAutoPlayMuted(muted);
        }
        return null;
    }

    // XORs each char of the given slice with the key.
    public static String decodeChars(short[] data, int offset, int length, int mask) {
        // The slice must lie inside the array: offset + length greater than data.length throws
        // ArrayIndexOutOfBoundsException, and a negative length throws NegativeArraySizeException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // The short is widened and XORed, then the cast keeps the low 16 bits; for example
            // data 0x48 with mask 0x20 gives char 0x68.
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    // Decodes pairs of symbols from a generated alphabet into bytes, then XORs them with a generated key.
    public static String decodeString(String text) {
        // Declared outside the XOR loop so that loop can begin from it without its own
        // initializer.
        int i = 0;
        String alphabet = emptyString();
        String key = emptyString();
        // Fifteen rounds each add one piece to the alphabet, from
        // MyOfferAdapterUtils.hexOf(round), and one to the key, from randomValue() times ten XORed
        // with the round number.
        for (int round = 0; round < 15; round++) {
            alphabet = AdCallHelper.toStr(AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(),
                    alphabet), MyOfferAdapterUtils.hexOf(round)));
            key = AdCallHelper.toStr(AdApiBridge.appendInt(AdSdkBridge.append(new StringBuffer(),
                    key), (int) (MyOfferAdapterUtils.randomValue() * 10) ^ round));
        }
        while (NativeAdCompat.stringLength(alphabet) > 0) {}
        // Two symbols make one byte, so half the text length is the expected output size.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(NativeAdCompat.stringLength(text) / 2);
        // Reads symbols two at a time; with an odd length the last step reads one past the end,
        // and on the passing branch charAt throws StringIndexOutOfBoundsException.
        for (int pos = 0; pos < NativeAdCompat.stringLength(text); pos += 2) {
            // The value charIndex gives for the first symbol is shifted four bits left and ORed
            // with the value for the second; for example 3 and 10 give 3 << 4 | 10 = 58.
            PangleAdCalls.writeByte(stream,
                    AdCallHelper.charIndex(alphabet, charAt(text, pos)) << 4
                    | AdCallHelper.charIndex(alphabet, charAt(text, pos + 1)));
        }
        byte[] bytes = PangleAdCalls.toBytes(stream);
        int length = bytes.length;
        // The key repeats over the bytes through the modulo below; an empty key with a non-empty
        // byte array divides by zero and throws ArithmeticException.
        int keyLength = NativeAdCompat.stringLength(key);
        for (; i < length; i++) {
            // For example, with a key of length 15, byte 16 is XORed with key character 16 % 15 =
            // 1.
            bytes[i] ^= charAt(key, i % keyLength);
        }
        // The bytes become text through the platform default charset.
        return new String(bytes);
    }

    /**
     * Returns null instead of the key when the NativeAdCompat guard is negative.
     */
    public static String buttonTypeKey() {
        if (NativeAdCompat.guardValue() >= 0) {
            return "button_type";
        }
        return null;
    }
}
