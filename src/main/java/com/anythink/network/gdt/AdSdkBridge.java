/*
 * Wraps single calls into the com.bytedance openadsdk and com.qq.e ad SDK types, plus a few
 * Android and Java library calls, behind static methods that take Object arguments and cast them
 * inside. Each wrapper reads guardValue() from one of several helper classes and makes its call
 * only when that int compares as the wrapper requires; otherwise it returns null, false, 0 or does
 * nothing. Because arguments are cast, passing the wrong type throws ClassCastException, but only
 * when the guard passes. Two decoders sit alongside: decodeChars XORs code units with a key, and
 * decrypt maps symbol pairs to bytes through a built alphabet and XORs them with a built key.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wrappers around SDK calls; each call only runs when a computed guard value passes its check.
 */
public class AdSdkBridge {

    public static boolean initFlag;

    /**
     * Returns the builder that setImageAcceptedSize hands back so calls can chain; on a failed
     * guard it returns null, and a chained call on that result would throw NullPointerException.
     */
    public static AdSlot.Builder setImageSize(Object slotBuilder, int width, int height) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((AdSlot.Builder) slotBuilder).setImageAcceptedSize(width, height) : null;
    }

    public static AdSlot buildSlot(Object slotBuilder) {
        return NativeAdCompat.guardValue() > 0 ? ((AdSlot.Builder) slotBuilder).build() : null;
    }

    public static void loadDrawFeed(Object feedNative, Object slot, Object listener) {
        if (AdApiBridge.guardValue() < 0) {
            ((TTAdNative) feedNative).loadDrawFeedAd((AdSlot) slot, (TTAdNative.DrawFeedAdListener) listener);
        }
    }

    public static void setDownloadListener(Object nativeAd, Object listener) {
        if (PangleAdCalls.guardValue() > 0) {
            ((NativeUnifiedADData) nativeAd).setDownloadConfirmListener((DownloadConfirmListener) listener);
        }
    }

    public static GDTATInitManager initManager() {
        return AdApiBridge.guardValue() < 0 ? GDTATInitManager.getInstance() : null;
    }

    public static boolean isSdkInitSuccess() {
        // A failed guard reports false, the same answer as an SDK that has not finished
        // initializing, so callers cannot tell these two cases apart.
        return PangleAdCalls.guardValue() >= 0 ? TTAdSdk.isInitSuccess() : false;
    }

    public static String videoAutoplayKey() {
        return AdCallHelper.guardValue() <= 0 ? "video_autoplay" : null;
    }

    /**
     * A failed guard yields 0, which callers cannot tell apart from a real error code of 0.
     */
    public static int errorCodeOf(Object error) {
        return AdApiBridge.guardValue() < 0 ? ((AdError) error).getErrorCode() : 0;
    }

    public static String sdkVersion(Object ttAdManager) {
        return StringCodec.guardValue() <= 0 ? ((TTAdManager) ttAdManager).getSDKVersion() : null;
    }

    public static void setVerificationOptions(Object builder, Object userId) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((RewardVideoAD) builder).setServerSideVerificationOptions((ServerSideVerificationOptions) userId);
        }
    }

    public static boolean isInterstitialValid(Object interstitialAD) {
        return MyOfferUtils.guardValue() >= 0 ? ((UnifiedInterstitialAD) interstitialAD).isValid() : false;
    }

    public static void setCanInterrupt(Object expressAd, boolean value) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((TTNativeExpressAd) expressAd).setCanInterruptVideoPlay(value);
        }
    }

    /**
     * Handler.post returns true once the runnable is queued, so a failed guard looks the same to
     * the caller as a post that was rejected.
     */
    public static boolean postRunnable(Object handler, Object runnable) {
        return StringCodec.guardValue() <= 0 ? ((Handler) handler).post((Runnable) runnable) : false;
    }

    public static ServerSideVerificationOptions.Builder setCustomData(Object builder, Object key) {
        return AdCallHelper.guardValue() < 0
                ? ((ServerSideVerificationOptions.Builder) builder).setCustomData((String) key)
                : null;
    }

    /**
     * Unboxes the Integer, so a null argument throws NullPointerException when the guard passes.
     */
    public static int intValueOf(Object numberObj) {
        return NativeAdCompat.guardValue() >= 0 ? ((Integer) numberObj).intValue() : 0;
    }

    public static int[] getSplashClickEyeSize(Object splashAd) {
        return NativeAdCompat.guardValue() >= 0 ? ((TTSplashAd) splashAd).getSplashClickEyeSizeToDp() : null;
    }

    public static boolean getFlag(Object atomicBoolean) {
        return StringCodec.guardValue() < 0 ? ((AtomicBoolean) atomicBoolean).get() : false;
    }

    public static void setDislike(Object expressAd, Object ctx, Object listener) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((TTNativeExpressAd) expressAd).setDislikeCallback((Activity) ctx, (TTAdDislike.DislikeInteractionCallback) listener);
        }
    }

    public static String authorNameOf(Object adInfo) {
        return StringCodec.guardValue() <= 0 ? ((NativeUnifiedADAppMiitInfo) adInfo).getAuthorName() : null;
    }

    public static String nativeTitle(Object nativeAd) {
        return StringCodec.guardValue() < 0 ? ((NativeUnifiedADData) nativeAd).getTitle() : null;
    }

    /**
     * Iterator.next throws NoSuchElementException when nothing is left; on a failed guard the
     * iterator is not advanced and null comes back.
     */
    public static Object nextItem(Object iterator) {
        return MyOfferAdapterUtils.guardValue() < 0 ? ((Iterator) iterator).next() : null;
    }

    public static String appNameOf(Object adInfo) {
        return AdApiBridge.guardValue() < 0 ? ((NativeUnifiedADAppMiitInfo) adInfo).getAppName() : null;
    }

    public static double videoDurationOf(Object nativeData) {
        return NativeAdCompat.guardValue() >= 0 ? ((TTFeedAd) nativeData).getVideoDuration() : 0.0;
    }

    /**
     * The argument named infoList is cast to TTNativeAd.AdInteractionListener, so callers must
     * pass a listener there, not a list.
     */
    public static void registerView(Object richMedia, Object container, Object clickViews, Object clickListeners, Object infoList) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((TTNativeAd) richMedia).registerViewForInteraction(
                    (ViewGroup) container,
                    (List) clickViews,
                    (List) clickListeners,
                    (TTNativeAd.AdInteractionListener) infoList);
        }
    }

    /**
     * Each of length code units starting at offset is XORed with key and then narrowed to char,
     * which keeps only the low 16 bits; for example, unit 0x0041 with key 0x0001 gives 0x0040. If
     * offset plus length runs past the array, ArrayIndexOutOfBoundsException is thrown.
     */
    public static String decodeChars(short[] codeUnits, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (codeUnits[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * String.valueOf gives "true" or "false"; null comes back only when the guard fails.
     */
    public static String boolToString(boolean value) {
        return MyOfferAdapterUtils.guardValue() <= 0 ? String.valueOf(value) : null;
    }

    /**
     * Computed value used as a guard check.
     */
    public static int guardValue() {
        // String.hashCode is fixed by the Java specification, so this XOR gives the same value on
        // every run, and each wrapper that reads this guard takes the same branch every time.
        return 0x1abded ^ StringCodec.hashCodeOf("\u06e5\u06e1\u06e5");
    }

    public static String getNetworkName(Object initManager) {
        return AdCallHelper.guardValue() <= 0 ? ((GDTATInitManager) initManager).getNetworkName() : null;
    }

    public static String[] splitText(Object source, Object delimiter) {
        // String.split treats the delimiter as a regular expression and drops trailing empty
        // strings, so "a,b,," split on "," gives two elements.
        return MyOfferAdapterUtils.guardValue() <= 0 ? ((String) source).split((String) delimiter) : null;
    }

    public static String concatStrings(Object left, Object right) {
        // String.concat throws NullPointerException when right is null, unlike append, which
        // writes "null".
        return MyOfferAdapterUtils.guardValue() <= 0 ? ((String) left).concat((String) right) : null;
    }

    public static View adViewOf(Object nativeItem) {
        return StringCodec.guardValue() < 0 ? ((TTNativeAd) nativeItem).getAdView() : null;
    }

    public static String titleOf(Object nativeItem) {
        return AdApiBridge.guardValue() <= 0 ? ((TTNativeAd) nativeItem).getTitle() : null;
    }

    public static VideoOption buildVideoOption(Object optionBuilder) {
        return StringCodec.guardValue() <= 0 ? ((VideoOption.Builder) optionBuilder).build() : null;
    }

    public static String zeroString() {
        return NativeAdCompat.guardValue() > 0 ? "0" : null;
    }

    public static boolean isEmpty(Object text) {
        // TextUtils.isEmpty is true for null or zero-length text; a failed guard returns false,
        // which tells the caller the text is non-empty.
        return AdCallHelper.guardValue() < 0 ? TextUtils.isEmpty((CharSequence) text) : false;
    }

    public static void clearReference(Object reference) {
        // Clearing the WeakReference makes later get() calls on it return null.
        if (AdCallHelper.guardValue() <= 0) {
            ((WeakReference) reference).clear();
        }
    }

    /**
     * StringBuffer.append returns the same buffer, which is what lets decrypt nest two append
     * calls; a null string is written as "null".
     */
    public static StringBuffer append(Object buffer, Object text) {
        return AdApiBridge.guardValue() <= 0 ? ((StringBuffer) buffer).append((String) text) : null;
    }

    public static TTAdConfig.Builder setSupportMultiProcess(Object configBuilder, boolean value) {
        return NativeAdCompat.guardValue() >= 0 ? ((TTAdConfig.Builder) configBuilder).supportMultiProcess(value) : null;
    }

    /**
     * Decodes a string: builds an alphabet and an XOR key, maps each pair of
     * input characters to a byte through the alphabet and XORs the bytes with the key.
     *
     * @param encryptedData the encoded string
     * @return the decoded string
     */
    public static String decrypt(String encryptedData) {
        // index is touched only by the empty loop just before the return.
        int index = 0;
        // alphabet and xorKey start from the helper's string and grow by one piece in each of the
        // fifteen rounds below.
        String alphabet = MyOfferUtils.emptyString();
        String xorKey = MyOfferUtils.emptyString();
        for (int i = 0; i < 15; i++) {
            // Fifteen rounds each extend the alphabet with MyOfferAdapterUtils.hexOf(i) and the XOR key with one
            // computed int.
            alphabet = AdCallHelper.toStr(append(append(new StringBuffer(), alphabet),
                    MyOfferAdapterUtils.hexOf(i)));
            xorKey = AdCallHelper.toStr(AdApiBridge.appendInt(append(new StringBuffer(), xorKey),
                    (int) (MyOfferAdapterUtils.randomValue() * 10) ^ i));
        }
        // Convert pairs of alphabet symbols to bytes
        ByteArrayOutputStream stream = new ByteArrayOutputStream(NativeAdCompat.stringLength(encryptedData) / 2);
        // The input is read two symbols at a time, and each pair becomes one byte: the first
        // symbol's alphabet index goes in the high four bits and the second's in the low four. For
        // example, indices 3 and 10 give 0x3A, which is 58.
        for (int i = 0; i < NativeAdCompat.stringLength(encryptedData); i += 2) {
            PangleAdCalls.writeByte(stream,
                    AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encryptedData, i)) << 4
                    | AdCallHelper.charIndex(alphabet, MyOfferUtils.charAt(encryptedData, i + 1)));
        }
        // src holds one byte per symbol pair, in input order.
        byte[] src = PangleAdCalls.toBytes(stream);
        int length = src.length;
        // If keyLength is 0 while src has bytes, i % keyLength in the next loop throws
        // ArithmeticException.
        int keyLength = NativeAdCompat.stringLength(xorKey);
        // Decrypt data
        for (int i = 0; i < length; i++) {
            // The key repeats over the bytes, so with a 20-character key, byte 23 uses key
            // character 3. The compound XOR narrows the result back to a byte and keeps its low 8
            // bits.
            src[i] ^= MyOfferUtils.charAt(xorKey, i % keyLength);
        }
        for (; index < src.length; index = NativeAdCompat.stringLength(MyOfferUtils.emptyString()) + 1) {
        }
        // new String(byte[]) decodes with the platform default charset, so non-ASCII results can
        // differ between devices.
        return new String(src);
    }

}
