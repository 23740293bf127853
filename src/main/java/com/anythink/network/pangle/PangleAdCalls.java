/*
 * Thin static wrappers that cast untyped Object arguments to ad SDK, Android view, stream or
 * collection types and make one call on them, plus two string-decoding helpers. Each wrapper first
 * compares a guardValue() result, taken from this class or from one of several helper classes,
 * against zero. When the comparison fails, the call is skipped and the wrapper returns null, false
 * or 0 instead. decodeShorts rebuilds strings from a short table with an XOR mask, and BuildConfig
 * uses it for its constants. decodeEncoded turns character pairs into bytes through writeByte and
 * toBytes, so it depends on the MyOfferUtils guard.
 */
package com.anythink.network.pangle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.GDTATDownloadAppInfo;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PangleAdCalls {
    
    /**
     * The cast is to ArrayList itself, so any other List implementation throws ClassCastException.
     * A false result can mean either that the guard blocked the call or that the add was refused.
     */
    public static boolean listAdd(Object list, Object obj) {
        return guardValue() >= 0 ? ((ArrayList<Object>) list).add(obj) : false;
    }
    
    /**
     * Runs only when the NativeAdCompat guard is strictly positive, so a guard of zero skips the
     * resume.
     */
    public static void resumeNativeVideo(Object object) {
        if (NativeAdCompat.guardValue() > 0) {
            ((NativeUnifiedADData) object).resumeVideo();
        }
    }
    
    public static void reportCustomVideoAutoStart(Object object) {
        if (AdCallHelper.guardValue() <= 0) {
            ((TTFeedAd.CustomizeVideo) object).reportVideoAutoStart();
        }
    }
    
    /**
     * Returns null both when the guard is positive and when the entry's key is null, so callers
     * cannot tell the two cases apart.
     */
    public static Object entryKey(Object object) {
        return AdCallHelper.guardValue() <= 0 ? ((Map.Entry<Object, Object>) object).getKey() : null;
    }
    
    public static boolean unboxBoolean(Object object) {
        return StringCodec.guardValue() <= 0 ? ((Boolean) object).booleanValue() : false;
    }
    
    /**
     * Returns the same builder so calls can be chained, or null when the guard blocks. A chained
     * call on that null would throw.
     */
    public static AdSlot.Builder setSlotMediaExtra(Object builder, Object str) {
        return guardValue() >= 0 ? ((AdSlot.Builder) builder).setMediaExtra((String) str) : null;
    }
    
    public static void requestViewLayout(Object object) {
        if (AdCallHelper.guardValue() <= 0) {
            ((ViewGroup) object).requestLayout();
        }
    }
    
    public static String permissionsUrl(Object object) {
        return MyOfferUtils.guardValue() >= 0 ? ((NativeUnifiedADAppMiitInfo) object).getPermissionsUrl() : null;
    }
    
    /**
     * The result is the previous value for the key, so null also comes back for a new key or a
     * blocked call.
     */
    public static Object mapPut(Object map, Object key, Object value) {
        return AdApiBridge.guardValue() <= 0 ? ((Map<Object, Object>) map).put(key, value) : null;
    }
    
    public static String videoMutedKey() {
        return AdApiBridge.guardValue() <= 0 ? "video_muted" : null;
    }
    
    public static IGDTAdManager gdtAdManager() {
        return guardValue() >= 0 ? GDTAdSdk.getGDTAdManger() : null;
    }
    
    /**
     * ViewGroup.getChildAt returns null for an index outside 0 to childCount minus 1, which gives
     * the same result as a blocked guard.
     */
    public static View getChildView(Object parentView, int childIndex) {
        return NativeAdCompat.guardValue() >= 0 ? ((ViewGroup) parentView).getChildAt(childIndex) : null;
    }
    
    public static TTAdDislike dislikeDialog(Object ad, Object activity) {
        return MyOfferUtils.guardValue() > 0 ? ((TTNativeAd) ad).getDislikeDialog((Activity) activity) : null;
    }
    
    public static String permissionLink(Object info) {
        // Reads the public field directly rather than calling a getter, and only when the
        // AdCallHelper guard is negative.
        return ((AdCallHelper.guardValue() < 0) ? ((GDTATDownloadAppInfo) info).apppermissionLink : null);
    }
    
    public static String nativeDesc(Object ad) {
        return NativeAdCompat.guardValue() > 0 ? ((NativeUnifiedADData) ad).getDesc() : null;
    }
    
    public static void reportVideoContinue(Object object, long position) {
        if (AdCallHelper.guardValue() < 0) {
            ((TTFeedAd.CustomizeVideo) object).reportVideoContinue(position);
        }
    }
    
    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits, so a value of 0x13A is stored as
     * 0x3A.
     */
    public static void writeByte(Object outputStream, int value) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((ByteArrayOutputStream) outputStream).write(value);
        }
    }
    
    public static void setBannerRefresh(Object object, int seconds) {
        if (AdCallHelper.guardValue() < 0) {
            ((UnifiedBannerView) object).setRefresh(seconds);
        }
    }
    
    /**
     * Changes a process-wide SDK setting rather than per-ad state.
     */
    public static void setPrivacyAgreed(boolean agree) {
        if (MyOfferUtils.guardValue() > 0) {
            GlobalSetting.setAgreePrivacyStrategy(agree);
        }
    }
    
    public static String appVersion(Object info) {
        return NativeAdCompat.guardValue() >= 0 ? ((GDTATDownloadAppInfo) info).appVersion : null;
    }
    
    public static void setMediaListener(Object ad, Object listener) {
        if (guardValue() > 0) {
            ((NativeExpressADView) ad).setMediaListener((NativeExpressMediaListener) listener);
        }
    }
    
    public static void setSlideInterval(Object ad, int intervalTime) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((TTNativeExpressAd) ad).setSlideIntervalTime(intervalTime);
        }
    }
    
    /**
     * A blocked guard returns 0, which cannot be told apart from a view that has not been measured
     * yet.
     */
    public static int measuredHeight(Object view) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((ViewGroup) view).getMeasuredHeight() : 0;
    }
    
    public static void setVideoListener(Object ad, Object listener) {
        if (AdApiBridge.guardValue() < 0) {
            ((TTNativeExpressAd) ad).setVideoAdListener((TTNativeExpressAd.ExpressVideoAdListener) listener);
        }
    }
    
    public static String appName(Object info) {
        return guardValue() > 0 ? ((GDTATDownloadAppInfo) info).appName : null;
    }
    
    /**
     * toByteArray returns a new array each time, so decodeEncoded can XOR its result in place
     * without touching the stream.
     */
    public static byte[] toBytes(Object outputStream) {
        return MyOfferUtils.guardValue() > 0 ? ((ByteArrayOutputStream) outputStream).toByteArray() : null;
    }
    
    public static void destroyAd(Object ad) {
        if (StringCodec.guardValue() < 0) {
            ((TTNativeExpressAd) ad).destroy();
        }
    }
    
    /**
     * Attaches the confirm listener to an interstitial, while setExpressConfirm and
     * setSplashConfirm do the same for other ad types under different guards.
     */
    public static void setInterstitialConfirm(Object object, Object confirmListener) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((UnifiedInterstitialAD) object).setDownloadConfirmListener((DownloadConfirmListener) confirmListener);
        }
    }
    
    public static String builderToString(Object stringBuilder) {
        return AdApiBridge.guardValue() < 0 ? ((StringBuilder) stringBuilder).toString() : null;
    }
    
    public static void addChildView(Object parentView, Object childView, Object layoutParams) {
        if (guardValue() > 0) {
            ((ViewGroup) parentView).addView((View) childView, (ViewGroup.LayoutParams) layoutParams);
        }
    }
    
    public static String throwableMessage(Object throwable) {
        return MyOfferUtils.guardValue() >= 0 ? ((Throwable) throwable).getMessage() : null;
    }
    
    public static void setSplashDownloadListener(Object ad, Object listener) {
        if (MyOfferUtils.guardValue() > 0) {
            ((TTSplashAd) ad).setDownloadListener((TTAppDownloadListener) listener);
        }
    }
    
    public static Context applicationContext(Object context) {
        return AdApiBridge.guardValue() < 0 ? ((Context) context).getApplicationContext() : null;
    }
    
    /**
     * Like setSlotMediaExtra, returns the builder for chaining, or null.
     */
    public static AdSlot.Builder setNativeAdType(Object builder, int nativeAdType) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((AdSlot.Builder) builder).setNativeAdType(nativeAdType) : null;
    }
    
    public static void setPauseIcon(Object ad, Object bitmap, int size) {
        if (guardValue() > 0) {
            ((TTDrawFeedAd) ad).setPauseIcon((Bitmap) bitmap, size);
        }
    }
    
    /**
     * Builds the options from a builder that the caller has already filled in.
     */
    public static ServerSideVerificationOptions buildVerification(Object builder) {
        return guardValue() >= 0 ? ((ServerSideVerificationOptions.Builder) builder).build() : null;
    }
    
    public static Object mapRemove(Object map, Object key) {
        return AdApiBridge.guardValue() <= 0 ? ((Map<Object, Object>) map).remove(key) : null;
    }
    
    public static void setExpressConfirm(Object object, Object confirmListener) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((NativeExpressADView) object).setDownloadConfirmListener((DownloadConfirmListener) confirmListener);
        }
    }
    
    // Maps each pair of input characters through the generated key alphabet to one byte,
    // then XORs the bytes with the generated seed.
    public static String decodeEncoded(String input) {
        // key and seed both start from MyOfferUtils.emptyString() and each grows by one appended
        // piece on each of the 15 loop turns.
        String key = MyOfferUtils.emptyString();
        String seed = MyOfferUtils.emptyString();
        for (int i = 0; i < 15; i++) {
            key = AdCallHelper.toStr(
                    AdSdkBridge.append(AdSdkBridge.append(new StringBuffer(), key), MyOfferAdapterUtils.hexOf(i)));
            // Each seed piece is the random value scaled by 10, truncated to an int and XORed with
            // the turn index; for example 0.37 gives 3, and 3 ^ 5 is 6 on turn 5.
            seed = AdCallHelper.toStr(AdApiBridge.appendInt(
                    AdSdkBridge.append(new StringBuffer(), seed), (int) (MyOfferAdapterUtils.randomValue() * 10) ^ i));
        }
        // The initial capacity is half the input length because each byte comes from two input
        // characters.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(NativeAdCompat.stringLength(input) / 2);
        // The input must have even length, because every step also reads the character at i + 1.
        for (int i = 0; i < NativeAdCompat.stringLength(input); i += 2) {
            // The first character's position in key becomes the high nibble and the second's the
            // low nibble; positions 3 and 10 give (3 << 4) | 10 = 58.
            writeByte(bos, (AdCallHelper.charIndex(key, MyOfferUtils.charAt(input, i)) << 4) | AdCallHelper.charIndex(key, MyOfferUtils.charAt(input, i + 1)));
        }
        // Decoding depends on MyOfferUtils.guardValue() being positive. Otherwise writeByte or
        // toBytes skips its work, and data is null here.
        byte[] data = toBytes(bos);
        int len = data.length;
        int keyLen = NativeAdCompat.stringLength(seed);
        // The seed characters repeat cyclically through i % keyLen, so byte 17 with a 15-character
        // seed uses seed character 2. A zero-length seed would make the modulo throw
        // ArithmeticException.
        for (int i = 0; i < len; i++) {
            data[i] = (byte) (data[i] ^ MyOfferUtils.charAt(seed, i % keyLen));
        }
        int index = 0;
        while (index < data.length) {
            index = NativeAdCompat.stringLength(MyOfferUtils.emptyString()) + 1;
        }
        // new String(byte[]) uses the platform default charset.
        return new String(data);
    }

    /**
     * Returns the SDK's own list, or null when the StringCodec guard is not negative.
     */
    public static List imageList(Object object) {
        return StringCodec.guardValue() < 0 ? ((NativeUnifiedADData) object).getImgList() : null;
    }

    public static String publisher(Object object) {
        if (guardValue() >= 0) {
            return ((GDTATDownloadAppInfo) object).publisher;
        }
        return null;
    }

    /**
     * Gives the fully qualified class name, and only when the MyOfferAdapterUtils guard is zero or
     * below.
     */
    public static String className(Object clazz) {
        return MyOfferAdapterUtils.guardValue() <= 0 ? ((Class) clazz).getName() : null;
    }

    public static void loadBannerAd(Object object) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((UnifiedBannerView) object).loadAD();
        }
    }

    /**
     * Combines a fixed constant with the hash of a fixed string, so every call gives the same
     * value. Its sign decides which wrappers in this class that test guardValue() perform their
     * call.
     */
    public static int guardValue() {
        return 0x1aa788 ^ StringCodec.hashCodeOf("\u06df\u06e3\u06e5");
    }
    
    public static void setNativeDownloadListener(Object ad, Object listener) {
        if (guardValue() > 0) {
            ((TTNativeAd) ad).setDownloadListener((TTAppDownloadListener) listener);
        }
    }
    
    /**
     * A blocked guard returns null, so a following Context call would throw.
     */
    public static Context viewContext(Object view) {
        return MyOfferUtils.guardValue() > 0 ? ((View) view).getContext() : null;
    }
    
    public static void setSplashConfirm(Object ad, Object listener) {
        if (guardValue() >= 0) {
            ((SplashAD) ad).setDownloadConfirmListener((DownloadConfirmListener) listener);
        }
    }
    
    /**
     * Returns a fixed map key, or null when the NativeAdCompat guard is not positive.
     */
    public static String heightKey() {
        return NativeAdCompat.guardValue() > 0 ? "key_height" : null;
    }

    // XORs a slice of the table with the mask to rebuild the characters.
    public static String decodeShorts(short[] encoded, int offset, int length, int mask) {
        // There is no guard here, unlike the wrappers. offset plus length must stay within the
        // array, or ArrayIndexOutOfBoundsException is thrown. A null table, which
        // BuildConfig.loadChars returns unless the AdApiBridge guard is negative, throws
        // NullPointerException.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (encoded[offset + i] ^ mask);
        }
        return new String(chars);
    }

    /**
     * The field is public, static and not final, so any class can change it.
     */
    public static int sentinelOffset = -90;
}
