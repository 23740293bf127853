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

/**
 * Each wrapper casts its Object arguments to the expected type and forwards the call only when its
 * sign check passes. Otherwise it returns null, false, 0 or nothing, and never touches the
 * arguments. An argument of the wrong type raises ClassCastException only on the forwarding path.
 */
public class MyOfferUtils {
    public static int sOffset = -70;

    public static void setDownloadListener(Object obj, Object obj2) {
        if (getSdkFlag() > 0) {
            ((TTNativeExpressAd) obj).setDownloadListener((TTAppDownloadListener) obj2);
        }
    }

    public static boolean isDislikeShown(Object obj) {
        if (getSdkFlag() >= 0) {
            return ((TTAdDislike) obj).isShow();
        }
        return false;
    }

    public static String widthKey() {
        if (MyOfferAdapterUtils.finalValueOf() < 0) {
            return "key_width";
        }
        return null;
    }

    public static TTAdConfig.Builder setCustomController(Object obj, Object obj2) {
        if (StringCodec.guardValue() <= 0) {
            return ((TTAdConfig.Builder) obj).customController((TTCustomController) obj2);
        }
        return null;
    }

    /**
     * A failing guard yields char 0, so decodeString would then look up that char in the alphabet
     * instead of the input's real characters.
     */
    public static char charAt(Object obj, int i) {
        if (AdCallHelper.seed() < 0) {
            return ((String) obj).charAt(i);
        }
        return 0;
    }

    public static void reportVideoError(Object obj, long j, int i, int i2) {
        if (NativeAdCompat.flagValue() > 0) {
            ((TTFeedAd.CustomizeVideo) obj).reportVideoError(j, i, i2);
        }
    }

    public static void setVideoMute(Object obj, boolean z) {
        if (AdApiBridge.guardValue() < 0) {
            ((NativeUnifiedADData) obj).setVideoMute(z);
        }
    }

    public static TTAdConfig.Builder setTitleBarTheme(Object obj, int i) {
        if (AdCallHelper.seed() <= 0) {
            return ((TTAdConfig.Builder) obj).titleBarTheme(i);
        }
        return null;
    }

