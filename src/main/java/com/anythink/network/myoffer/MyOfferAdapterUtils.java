/*
 * Most methods take untyped Object arguments, cast them to an Android, bytedance openadsdk or qq.e
 * ad SDK type and make one call on it, but only when a sign test passes on a guardValue() from
 * this class or from one of the adapter helper classes. When the test fails they return null, 0,
 * 0.0 or false, or do nothing. Because the casts move type checks to run time, a wrong argument
 * type throws ClassCastException only when the guard passes. xorChars and hexDecode have no guard:
 * xorChars turns a short table into text with one key, and hexDecode rebuilds bytes from hex text
 * and XORs them with a key it builds from randomValue() and hexOf().
 */
package com.anythink.network.myoffer;

import android.app.Activity;
import android.location.Location;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.GDTATConst;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.toutiao.TTATConst;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.status.SDKStatus;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class MyOfferAdapterUtils {

    public static int sValue = 28;

    public static String privacyAgreementOf(Object instance) {
        return AdApiBridge.guardValue() < 0
                ? ((NativeUnifiedADAppMiitInfo) instance).getPrivacyAgreement()
                : null;
    }

    /**
     * Other helpers here gate on this value: splashEyeFinish, listItem and iconOf accept zero or
     * below, while zoomOutKey, childCountOf, renderView and useTexture need a strictly negative
     * value.
     */
    public static int guardValue() {
        // This is a fixed constant XORed with a StringCodec.hashCodeOf result. Several helpers below gate on its
        // sign.
        return 0xffe54960 ^ StringCodec.hashCodeOf("\u06e3\u06e5\u06e1");
    }

    /**
     * A failed guard yields 0, so a 0 result does not prove the ad was queried.
     */
    public static int imageModeOf(Object instance) {
        return NativeAdCompat.guardValue() > 0
                ? ((TTNativeExpressAd) instance).getImageMode()
                : 0;
    }

    public static void printException(Object instance) {
        if (StringCodec.guardValue() < 0) {
            ((Exception) instance).printStackTrace();
        }
    }

    /**
     * When the guard fails the option is dropped with no signal to the caller, so the interstitial
     * keeps whatever video option it had before.
     */
    public static void applyVideoOption(Object instance, Object option) {
        if (AdApiBridge.guardValue() <= 0) {
            ((UnifiedInterstitialAD) instance)
                    .setVideoOption((VideoOption) option);
        }
    }

    public static TTFeedAd.CustomizeVideo customVideoOf(Object instance) {
        return AdApiBridge.guardValue() <= 0
                ? ((TTFeedAd) instance).getCustomVideo()
                : null;
    }

    /**
     * Null comes both from a failed guard and from a view that has no parent, so callers cannot
     * tell the two cases apart.
     */
    public static ViewParent parentOf(Object instance) {
        return PangleAdCalls.guardValue() > 0
                ? ((View) instance).getParent()
                : null;
    }

    public static String adTypeCode() {
        return MyOfferUtils.guardValue() >= 0
                ? "2"
                : null;
    }

    public static int widthOf(Object instance) {
        return AdApiBridge.guardValue() <= 0
                ? ((DisplayMetrics) instance).widthPixels
                : 0;
    }

    /**
     * Each output char is encoded[offset + i] XOR key, truncated to 16 bits. offset + length must
     * not exceed encoded.length, or the read throws ArrayIndexOutOfBoundsException.
     */
    public static String xorChars(short[] encoded, int offset, int length, int key) {
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            // Example: encoded values 0x68 and 0x6B with key 0x01 give 0x69 and 0x6A, which is
            // "ij".
            result[i] = (char) (encoded[offset + i] ^ key);
        }
        return new String(result);
    }

    /**
     * activity must be an Activity, since the full-screen video is shown on top of it.
     */
    public static void showFullScreen(Object instance, Object activity) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((TTFullScreenVideoAd) instance)
                    .showFullScreenVideoAd((Activity) activity);
        }
    }

    public static View expressViewOf(Object instance) {
        return AdApiBridge.guardValue() < 0
                ? ((TTNativeExpressAd) instance).getExpressAdView()
                : null;
    }

    public static String imageUrlOf(Object instance) {
        return NativeAdCompat.guardValue() > 0
                ? ((TTImage) instance).getImageUrl()
                : null;
    }

    /**
     * This runs only when the sign test on guardValue() passes.
     */
    public static void splashEyeFinish(Object instance) {
        if (guardValue() <= 0) {
            ((TTSplashAd) instance)
                    .splashClickEyeAnimationFinish();
        }
    }

    public static String videoUrlOf(Object instance) {
        return NativeAdCompat.guardValue() > 0
                ? ((TTFeedAd.CustomizeVideo) instance).getVideoUrl()
                : null;
    }

    /**
     * code and extra are passed to the SDK unchanged.
     */
    public static void reportVideoStartError(Object instance, int code, int extra) {
        if (AdApiBridge.guardValue() < 0) {
            ((TTFeedAd.CustomizeVideo) instance)
                    .reportVideoStartError(code, extra);
        }
    }

    public static String zoomOutKey() {
        return guardValue() < 0
                ? "zoomoutad_sw"
                : null;
    }

    public static Double boxDouble(double value) {
        return StringCodec.guardValue() < 0
                ? Double.valueOf(value)
                : null;
    }

    public static String toText(Object instance) {
        return StringCodec.guardValue() < 0
                ? ((CharSequence) instance).toString()
                : null;
    }

    public static String networkVersion() {
        return NativeAdCompat.guardValue() > 0
                ? TTATConst.getNetworkVersion()
                : null;
    }

    public static void setEventListener(Object instance, Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((NativeUnifiedADData) instance)
                    .setNativeAdEventListener((NativeADEventListener) listener);
        }
    }

    public static void reportVideoFinish(Object instance) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTFeedAd.CustomizeVideo) instance)
                    .reportVideoFinish();
        }
    }

    /**
     * setAppName, setAppId and useTexture each return the builder or null. Feeding a null from a
     * failed guard into the next builder helper or into buildConfig throws NullPointerException
     * once that helper's own guard passes.
     */
    public static TTAdConfig.Builder setAppName(Object instance, Object name) {
        return NativeAdCompat.guardValue() >= 0
                ? ((TTAdConfig.Builder) instance).appName((String) name)
                : null;
    }

    public static String clickConfirmKey() {
        return NativeAdCompat.guardValue() >= 0
                ? "ad_click_confirm_status"
                : null;
    }

    public static String sdkVersion() {
        return StringCodec.guardValue() <= 0
                ? SDKStatus.getSDKVersion()
                : null;
    }

    /**
     * args must be an Object[]; any other type throws ClassCastException. For example, format
     * "%d-%s" with {7, "x"} gives "7-x", while a mismatched argument throws an
     * IllegalFormatException.
     */
    public static String formatText(Object format, Object args) {
        return StringCodec.guardValue() < 0
                ? String.format((String) format, (Object[]) args)
                : null;
    }

    public static int interactionTypeOf(Object instance) {
        return AdCallHelper.guardValue() <= 0
                ? ((TTNativeExpressAd) instance).getInteractionType()
                : 0;
    }

    public static boolean isConnected(Object info) {
        return NativeAdCompat.guardValue() > 0
                ? ((NetworkInfo) info).isConnected()
                : false;
    }

    /**
     * This accepts any List, whereas listGet needs an ArrayList. In both, an index out of range
     * throws IndexOutOfBoundsException.
     */
    public static Object listItem(Object list, int index) {
        return guardValue() <= 0
                ? ((List) list).get(index)
                : null;
    }

    public static TTAdConfig buildConfig(Object builder) {
        return MyOfferUtils.guardValue() > 0
                ? ((TTAdConfig.Builder) builder).build()
                : null;
    }

    public static VideoOption.Builder setDetailPageMuted(Object instance, boolean muted) {
        return StringCodec.guardValue() < 0
                ? ((VideoOption.Builder) instance).setDetailPageMuted(muted)
                : null;
    }

    /**
     * May also return null for a view that has no layout params set yet.
     */
    public static ViewGroup.LayoutParams layoutParamsOf(Object instance) {
        return NativeAdCompat.guardValue() >= 0
                ? ((View) instance).getLayoutParams()
                : null;
    }

    public static TTImage iconOf(Object instance) {
        return guardValue() <= 0
                ? ((TTNativeAd) instance).getIcon()
                : null;
    }

    public static String gdtVersion() {
        return MyOfferUtils.guardValue() > 0
                ? GDTATConst.getNetworkVersion()
                : null;
    }

    public static int childCountOf(Object instance) {
        return guardValue() < 0
                ? ((ViewGroup) instance).getChildCount()
                : 0;
    }

    public static void setExpressVideoOption(Object instance, Object option) {
        if (PangleAdCalls.guardValue() > 0) {
            ((NativeExpressAD) instance)
                    .setVideoOption((VideoOption) option);
        }
    }

    /**
     * Returns Handler.postDelayed's own result, with delay in milliseconds, and false on a failed
     * guard. Handler.postDelayed returns false when the message could not be queued, so false has
     * two meanings here.
     */
    public static boolean postDelayed(Object handler, Object runnable, long delay) {
        return AdApiBridge.guardValue() <= 0
                ? ((Handler) handler).postDelayed((Runnable) runnable, delay)
                : false;
    }

    public static void showInteraction(Object instance, Object activity) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTNativeExpressAd) instance)
                    .showInteractionExpressAd((Activity) activity);
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text. For example,
     * "42" gives 42.
     */
    public static int parseIntOf(Object value) {
        return PangleAdCalls.guardValue() >= 0
                ? Integer.parseInt((String) value)
                : 0;
    }

    public static void renderView(Object instance) {
        if (guardValue() < 0) {
            ((NativeExpressADView) instance).render();
        }
    }

    public static AdSlot.Builder setDeepLink(Object instance, boolean enabled) {
        return PangleAdCalls.guardValue() >= 0
                ? ((AdSlot.Builder) instance).setSupportDeepLink(enabled)
                : null;
    }

    /**
     * Its guard uses the sign of guardValue(), while the other builder helpers use a different
     * guard.
     */
    public static TTAdConfig.Builder useTexture(Object instance, boolean use) {
        // On a failed guard the builder chain breaks with null rather than skipping this one
        // setting.
        return guardValue() < 0
                ? ((TTAdConfig.Builder) instance).useTextureView(use)
                : null;
    }

    /**
     * Same parsing rules as parseIntOf, but the result is boxed, and a failed guard gives null
     * instead of 0.
     */
    public static Integer boxInt(Object value) {
        return AdApiBridge.guardValue() <= 0
                ? Integer.valueOf((String) value)
                : null;
    }

    public static void setFullScreenListener(Object instance, Object listener) {
        if (NativeAdCompat.guardValue() > 0) {
            ((TTFullScreenVideoAd) instance)
                    .setFullScreenVideoAdInteractionListener(
                            (TTFullScreenVideoAd.FullScreenVideoAdInteractionListener) listener);
        }
    }

    public static void renderSuccess(Object instance, Object view, float w, float h) {
        if (PangleAdCalls.guardValue() > 0) {
            ((TTNativeExpressAd.ExpressAdInteractionListener) instance)
                    .onRenderSuccess((View) view, w, h);
        }
    }

    /**
     * The result is in [0, 1) when the guard passes and exactly 0.0 when it fails. hexDecode
     * scales this value into its key.
     */
    public static double randomValue() {
        return StringCodec.guardValue() < 0
                ? Math.random()
                : 0.0;
    }

    public static Object listGet(Object list, int index) {
        return PangleAdCalls.guardValue() >= 0
                ? ((ArrayList) list).get(index)
                : null;
    }

    public static void setDownloadListener(Object instance, Object listener) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((RewardVideoAD) instance)
                    .setDownloadConfirmListener((DownloadConfirmListener) listener);
        }
    }

    public static int autoPlayPolicyOf(Object instance) {
        return StringCodec.guardValue() < 0
                ? ((VideoOption) instance).getAutoPlayPolicy()
                : 0;
    }

    /**
     * The 0.0 returned on a failed guard is also a valid latitude on the equator.
     */
    public static double latitudeOf(Object location) {
        return MyOfferUtils.guardValue() > 0
                ? ((Location) location).getLatitude()
                : 0.0;
    }

    public static TTAdConfig.Builder setAppId(Object instance, Object id) {
        return PangleAdCalls.guardValue() >= 0
                ? ((TTAdConfig.Builder) instance).appId((String) id)
                : null;
    }

    public static String downloadTypeKey() {
        return AdCallHelper.guardValue() < 0
                ? "dl_type"
                : null;
    }

    public static String contextErrorMessage() {
        return MyOfferUtils.guardValue() > 0
                ? "GDT UnifiedInterstitial's context must be activity."
                : null;
    }

    /**
     * The 15 passes append the hex digits of 0 through 14 to alphabet and, to key, the
     * decimal text of shift XOR i. Here shift is randomValue() scaled to 0..9, or 0 when its guard
     * fails. Both keys therefore depend on randomValue() and on randomness.
     */
    public static String hexDecode(String hex) {
        String alphabet = MyOfferUtils.emptyString();
        String key = MyOfferUtils.emptyString();

        for (int i = 0; i < 15; i++) {
            // After the loop, alphabet holds hexOf(0) through hexOf(14) in order. The position of
            // a character in it is the nibble value used below.
            alphabet = AdCallHelper.toStr(AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(),
                    alphabet), hexOf(i)));

            // Math.random() * 10 truncated to int gives 0 to 9. For example, 0.37 gives 3.
            int shift = (int) (randomValue() * 10);
            // Example: with shift 3 at i = 5, 3 ^ 5 = 6 is appended. Each pass can draw a
            // different shift, so the key can differ from call to call.
            key = AdCallHelper.toStr(AdApiBridge.appendInt(AdSdkBridge.append(new StringBuffer(),
                    key), shift ^ i));
        }

        // busy-waits while the alphabet is non-empty
        while (NativeAdCompat.stringLength(alphabet) > 0) {
        }

        // The size is only an initial capacity of half the hex length, for example 8 characters
        // giving 4 bytes. ByteArrayOutputStream grows if more is written.
        ByteArrayOutputStream output = new ByteArrayOutputStream(
                NativeAdCompat.stringLength(hex) / 2);

        // Characters are consumed in pairs, with the first as the high nibble and the second as
        // the low one.
        for (int j = 0; j < NativeAdCompat.stringLength(hex); j += 2) {
            // Example: if the positions found are 2 and 10, the byte written is 2 << 4 | 10 = 42.
            int hi = AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(hex, j)) << 4;
            int lo = AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(hex, j + 1));
            PangleAdCalls.writeByte(output, hi | lo);
        }

        byte[] bytes = PangleAdCalls.toBytes(output);
        int keyLen = NativeAdCompat.stringLength(key);
        // Each byte is XORed with key repeating cyclically through i % keyLen. If key
        // were empty, keyLen would be 0 and the modulo would throw ArithmeticException.
        for (int i = 0; i < bytes.length; i++) {
            // The compound ^= narrows the result back to byte. Example: byte 42 XORed with key
            // char '6' (54) gives 28.
            bytes[i] ^= MyOfferUtils.charAt(key, i % keyLen);
        }

        // new String(byte[]) decodes using the platform default charset.
        return new String(bytes);
    }

    /**
     * LayoutParams.height can also be MATCH_PARENT (-1) or WRAP_CONTENT (-2), so a negative result
     * is not an error.
     */
    public static int heightOf(Object params) {
        return NativeAdCompat.guardValue() > 0
                ? ((ViewGroup.LayoutParams) params).height
                : 0;
    }

    /**
     * Integer.toHexString gives lowercase digits with no padding. For example, 10 gives "a" and 14
     * gives "e".
     */
    public static String hexOf(int value) {
        return NativeAdCompat.guardValue() >= 0
                ? Integer.toHexString(value)
                : null;
    }

    /**
     * seconds is passed to NativeExpressAD unchanged, and nothing happens when the guard fails.
     */
    public static void setMaxVideoDuration(Object instance, int seconds) {
        if (AdApiBridge.guardValue() <= 0) {
            ((NativeExpressAD) instance)
                    .setMaxVideoDuration(seconds);
        }
    }

    /**
     * Unlike printException, which casts to Exception, this accepts any Throwable including an
     * Error. Its guard also allows zero, where printException requires a negative value.
     */
    public static void printThrowable(Object instance) {
        if (StringCodec.guardValue() <= 0) {
            ((Throwable) instance).printStackTrace();
        }
    }
}
