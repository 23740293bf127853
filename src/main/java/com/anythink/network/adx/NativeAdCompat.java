/*
 * Wraps single calls on Android, list, string and ad-SDK objects behind static methods that take
 * plain Object arguments. Each wrapper reads one of several guardValue() results and checks its
 * sign. If the check passes, it casts the arguments to the concrete types and makes the call. If
 * it fails, it returns null, 0 or false, or does nothing. Two helpers rebuild strings:
 * decodeString turns a two-characters-per-byte encoding into bytes and XORs them with a key, and
 * decodeShorts XORs an array slice with one key.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;

import com.anythink.network.gdt.GDTATDownloadAppInfo;
import com.anythink.network.gdt.GDTATNativeAd;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.toutiao.TTATCustomAdSlotBuilder;
import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATNativeExpressAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;

public class NativeAdCompat {
    /**
     * Public and not final, so any class can reassign it at run time.
     */
    public static int codeConstant = 85;

    /**
     * Returns null rather than a context when AdCallHelper's guard is positive, so callers must
     * handle null. If the guard passes, an argument that is not a ViewGroup throws
     * ClassCastException.
     */
    public static Context contextOf(Object viewGroup) {
        return AdCallHelper.guardValue() <= 0 ? ((ViewGroup) viewGroup).getContext() : null;
    }

    public static void setExpressListener(Object expressAd, Object listener) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((TTNativeExpressAd) expressAd).setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener) listener);
        }
    }

    public static AdSlot.Builder setOrientation(Object builder, int orientation) {
        return MyOfferAdapterUtils.guardValue() <= 0 ? ((AdSlot.Builder) builder).setOrientation(orientation) : null;
    }

    /**
     * A failed guard yields 0, which looks the same as a real playback position of zero.
     */
    public static int videoPosition(Object adData) {
        return MyOfferUtils.guardValue() >= 0 ? ((NativeUnifiedADData) adData).getVideoCurrentPosition() : 0;
    }

    public static AdData boundData(Object expressView) {
        return AdApiBridge.guardValue() < 0 ? ((NativeExpressADView) expressView).getBoundData() : null;
    }

    /**
     * Gated by this class's own guard, which must be strictly positive, unlike the non-positive
     * checks most other wrappers make.
     */
    public static void resumeAd(Object adData) {
        if (guardValue() > 0) {
            ((NativeUnifiedADData) adData).resume();
        }
    }

    public static int adPatternType(Object adData) {
        return StringCodec.guardValue() <= 0 ? ((NativeUnifiedADData) adData).getAdPatternType() : 0;
    }

    public static void showInterstitial(Object interstitialAd) {
        if (StringCodec.guardValue() < 0) {
            ((UnifiedInterstitialAD) interstitialAd).show();
        }
    }

    /**
     * Follows List.toArray(T[]): if the given array is large enough it is filled and returned,
     * otherwise a new array of the same runtime type is returned.
     */
    public static Object[] toArray(Object list, Object array) {
        return PangleAdCalls.guardValue() >= 0 ? ((List) list).toArray((Object[]) array) : null;
    }

    public static void clearList(Object list) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((List) list).clear();
        }
    }

    public static void destroyBanner(Object bannerView) {
        if (guardValue() > 0) {
            ((UnifiedBannerView) bannerView).destroy();
        }
    }

    public static TTAdConfig.Builder setDirectDownloadNetworkType(Object builder, Object networkTypes) {
        return AdCallHelper.guardValue() <= 0 ? ((TTAdConfig.Builder) builder).directDownloadNetworkType((int[]) networkTypes) : null;
    }

    public static int appStatus(Object adData) {
        return StringCodec.guardValue() < 0 ? ((NativeUnifiedADData) adData).getAppStatus() : 0;
    }

    public static void showInterstitialIn(Object interstitialAd, Object activity) {
        if (PangleAdCalls.guardValue() > 0) {
            ((UnifiedInterstitialAD) interstitialAd).show((Activity) activity);
        }
    }

    /**
     * On success this returns the same builder that was passed in, so calls can be chained; on a
     * failed guard it returns null.
     */
    public static StringBuilder appendString(Object stringBuilder, Object string) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((StringBuilder) stringBuilder).append((String) string) : null;
    }

    // Hex-decodes the input against a built alphabet, then XORs the bytes with a built key.
    public static String decodeString(String encoded) {
        // Both strings are built over fifteen passes, i from 0 to 14. The alphabet gets one
        // hex-derived piece per pass, and the key gets one number per pass, formed by XORing a
        // scaled random value with i.
        String alphabet = MyOfferUtils.emptyString();
        String key = MyOfferUtils.emptyString();
        for (int i = 0; 15 > i; i++) {
            alphabet = AdCallHelper.toStr(AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(), alphabet), MyOfferAdapterUtils.hexOf(i)));
            key = AdCallHelper.toStr(AdApiBridge.appendInt(AdSdkBridge.append(new StringBuffer(), key), ((int) (MyOfferAdapterUtils.randomValue() * 10)) ^ i));
        }
        while (stringLength(alphabet) > 0) {
        }
        // The initial capacity is half the input length because each pair of input characters
        // makes one byte.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(stringLength(encoded) / 2);
        for (int pos = 0; pos < stringLength(encoded); pos += 2) {
            // The first character's index in the alphabet becomes the high nibble and the second's
            // becomes the low nibble. For example, indices 3 and 10 give (3 << 4) | 10 = 58.
            PangleAdCalls.writeByte(byteArrayOutputStream, (AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encoded, pos)) << 4) | AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encoded, pos + 1)));
        }
        byte[] bytes = PangleAdCalls.toBytes(byteArrayOutputStream);
        int length = bytes.length;
        int keyLength = stringLength(key);
        for (int index = 0; index < length; index++) {
            // The key repeats cyclically, so byte index uses key character index % keyLength.
            bytes[index] = (byte) (bytes[index] ^ MyOfferUtils.charAt(key, index % keyLength));
        }
        // The bytes are turned back into text with the platform's default charset.
        return new String(bytes);
    }

    public static void showFullScreen(Object interstitialAd, Object activity) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((UnifiedInterstitialAD) interstitialAd).showFullScreenAD((Activity) activity);
        }
    }

    /**
     * The cast requires a TTATInitManager; any other type throws ClassCastException once the guard
     * passes.
     */
    public static String networkName(Object initManager) {
        return StringCodec.guardValue() <= 0 ? ((TTATInitManager) initManager).getNetworkName() : null;
    }

    public static String description(Object nativeAd) {
        return StringCodec.guardValue() < 0 ? ((TTNativeAd) nativeAd).getDescription() : null;
    }

    /**
     * The builder must be a TTATCustomAdSlotBuilder even though the method returns the SDK's
     * AdSlot.Builder type.
     */
    public static AdSlot.Builder setCodeId(Object builder, Object codeId) {
        return AdCallHelper.guardValue() <= 0 ? ((TTATCustomAdSlotBuilder) builder).setCodeId((String) codeId) : null;
    }

    public static void setDownloadListener(Object bannerView, Object listener) {
        if (guardValue() > 0) {
            ((UnifiedBannerView) bannerView).setDownloadConfirmListener((DownloadConfirmListener) listener);
        }
    }

    public static void pauseAd(Object nativeAd) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((GDTATNativeAd) nativeAd).onPause();
        }
    }

    public static void loadNativeAd(Object adNative, Object adSlot, Object listener) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTAdNative) adNative).loadNativeAd((AdSlot) adSlot, (TTAdNative.NativeAdListener) listener);
        }
    }

    /**
     * Reads the public field directly instead of calling a getter, and returns null when
     * StringCodec's guard is positive.
     */
    public static String privacyLink(Object appInfo) {
        return StringCodec.guardValue() <= 0 ? ((GDTATDownloadAppInfo) appInfo).appPrivacyLink : null;
    }

    /**
     * String.equals gives false when other is null or not a String, and false is also what a
     * failed guard returns.
     */
    public static boolean stringEquals(Object string, Object other) {
        return guardValue() >= 0 ? ((String) string).equals(other) : false;
    }

    /**
     * Returns 0 whenever this class's guard is not positive, so any loop bounded by this length
     * runs zero times in that case.
     */
    public static int stringLength(Object string) {
        return guardValue() > 0 ? ((String) string).length() : 0;
    }

    public static void loadExpressAd(Object adNative, Object adSlot, Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((TTAdNative) adNative).loadInteractionExpressAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) listener);
        }
    }

    public static void setAdData(Object expressAd, boolean canInterruptVideoPlay) {
        if (guardValue() >= 0) {
            ((TTATNativeExpressAd) expressAd).setAdData(canInterruptVideoPlay);
        }
    }

    public static void loadFeedStream(Object adNative, Object adSlot, Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((TTAdNative) adNative).loadStream((AdSlot) adSlot, (TTAdNative.FeedAdListener) listener);
        }
    }

    /**
     * The layout params may be null when the view has never been given any; that case cannot be
     * told apart from a failed guard.
     */
    public static ViewGroup.LayoutParams layoutParams(Object mediaView) {
        return MyOfferUtils.guardValue() >= 0 ? ((MediaView) mediaView).getLayoutParams() : null;
    }

    public static int videoDuration(Object adData) {
        return guardValue() > 0 ? ((NativeUnifiedADData) adData).getVideoDuration() : 0;
    }

    public static void setCanInterrupt(Object drawFeedAd, boolean canInterrupt) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTDrawFeedAd) drawFeedAd).setCanInterruptVideoPlay(canInterrupt);
        }
    }

    /**
     * ConnectivityManager.getNetworkInfo returns null for a network type the device does not
     * support, the same as a failed guard.
     */
    public static NetworkInfo networkInfo(Object connectivityManager, int networkType) {
        return PangleAdCalls.guardValue() > 0 ? ((ConnectivityManager) connectivityManager).getNetworkInfo(networkType) : null;
    }

    /**
     * This is the gate for every wrapper that tests guardValue() instead of another class's
     * guard. Its value comes entirely from StringCodec.hashCodeOf, so changing that key
     * changes which of those calls run.
     */
    public static int guardValue() {
        // The result depends only on the constant and on the hash of a fixed literal, so every
        // call returns the same value.
        return 0x1aa7e4 ^ StringCodec.hashCodeOf("\u06df\u06e7\u06e0");
    }

    public static void setMaxVideoDuration(Object interstitialAd, int maxVideoDuration) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((UnifiedInterstitialAD) interstitialAd).setMaxVideoDuration(maxVideoDuration);
        }
    }

    public static void destroyExpressView(Object expressView) {
        if (guardValue() >= 0) {
            ((NativeExpressADView) expressView).destroy();
        }
    }

    /**
     * Calls toString directly, so a null value throws NullPointerException once the guard passes,
     * while valueOfObject returns the text "null" for the same input.
     */
    public static String toStringOf(Object value) {
        return MyOfferAdapterUtils.guardValue() < 0 ? value.toString() : null;
    }

    public static Class classOf(Object value) {
        return MyOfferUtils.guardValue() > 0 ? value.getClass() : null;
    }

    public static String intToString(int value) {
        return AdCallHelper.guardValue() <= 0 ? String.valueOf(value) : null;
    }

    public static long appSize(Object appInfo) {
        // Reads the public field directly; a failed guard reports a size of 0.
        return PangleAdCalls.guardValue() > 0 ? ((GDTATDownloadAppInfo) appInfo).appSize : 0;
    }

    public static int measuredWidth(Object viewGroup) {
        // The measured width stays 0 until the view has been through a measure pass, so 0 does not
        // always mean the guard failed.
        return AdApiBridge.guardValue() <= 0 ? ((ViewGroup) viewGroup).getMeasuredWidth() : 0;
    }

    // Rebuilds a string from a slice of shorts, each XORed with the key.
    public static String decodeShorts(short[] values, int offset, int count, int key) {
        // The array is exactly count long. A negative count throws NegativeArraySizeException, and
        // offset + count past the end of values throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            // Each short is sign-extended to int before the XOR, and the cast keeps the low 16
            // bits. For example, 0x48 ^ 0x20 gives 0x68, and the short -1 with key 0 gives char
            // 0xFFFF.
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static Object entryValue(Object entry) {
        // Requires a Map.Entry; a null value stored in the entry comes back as null, just as a
        // failed guard does.
        return PangleAdCalls.guardValue() >= 0 ? ((Map.Entry) entry).getValue() : null;
    }

    public static TTFeedAd.CustomizeVideo customVideo(Object drawFeedAd) {
        return AdApiBridge.guardValue() <= 0 ? ((TTDrawFeedAd) drawFeedAd).getCustomVideo() : null;
    }

    public static boolean addToList(Object list, Object element) {
        // Returns what List.add returns, usually true for a list. A failed guard returns false
        // without adding anything.
        return AdApiBridge.guardValue() <= 0 ? ((List) list).add(element) : false;
    }

    public static String valueOfObject(Object value) {
        return AdApiBridge.guardValue() <= 0 ? String.valueOf(value) : null;
    }

    public static String exceptionMessage(Object exception) {
        // Throwable.getMessage can itself be null, so a null result does not prove the guard
        // failed.
        return guardValue() > 0 ? ((Exception) exception).getMessage() : null;
    }
}
