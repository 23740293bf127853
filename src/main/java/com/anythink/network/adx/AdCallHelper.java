/*
 * Wraps calls into Android, Java collections and the TTAd and qq.e ad SDK classes behind static
 * methods that take Object arguments, cast them and forward the call only when some class's
 * guardValue() has the sign that wrapper tests. When the test fails, a wrapper returns null, false
 * or 0, or does nothing. The wrappers check different classes (this one, MyOfferUtils,
 * PangleAdCalls, AdApiBridge, StringCodec, NativeAdCompat, MyOfferAdapterUtils) with different
 * comparisons, so for a given set of guard values some wrappers forward and others do not.
 * decodeString turns pairs of characters into bytes and XORs them with a key built from these
 * wrappers, and decodeChars XORs a slice of a short array into text.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.anythink.network.gdt.GDTATCustomController;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.toutiao.TTATNativeAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.anythink.network.gdt.StringCodec;

// Each wrapper forwards its call only when the guard value of the referenced class passes the check.
public class AdCallHelper {
    /**
     * Public and mutable, yet no method in this class reads or writes it.
     */
    public static int stateValue = 29;

    /**
     * Short-circuits, so the argument is cast only when MyOfferUtils.guardValue() is positive; a
     * non-Iterator argument then throws ClassCastException, and otherwise the result is false,
     * which ends any loop that tests it.
     */
    public static boolean hasNext(Object iterator) {
        return MyOfferUtils.guardValue() > 0 && ((Iterator) iterator).hasNext();
    }

    public static boolean getAllowLocation(Object customController) {
        // Also short-circuits: no controller call is made unless guardValue() is zero or negative.
        return guardValue() <= 0 && ((GDTATCustomController) customController).getAllowLocation();
    }

    /**
     * Returns null whenever guardValue() is positive, so callers must check the result before
     * iterating over it.
     */
    public static Iterator iteratorOf(Object collection) {
        return guardValue() <= 0 ? ((List) collection).iterator() : null;
    }

    /**
     * When PangleAdCalls.guardValue() is negative the result is 0 for every character, so
     * decodeString would read each character as alphabet position 0 and every byte before the XOR
     * would be 0.
     */
    public static int charIndex(Object string, int c) {
        return PangleAdCalls.guardValue() >= 0 ? ((String) string).indexOf(c) : 0;
    }

    /**
     * Unlike iteratorOf, this checks MyOfferUtils rather than this class, and it returns null
     * unless that guard is positive.
     */
    public static Iterator iteratorOfSet(Object set) {
        return MyOfferUtils.guardValue() > 0 ? ((Set) set).iterator() : null;
    }

    // Builds an alphabet and a key, turns each pair of characters into a byte and XORs the bytes with the key.
    public static String decodeString(String s) {
        // Fifteen rounds, for i from 0 to 14, each append hexOf(i) to alphabet and the decimal
        // form of i ^ (int) (randomValue() * 10) to key, so the key depends on what randomValue()
        // returns on each call.
        String alphabet = MyOfferUtils.emptyString();
        String key = MyOfferUtils.emptyString();
        int i = 0;
        while (i < 15) {
            alphabet = toStr(AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(), alphabet), MyOfferAdapterUtils.hexOf(i)));
            // The appended number can have one or two digits: with i = 12 and a factor of 3 it is
            // 15, adding two characters, while with i = 1 and a factor of 0 it is 1, adding one,
            // so the key length varies.
            key = toStr(AdApiBridge.appendInt(AdSdkBridge.append(new StringBuffer(), key), i ^ (((int) (MyOfferAdapterUtils.randomValue() * 10)))));
            i++;
        }

        // The initial capacity is half the character count, one byte for each pair of characters.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(NativeAdCompat.stringLength(s) / 2);
        // For example, if the pair's characters sat at alphabet positions 3 and 10, the written
        // value is (3 << 4) | 10 = 58.
        while (NativeAdCompat.stringLength(s) > 0) {
            // The first character of a pair gives the high four bits and the second the low four
            // bits, each as its position in alphabet. A character missing from alphabet gives -1, which sets
            // every bit of the int before the write.
            PangleAdCalls.writeByte(baos,
                    (charIndex(alphabet, MyOfferUtils.charAt(s, -2)) << 4)
                            | charIndex(alphabet, MyOfferUtils.charAt(s, -1))
            );
        }
        byte[] bytes = PangleAdCalls.toBytes(baos);
        // The key length is measured in characters; if it were zero while bytes is non-empty,
        // index % xorLen would throw ArithmeticException.
        int xorLen = NativeAdCompat.stringLength(key);
        int dataLen = bytes.length;
        // The key repeats over the data. If key were 20 characters long, byte 23 would be XORed
        // with key character 3.
        for (int index = 0; index < dataLen; index++) {
            // The compound XOR narrows the result back to a byte, so only the low eight bits of
            // each key character change the data.
            bytes[index] ^= MyOfferUtils.charAt(key, (index % xorLen));
        }
        // new String(byte[]) decodes with the platform's default charset.
        return new String(bytes);
    }

    /**
     * Returns null whenever MyOfferUtils.guardValue() is zero or negative, and that null then
     * flows into the next append in decodeString.
     */
    public static String toStr(Object stringBuffer) {
        return MyOfferUtils.guardValue() > 0 ? ((StringBuffer) stringBuffer).toString() : null;
    }

    /**
     * The sign of this value decides the wrappers that test guardValue(). That sign comes from
     * StringCodec.hashCodeOf, not from this class.
     */
    public static int guardValue() {
        // Callers use only the sign, which stays fixed as long as hashCodeOf returns the same
        // value for this argument.
        return 0xffe5512c ^ StringCodec.hashCodeOf("\u06e1\u06e1\u06e1");
    }

    /**
     * Reads chars[start] to chars[start + len - 1], XORs each with xor and keeps the low sixteen
     * bits through the char cast; a value of 0x41 with xor 1, for example, becomes '@'. A negative
     * len throws NegativeArraySizeException, and a range past the array end throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] chars, int start, int len, int xor) {
        char[] ca = new char[len];
        for (int i = 0; i < len; i++) {
            ca[i] = (char) (chars[start + i] ^ xor);
        }
        return new String(ca);
    }

    /**
     * Returns 0 in place of an interaction type when this class's guard is positive.
     */
    public static int getInteractionType(Object bindData) {
        return guardValue() <= 0 ? ((TTNativeAd) bindData).getInteractionType() : 0;
    }

    public static PackageManager getPackageManager(Object context) {
        return MyOfferUtils.guardValue() >= 0 ? ((Context) context).getPackageManager() : null;
    }

    /**
     * Gives the main Looper only when AdApiBridge.guardValue() is negative and null otherwise, so
     * a Handler built from the result needs a null check first.
     */
    public static Looper getMainLooper() {
        return AdApiBridge.guardValue() < 0 ? Looper.getMainLooper() : null;
    }

    public static Resources getResources(Object context) {
        return StringCodec.guardValue() < 0 ? ((Context) context).getResources() : null;
    }

    public static boolean getAgreePrivacyStrategy(Object customController) {
        return StringCodec.guardValue() <= 0 ? ((GDTATCustomController) customController).getAgreePrivacyStrategy() : false;
    }

    /**
     * The null branch means a caller that unboxes the result into an int gets NullPointerException
     * whenever AdApiBridge.guardValue() is zero or positive.
     */
    public static Integer boxInt(int i) {
        return AdApiBridge.guardValue() < 0 ? i : null;
    }

    public static StringBuilder appendInt(Object sb, int i) {
        return AdApiBridge.guardValue() < 0 ? ((StringBuilder) sb).append(i) : null;
    }

    public static DisplayMetrics getDisplayMetrics(Object resources) {
        return AdApiBridge.guardValue() < 0 ? ((Resources) resources).getDisplayMetrics() : null;
    }

    public static String getErrorMsg(Object adError) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((AdError) adError).getErrorMsg() : null;
    }

    /**
     * Returns false when skipped, which a caller cannot tell apart from a list that has elements.
     */
    public static boolean isEmpty(Object list) {
        return MyOfferUtils.guardValue() >= 0 ? ((List) list).isEmpty() : false;
    }

    public static TTAdNative createAdNative(Object ttAdManager, Object context) {
        return StringCodec.guardValue() < 0 ? ((TTAdManager) ttAdManager).createAdNative((Context) context) : null;
    }

    public static String getImgUrl(Object nativeUnifiedADData) {
        return NativeAdCompat.guardValue() > 0 ? ((NativeUnifiedADData) nativeUnifiedADData).getImgUrl() : null;
    }

    public static boolean isAppAd(Object nativeUnifiedADData) {
        return StringCodec.guardValue() < 0 ? ((NativeUnifiedADData) nativeUnifiedADData).isAppAd() : false;
    }

    public static int getAppScore(Object nativeUnifiedADData) {
        return MyOfferUtils.guardValue() >= 0 ? ((NativeUnifiedADData) nativeUnifiedADData).getAppScore() : 0;
    }

    public static String getIconUrl(Object nativeUnifiedADData) {
        return StringCodec.guardValue() <= 0 ? ((NativeUnifiedADData) nativeUnifiedADData).getIconUrl() : null;
    }

    public static Bitmap getAdLogo(Object ttNativeAd) {
        return MyOfferUtils.guardValue() > 0 ? ((TTNativeAd) ttNativeAd).getAdLogo() : null;
    }

    public static ViewTreeObserver getViewTreeObserver(Object view) {
        return NativeAdCompat.guardValue() > 0 ? ((View) view).getViewTreeObserver() : null;
    }

    /**
     * Void wrappers such as this one do nothing when the guard test fails, so the media view stays
     * unbound with no error raised.
     */
    public static void bindMediaView(Object nativeUnifiedADData, Object mediaView, Object videoOption, Object videoListener) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((NativeUnifiedADData) nativeUnifiedADData).bindMediaView((MediaView) mediaView, (VideoOption) videoOption, (NativeADMediaListener) videoListener);
        }
    }

    /**
     * The first argument must be a TTATNativeAd, or the cast throws
     * ClassCastException.
     */
    public static void setAdData(Object nativeAd, boolean isVideo, Object bitmap, int center) {
        if (PangleAdCalls.guardValue() > 0) {
            ((TTATNativeAd) nativeAd).setAdData(isVideo, (Bitmap) bitmap, center);
        }
    }

    public static void addOnPreDrawListener(Object viewTreeObserver, Object listener) {
        if (AdApiBridge.guardValue() <= 0) {
            ((ViewTreeObserver) viewTreeObserver).addOnPreDrawListener((ViewTreeObserver.OnPreDrawListener) listener);
        }
    }

    /**
     * Returns null unless PangleAdCalls.guardValue() is positive, even for an empty map.
     */
    public static Set entrySet(Object map) {
        return PangleAdCalls.guardValue() > 0 ? ((Map) map).entrySet() : null;
    }

    public static void bindAdToView(Object adData, Object context, Object container, Object lp, Object clicks, Object creatives) {
        if (StringCodec.guardValue() <= 0) {
            ((NativeUnifiedADData) adData).bindAdToView((Context) context, (NativeAdContainer) container, (FrameLayout.LayoutParams) lp, (List<View>) clicks, (List<View>) creatives);
        }
    }

    /**
     * The ad slot and listener are passed on unchanged; if the call is skipped, the listener is
     * never invoked, so callers waiting on it get no result and no failure.
     */
    public static void loadFeedAd(Object ttAdNative, Object adSlot, Object feedAdListener) {
        if (AdApiBridge.guardValue() < 0) {
            ((TTAdNative) ttAdNative).loadFeedAd((AdSlot) adSlot, (TTAdNative.FeedAdListener) feedAdListener);
        }
    }

    public static void setVideoAdListener(Object ttFeedAd, Object videoAdListener) {
        // Runs only when guardValue() is strictly negative, unlike the guardValue() <= 0 checks above.
        if (guardValue() < 0) {
            ((TTFeedAd) ttFeedAd).setVideoAdListener((TTFeedAd.VideoAdListener) videoAdListener);
        }
    }

    public static String getVersionName(Object nativeUnifiedADAppMiitInfo) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((NativeUnifiedADAppMiitInfo) nativeUnifiedADAppMiitInfo).getVersionName() : null;
    }

    public static NativeUnifiedADAppMiitInfo getAppMiitInfo(Object nativeUnifiedADData) {
        return MyOfferUtils.guardValue() > 0 ? ((NativeUnifiedADData) nativeUnifiedADData).getAppMiitInfo() : null;
    }

    public static void setMaxVideoDuration(Object nativeUnifiedAD, int maxVideoDuration) {
        if (StringCodec.guardValue() <= 0) {
            ((NativeUnifiedAD) nativeUnifiedAD).setMaxVideoDuration(maxVideoDuration);
        }
    }

    /**
     * Returns null when skipped, so a chained call on the result throws NullPointerException; the
     * forwarded case returns the builder from AdSlot.Builder.setAdCount.
     */
    public static AdSlot.Builder setAdCount(Object builder, int count) {
        return PangleAdCalls.guardValue() > 0 ? ((AdSlot.Builder) builder).setAdCount(count) : null;
    }

    /**
     * Checks AdApiBridge with a strictly negative test, a different guard from setAdCount, so one
     * builder chain can pass one step and fail the next.
     */
    public static AdSlot.Builder setExpressViewAcceptedSize(Object builder, float width, float height) {
        return AdApiBridge.guardValue() < 0 ? ((AdSlot.Builder) builder).setExpressViewAcceptedSize(width, height) : null;
    }

    public static void setLayoutParams(Object mediaView, Object layoutParams) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((MediaView) mediaView).setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static void setExpressListener(Object expressAd, Object listener) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((TTNativeExpressAd) expressAd).setExpressInteractionListener((TTNativeExpressAd.ExpressAdInteractionListener) listener);
        }
    }

    /**
     * Forwards only when PangleAdCalls.guardValue() is positive, while loadFeedAd and
     * loadBannerExpressAd test other classes, so the load calls are not guaranteed to run under
     * the same conditions.
     */
    public static void loadRewardVideoAd(Object ttAdNative, Object adSlot, Object rewardVideoAdListener) {
        if (PangleAdCalls.guardValue() > 0) {
            ((TTAdNative) ttAdNative).loadRewardVideoAd((AdSlot) adSlot, (TTAdNative.RewardVideoAdListener) rewardVideoAdListener);
        }
    }

    public static void loadBannerExpressAd(Object ttAdNative, Object adSlot, Object nativeAdListener) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((TTAdNative) ttAdNative).loadBannerExpressAd((AdSlot) adSlot, (TTAdNative.NativeExpressAdListener) nativeAdListener);
        }
    }

    /**
     * Returns null when MyOfferUtils.guardValue() is negative, so the result must be checked
     * before it is added to a layout.
     */
    public static View getSplashView(Object splashAd) {
        return MyOfferUtils.guardValue() >= 0 ? ((TTSplashAd) splashAd).getSplashView() : null;
    }

    public static void setDownloadListener(Object ttFullScreenVideoAd, Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((TTFullScreenVideoAd) ttFullScreenVideoAd).setDownloadListener((TTAppDownloadListener) listener);
        }
    }

    public static void setOnClickListener(Object view, Object listener) {
        if (AdApiBridge.guardValue() < 0) {
            ((View) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void fetchAdOnly(Object splashAD) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((SplashAD) splashAD).fetchAdOnly();
        }
    }

    public static void zoomOutFinish(Object splashAD) {
        if (StringCodec.guardValue() <= 0) {
            ((SplashAD) splashAD).zoomOutAnimationFinish();
        }
    }

    /**
     * Calls the listener's onRenderFail directly with the given view, message and code, raising
     * the failure callback from the caller's side without the SDK's involvement.
     */
    public static void renderFail(Object expressAdInteractionListener, Object view, Object msg, int code) {
        if (StringCodec.guardValue() <= 0) {
            ((TTNativeExpressAd.ExpressAdInteractionListener) expressAdInteractionListener).onRenderFail((View) view, (String) msg, code);
        }
    }

    /**
     * Returns 0 rather than the smaller argument when MyOfferUtils.guardValue() is negative;
     * min(5, 9) then gives 0, not 5.
     */
    public static int min(int a, int b) {
        return MyOfferUtils.guardValue() >= 0 ? Math.min(a, b) : 0;
    }

    public static void setActivityForDownloadApp(Object ttNativeAd, Object activity) {
        if (StringCodec.guardValue() <= 0) {
            ((TTNativeAd) ttNativeAd).setActivityForDownloadApp((Activity) activity);
        }
    }

    /**
     * Boolean.parseBoolean gives true only for "true" in any letter case and false for null or any
     * other text; false is also the result when PangleAdCalls.guardValue() is negative.
     */
    public static boolean parseBool(Object s) {
        return PangleAdCalls.guardValue() >= 0 && Boolean.parseBoolean((String) s);
    }

    /**
     * TTAdSdk.init runs only when MyOfferUtils.guardValue() is positive; if skipped, the callback
     * is never invoked.
     */
    public static void initSdk(Object context, Object config, Object callback) {
        if (MyOfferUtils.guardValue() > 0) {
            TTAdSdk.init((Context) context, (TTAdConfig) config, (TTAdSdk.InitCallback) callback);
        }
    }

    /**
     * The argument must be a UnifiedInterstitialAD or the cast throws ClassCastException; nothing
     * is released when AdApiBridge.guardValue() is zero or positive.
     */
    public static void destroy(Object ad) {
        if (AdApiBridge.guardValue() < 0) {
            ((UnifiedInterstitialAD) ad).destroy();
        }
    }

    /**
     * The count is passed straight to NativeUnifiedAD.loadData without a range check.
     */
    public static void loadData(Object nativeUnifiedAD, int count) {
        if (AdApiBridge.guardValue() <= 0) {
            ((NativeUnifiedAD) nativeUnifiedAD).loadData(count);
        }
    }

    /**
     * Uses the AdApiBridge guard with zero or below, while reportBreak uses PangleAdCalls with a
     * positive test, so a pause report and a break report are not certain to run under the same
     * conditions.
     */
    public static void reportPause(Object customizeVideo, long position) {
        if (AdApiBridge.guardValue() <= 0) {
            ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoPause(position);
        }
    }

    public static void reportBreak(Object customizeVideo, long position) {
        if (PangleAdCalls.guardValue() > 0) {
            ((TTFeedAd.CustomizeVideo) customizeVideo).reportVideoBreak(position);
        }
    }
}