    /**
     * A result of 0 can mean a zero size or a skipped call, and callers cannot tell which.
     */
    public static long getPackageSize(Object obj) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((NativeUnifiedADAppMiitInfo) obj).getPackageSizeBytes();
        }
        return 0;
    }

    public static void clearViews(Object obj) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            ((NativeAdContainer) obj).removeAllViews();
        }
    }

    /**
     * This is recomputed on every call, and only its sign is compared by the wrappers here.
     * Changing either operand can flip which wrappers forward their calls.
     */
    public static int getSdkFlag() {
        return 0x1ac952 ^ StringCodec.hashCodeOf("\u06e8\u06e4\u06e4");
    }

    public static CharSequence getAppLabel(Object obj, Object obj2) {
        if (StringCodec.guardValue() <= 0) {
            return ((PackageManager) obj).getApplicationLabel((ApplicationInfo) obj2);
        }
        return null;
    }

    public static void setSplashListener(Object obj, Object obj2) {
        if (NativeAdCompat.flagValue() >= 0) {
            ((TTSplashAd) obj).setSplashInteractionListener((TTSplashAd.AdInteractionListener) obj2);
        }
    }

    public static boolean isAdReady(Object obj) {
        if (AdCallHelper.seed() < 0) {
            return ((MyOfferATInterstitialAdapter) obj).isAdReady();
        }
        return false;
    }

    public static List getImageList(Object obj) {
        if (MyOfferAdapterUtils.finalValueOf() < 0) {
            return ((TTNativeAd) obj).getImageList();
        }
        return null;
    }

    public static void showSplashAd(Object obj, Object obj2) {
        if (AdCallHelper.seed() < 0) {
            ((SplashAD) obj).showAd((ViewGroup) obj2);
        }
    }

    public static boolean mapContainsKey(Object obj, Object obj2) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((Map) obj).containsKey(obj2);
        }
        return false;
    }

    public static AdSlot.Builder setAdLoadType(Object obj, Object obj2) {
        if (MyOfferAdapterUtils.finalValueOf() < 0) {
            return ((TTATCustomAdSlotBuilder) obj).setAdLoadType((TTAdLoadType) obj2);
        }
        return null;
    }

    public static int getImageMode(Object obj) {
        if (NativeAdCompat.flagValue() > 0) {
            return ((TTNativeAd) obj).getImageMode();
        }
        return 0;
    }

    public static void loadRewardAd(Object obj) {
        if (NativeAdCompat.flagValue() > 0) {
            ((RewardVideoAD) obj).loadAD();
        }
    }

    public static void setFlag(Object obj, boolean z) {
        if (NativeAdCompat.flagValue() > 0) {
            ((AtomicBoolean) obj).set(z);
        }
    }

    public static void loadFullScreenAd(Object obj) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            ((UnifiedInterstitialAD) obj).loadFullScreenAD();
        }
    }

    /**
     * Null is ambiguous here. It comes back both when the reference has been cleared and when the
     * guard fails.
     */
    public static Object getReferent(Object obj) {
        if (StringCodec.guardValue() <= 0) {
            return ((WeakReference) obj).get();
        }
        return null;
    }

    public static void setMediaListener(Object obj, Object obj2) {
        if (PangleAdCalls.guardValue() > 0) {
            ((UnifiedInterstitialAD) obj).setMediaListener((UnifiedInterstitialMediaListener) obj2);
        }
    }

    public static double getLongitude(Object obj) {
        if (MyOfferAdapterUtils.finalValueOf() < 0) {
            return ((Location) obj).getLongitude();
        }
        return 0;
    }

    public static void reportVideoStart(Object obj) {
        if (getSdkFlag() >= 0) {
            ((TTFeedAd.CustomizeVideo) obj).reportVideoStart();
        }
    }

    public static String getNetworkVersion(Object obj) {
        if (AdApiBridge.guardValue() < 0) {
            return ((GDTATInitManager) obj).getNetworkVersion();
        }
        return null;
    }

    /**
     * The guard here runs the other way round: a failing check returns false before any cast, so
     * false can mean either "not equal" or "not forwarded".
     */
    public static boolean textEquals(Object obj, Object obj2) {
        if (NativeAdCompat.flagValue() <= 0) {
            return false;
        }
        return TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
    }

    public static int getVideoDuration(Object obj) {
        if (StringCodec.guardValue() < 0) {
            return ((AdData) obj).getVideoDuration();
        }
        return 0;
    }

    public static Object mapGet(Object obj, Object obj2) {
        if (StringCodec.guardValue() < 0) {
            return ((Map) obj).get(obj2);
        }
        return null;
    }

    public static TTATInitManager getInitManager() {
        if (AdApiBridge.guardValue() < 0) {
            return TTATInitManager.getInstance();
        }
        return null;
    }

    public static void loadNativeExpressAd(Object obj, Object obj2, Object obj3) {
        if (MyOfferAdapterUtils.finalValueOf() < 0) {
            ((TTAdNative) obj).loadNativeExpressAd((AdSlot) obj2, (TTAdNative.NativeExpressAdListener) obj3);
        }
    }

    public static String oneString() {
        if (MyOfferAdapterUtils.finalValueOf() < 0) {
            return "1";
        }
        return null;
    }

    public static String getSimpleName(Object obj) {
        if (getSdkFlag() > 0) {
            return ((Class) obj).getSimpleName();
        }
        return null;
    }

    public static void loadExpressAd(Object obj, int i) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            ((NativeExpressAD) obj).loadAD(i);
        }
    }

    public static String getTag() {
        if (AdCallHelper.seed() <= 0) {
            return GDTATInterstitialAdapter.TAG;
        }
        return null;
    }

    public static AdSlot.Builder setUserId(Object obj, Object obj2) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            return ((AdSlot.Builder) obj).setUserID((String) obj2);
        }
        return null;
    }

    public static String emptyString() {
        if (PangleAdCalls.guardValue() > 0) {
            return "";
        }
        return null;
    }

    public static VideoOption.Builder applyAutoPlayMuted(Object obj, boolean z) {
        if (getSdkFlag() > 0) {
            return ((VideoOption.Builder) obj).setAutoPlayMuted(z);
        }
        return null;
    }

    // XORs each char of the given slice with the key.
    public static String decodeChars(short[] sArr, int i, int i2, int i3) {
        // The slice must lie inside the array: i + i2 greater than sArr.length throws
        // ArrayIndexOutOfBoundsException, and a negative i2 throws NegativeArraySizeException.
        char[] cArr = new char[i2];
        for (int i4 = 0; i4 < i2; i4++) {
            // The short is sign-extended before the XOR, and the cast keeps the low 16 bits. For
            // example, {0x41, 0x42} with offset 0, length 2 and key 1 gives "@C".
            cArr[i4] = (char) (sArr[i + i4] ^ i3);
        }
        return new String(cArr);
    }

    // Decodes pairs of symbols from a generated alphabet into bytes, then XORs them with a generated key.
    public static String decodeString(String s) {
        int i = 0;
        String alphabet = emptyString();
        String key = emptyString();
        for (int i1 = 0; i1 < 15; i1++) {
            alphabet = AdCallHelper.toStr(AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(),
                    alphabet), MyOfferAdapterUtils.hexOf(i1)));
            key = AdCallHelper.toStr(AdApiBridge.appendInt(AdSdkBridge.append(new StringBuffer(),
                    key), (int) (MyOfferAdapterUtils.randomValue() * 10) ^ i1));
        }
        while (NativeAdCompat.stringLength(alphabet) > 0) {}
        // Two input characters make one output byte, so half the input length is the exact final
        // size.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(NativeAdCompat.stringLength(s) / 2);
        for (int i1 = 0; i1 < NativeAdCompat.stringLength(s); i1 += 2) {
            // The first char's alphabet index becomes the high nibble and the second's the low
            // nibble. For example, indices 3 and 10 give byte 0x3A. The input is read in pairs, so
            // a trailing odd character would be read past the end.
            PangleAdCalls.writeByte(stream,
                    AdCallHelper.charIndex(alphabet, charAt(s, i1)) << 4
                    | AdCallHelper.charIndex(alphabet, charAt(s, i1 + 1)));
        }
        byte[] bs = PangleAdCalls.toBytes(stream);
        int length = bs.length;
        int keyLength = NativeAdCompat.stringLength(key);
        // The key is applied cyclically. With a 15-char key, byte 16 is XORed with key char 1. An
        // empty key would make the modulo throw ArithmeticException once any byte is present.
        for (; i < length; i++) {
            bs[i] ^= charAt(key, i % keyLength);
        }
        // The bytes are turned into text with the platform default charset, so non-ASCII results
        // can differ between devices.
        return new String(bs);
    }

    public static String buttonTypeKey() {
        if (NativeAdCompat.flagValue() >= 0) {
            return "button_type";
        }
        return null;
    }
}
