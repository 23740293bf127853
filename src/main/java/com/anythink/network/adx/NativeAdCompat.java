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

/**
 * Every wrapper takes untyped arguments, casts them to the expected SDK or JDK type and makes one
 * call, but only when its flag test passes. Otherwise it does nothing, or returns null, 0 or
 * false. A wrong argument type throws ClassCastException only on the path that makes the call.
 */
public class NativeAdCompat {
    public static int codeConstant = 85;

    public static Context contextOf(Object o) {
        return AdCallHelper.seed() <= 0 ? ((ViewGroup) o).getContext() : null;
    }

    public static void setExpressListener(Object o, Object o2) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            ((TTNativeExpressAd) o).setExpressInteractionListener((TTNativeExpressAd.AdInteractionListener) o2);
        }
    }

    public static AdSlot.Builder setOrientation(Object o, int i) {
        return MyOfferAdapterUtils.finalValueOf() <= 0 ? ((AdSlot.Builder) o).setOrientation(i) : null;
    }

    public static int videoPosition(Object o) {
        return MyOfferUtils.getSdkFlag() >= 0 ? ((NativeUnifiedADData) o).getVideoCurrentPosition() : 0;
    }

    public static AdData boundData(Object o) {
        return AdApiBridge.guardValue() < 0 ? ((NativeExpressADView) o).getBoundData() : null;
    }

    public static void resumeAd(Object o) {
        if (flagValue() > 0) {
            ((NativeUnifiedADData) o).resume();
        }
    }

    public static int adPatternType(Object o) {
        return StringCodec.guardValue() <= 0 ? ((NativeUnifiedADData) o).getAdPatternType() : 0;
    }

    public static void showInterstitial(Object o) {
        if (StringCodec.guardValue() < 0) {
            ((UnifiedInterstitialAD) o).show();
        }
    }

    public static Object[] toArray(Object o, Object obj) {
        // The second argument must be an Object[] that serves as the typed target array for
        // List.toArray.
        return PangleAdCalls.guardValue() >= 0 ? ((List) o).toArray((Object[]) obj) : null;
    }

    public static void clearList(Object o) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            ((List) o).clear();
        }
    }

    public static void destroyBanner(Object o) {
        if (flagValue() > 0) {
            ((UnifiedBannerView) o).destroy();
        }
    }

    public static TTAdConfig.Builder setDirectDownloadNetworkType(Object o, Object obj) {
        // The second argument must be an int[] of network types, and the builder is returned for
        // chaining. When skipped, the caller gets null and further chained calls would throw
        // NullPointerException.
        return AdCallHelper.seed() <= 0 ? ((TTAdConfig.Builder) o).directDownloadNetworkType((int[]) obj) : null;
    }

    public static int appStatus(Object o) {
        return StringCodec.guardValue() < 0 ? ((NativeUnifiedADData) o).getAppStatus() : 0;
    }

    public static void showInterstitialIn(Object o, Object obj) {
        if (PangleAdCalls.guardValue() > 0) {
            ((UnifiedInterstitialAD) o).show((Activity) obj);
        }
    }

    public static StringBuilder appendString(Object o, Object obj) {
        return MyOfferAdapterUtils.finalValueOf() < 0 ? ((StringBuilder) o).append((String) obj) : null;
    }

    // Hex-decodes the input against a built alphabet, then XORs the bytes with a built key.
    public static String decodeString(String encoded) {
        String alphabet = MyOfferUtils.emptyString();
        String key = MyOfferUtils.emptyString();
        // The alphabet and key each gain fifteen appended pieces, for i from 0 to 14.
        for (int i = 0; 15 > i; i++) {
            alphabet = AdCallHelper.toStr(AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(), alphabet), MyOfferAdapterUtils.hexOf(i)));
            key = AdCallHelper.toStr(AdApiBridge.appendInt(AdSdkBridge.append(new StringBuffer(), key), ((int) (MyOfferAdapterUtils.randomValue() * 10)) ^ i));
        }
        while (stringLength(alphabet) > 0) {
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(stringLength(encoded) / 2);
        for (int i2 = 0; i2 < stringLength(encoded); i2 += 2) {
            // The first character's position in the alphabet forms the high nibble and the second
            // the low one. For example, positions 3 and 10 give (3 << 4) | 10 = 58.
            PangleAdCalls.writeByte(byteArrayOutputStream, (AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encoded, i2)) << 4) | AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encoded, i2 + 1)));
        }
        byte[] bytes = PangleAdCalls.toBytes(byteArrayOutputStream);
        int length = bytes.length;
        // If the key length comes back as 0, the modulo below throws ArithmeticException once any
        // byte exists.
        int keyLength = stringLength(key);
        for (int i3 = 0; i3 < length; i3++) {
            // The key repeats cyclically, so byte i uses key character i % keyLength.
            bytes[i3] = (byte) (bytes[i3] ^ MyOfferUtils.charAt(key, i3 % keyLength));
        }
        // This decodes with the platform default charset, so the result depends on the bytes
        // forming valid text in that charset.
        return new String(bytes);
    }

    public static void showFullScreen(Object o, Object obj) {
        if (MyOfferAdapterUtils.finalValueOf() < 0) {
            ((UnifiedInterstitialAD) o).showFullScreenAD((Activity) obj);
        }
    }

    public static String networkName(Object o) {
        return StringCodec.guardValue() <= 0 ? ((TTATInitManager) o).getNetworkName() : null;
    }

    public static String description(Object o) {
        return StringCodec.guardValue() < 0 ? ((TTNativeAd) o).getDescription() : null;
    }

    public static AdSlot.Builder setCodeId(Object o, Object obj) {
        // The returned builder comes from TTATCustomAdSlotBuilder.setCodeId and is typed as
        // AdSlot.Builder. It is null when the call is skipped.
        return AdCallHelper.seed() <= 0 ? ((TTATCustomAdSlotBuilder) o).setCodeId((String) obj) : null;
    }

    public static void setDownloadListener(Object o, Object obj) {
        if (flagValue() > 0) {
            ((UnifiedBannerView) o).setDownloadConfirmListener((DownloadConfirmListener) obj);
        }
    }

    public static void pauseAd(Object o) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((GDTATNativeAd) o).onPause();
        }
    }

    public static void loadNativeAd(Object o, Object o2, Object o3) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTAdNative) o).loadNativeAd((AdSlot) o2, (TTAdNative.NativeAdListener) o3);
        }
    }

    public static String privacyLink(Object o) {
        return StringCodec.guardValue() <= 0 ? ((GDTATDownloadAppInfo) o).appPrivacyLink : null;
    }

    public static boolean stringEquals(Object o, Object obj) {
        // A non-String first argument throws ClassCastException only when the flag passes.
        // Otherwise the result is false without any comparison.
        return flagValue() >= 0 ? ((String) o).equals(obj) : false;
    }

    /**
     * When the flag is not positive this reports 0 for any string. Loops bounded by it then run
     * zero times, and decodeString gets an empty buffer and a zero key length.
     */
    public static int stringLength(Object o) {
        return flagValue() > 0 ? ((String) o).length() : 0;
    }

    public static void loadExpressAd(Object o, Object o2, Object o3) {
        if (StringCodec.guardValue() <= 0) {
            ((TTAdNative) o).loadInteractionExpressAd((AdSlot) o2, (TTAdNative.NativeExpressAdListener) o3);
        }
    }

    public static void setAdData(Object o, boolean z) {
        if (flagValue() >= 0) {
            ((TTATNativeExpressAd) o).setAdData(z);
        }
    }

    public static void loadFeedStream(Object o, Object o2, Object o3) {
        if (StringCodec.guardValue() <= 0) {
            ((TTAdNative) o).loadStream((AdSlot) o2, (TTAdNative.FeedAdListener) o3);
        }
    }

    public static ViewGroup.LayoutParams layoutParams(Object o) {
        return MyOfferUtils.getSdkFlag() >= 0 ? ((MediaView) o).getLayoutParams() : null;
    }

    public static int videoDuration(Object o) {
        return flagValue() > 0 ? ((NativeUnifiedADData) o).getVideoDuration() : 0;
    }

    public static void setCanInterrupt(Object o, boolean z) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTDrawFeedAd) o).setCanInterruptVideoPlay(z);
        }
    }

    public static NetworkInfo networkInfo(Object o, int i) {
        return PangleAdCalls.guardValue() > 0 ? ((ConnectivityManager) o).getNetworkInfo(i) : null;
    }

    /**
     * This is the gate for every wrapper that tests flagValue() instead of another class's
     * guard. Its value comes entirely from StringCodec.hashCodeOf, so changing that key
     * changes which of those calls run.
     */
    public static int flagValue() {
        return 0x1aa7e4 ^ StringCodec.hashCodeOf("\u06df\u06e7\u06e0");
    }

    public static void setMaxVideoDuration(Object o, int i) {
        if (MyOfferAdapterUtils.finalValueOf() <= 0) {
            ((UnifiedInterstitialAD) o).setMaxVideoDuration(i);
        }
    }

    public static void destroyExpressView(Object o) {
        if (flagValue() >= 0) {
            ((NativeExpressADView) o).destroy();
        }
    }

    public static String toStringOf(Object o) {
        return MyOfferAdapterUtils.finalValueOf() < 0 ? o.toString() : null;
    }

    public static Class classOf(Object o) {
        return MyOfferUtils.getSdkFlag() > 0 ? o.getClass() : null;
    }

    public static String intToString(int i) {
        return AdCallHelper.seed() <= 0 ? String.valueOf(i) : null;
    }

    public static long appSize(Object o) {
        return PangleAdCalls.guardValue() > 0 ? ((GDTATDownloadAppInfo) o).appSize : 0;
    }

    public static int measuredWidth(Object o) {
        return AdApiBridge.guardValue() <= 0 ? ((ViewGroup) o).getMeasuredWidth() : 0;
    }

    // Rebuilds a string from a slice of shorts, each XORed with the key.
    public static String decodeShorts(short[] values, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (values[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static Object entryValue(Object o) {
        return PangleAdCalls.guardValue() >= 0 ? ((Map.Entry) o).getValue() : null;
    }

    public static TTFeedAd.CustomizeVideo customVideo(Object o) {
        return AdApiBridge.guardValue() <= 0 ? ((TTDrawFeedAd) o).getCustomVideo() : null;
    }

    public static boolean addToList(Object o, Object obj) {
        return AdApiBridge.guardValue() <= 0 ? ((List) o).add(obj) : false;
    }

    public static String valueOfObject(Object o) {
        return AdApiBridge.guardValue() <= 0 ? String.valueOf(o) : null;
    }

    public static String exceptionMessage(Object o) {
        return flagValue() > 0 ? ((Exception) o).getMessage() : null;
    }
}
