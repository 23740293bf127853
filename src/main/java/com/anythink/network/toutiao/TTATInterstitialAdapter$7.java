/*
 * Builds one ad request from values captured when the runnable was created, then starts one of
 * three loads: an interaction ad, an express ad with a computed accepted size, or a full-screen
 * video. run first reads an optional ratio from the size text, optional express width and height
 * from the local extras, a download type from the server extras, and the screen size from the
 * context's display metrics. It then branches on the adapter's ad type and the captured render
 * type. Each load hands its result to a listener held by the adapter, so run itself returns
 * nothing. The static accessors cast an Object to this runnable or to the adapter, and throw
 * ClassCastException on any other type.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATInterstitialAdapter$7 implements Runnable
{
    // encoded string table, decoded by offset, length and key
    private static final short[] ENCODED_STRINGS = {1080, 563, 571, 520, 547, 558, 551, 562, 2326, 595, 585, 602, 581,
            512, 595, 581, 596, 512, 585, 590, 598, 577, 588, 585, 580, 577, 596, 581, 512, 599, 585, 580, 596, 584, 1075,
            1065, 1082, 1061, 1120, 1075, 1061, 1076, 1120, 1065, 1070, 1078, 1057, 1068, 1065, 1060, 1057, 1076, 1061,
            1120, 1064, 1061, 1065, 1063, 1064, 1076, 790, 792, 772, 802, 778, 788, 793, 777, 789, 2843, 2837, 2825, 2863,
            2840, 2837, 2841, 2839, 2840, 2820, 2724, 904, 917, 925, 927, 904, 926, 926, 954, 900, 905, 921, 901, 983,
            973, 2895, 2883, 2822, 2843, 2835, 2833, 2822, 2832, 2832, 2859, 2822, 2826, 2820, 2827, 2839, 2905, 2883};

    /**
     * Owning adapter, which supplies the ad type, placement id and the three listeners that run
     * reads.
     */
    final TTATInterstitialAdapter adapter;
    /**
     * Split into the ratio parts, which are used only when an express ad has no usable configured
     * height.
     */
    final String sizeText;
    final Map localExtras;
    final Context context;
    final Map serverExtras;
    /**
     * Compared with matchValue on the non-zero ad type path to decide whether the full-screen
     * accepted size is set.
     */
    final String sizeFlag;
    /**
     * Passed to the slot builder only on the full-screen video path.
     */
    final int orientation;
    /**
     * Read only when the ad type is 0, where 1 selects the express load and any other value the
     * interaction ad.
     */
    final int renderType;

    /**
     * Stores the captured values as given, so run works on the maps and context passed in at
     * creation time.
     */
    TTATInterstitialAdapter$7(TTATInterstitialAdapter adapter, String sizeText, Map localExtras, Context context,
            Map serverExtras, String sizeFlag, int orientation, int renderType) {
        this.adapter = adapter;
        this.sizeText = sizeText;
        this.localExtras = localExtras;
        this.context = context;
        this.serverExtras = serverExtras;
        this.sizeFlag = sizeFlag;
        this.orientation = orientation;
        this.renderType = renderType;
    }

    public static int getAdType(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).adType;
    }

    public static short[] getEncodedStrings() {
        return ENCODED_STRINGS;
    }

    public static String getAdapterTag(Object adapter) {
        return TTATInterstitialAdapter.getClassName((TTATInterstitialAdapter) adapter);
    }

    public static String getSizeText(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).sizeText;
    }

    public static TTAdNative.NativeExpressAdListener getNativeExpressAdListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).nativeExpressAdListener;
    }

    public static Context getContext(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).context;
    }

    public static int getRenderType(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).renderType;
    }

    public static String getSizeFlag(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).sizeFlag;
    }

    public static void loadInteractionAd(Object adNative, Object adSlot, Object listener) {
        ((TTAdNative) adNative).loadInteractionAd((AdSlot) adSlot, (TTAdNative.InteractionAdListener) listener);
    }

    public static Map getServerExtras(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).serverExtras;
    }

    /**
     * Converts a pixel value to dp through the adapter's helper, and is used only to pin the
     * full-screen accepted size.
     */
    public static int toDip(Object context, float value) {
        return TTATInterstitialAdapter.pxToDp((Context) context, value);
    }

    public static TTATInterstitialAdapter getAdapter(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).adapter;
    }

    public static String getPlacementId(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).placementId;
    }

    public static TTAdNative.FullScreenVideoAdListener getFullScreenVideoAdListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).fullScreenVideoAdListener;
    }

    public static int getOrientation(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).orientation;
    }

    public static TTAdNative.InteractionAdListener getInteractionAdListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).interactionAdListener;
    }

    /**
     * Sets the download type on the builder that the slot is later built from, so the builder must
     * be set up before buildSlot runs.
     */
    public static AdSlot.Builder applyDownloadType(Object builder, int downloadType) {
        return ((AdSlot.Builder) builder).setDownloadType(downloadType);
    }

    public static Map getLocalExtras(Object runnable) {
        return ((TTATInterstitialAdapter$7) runnable).localExtras;
    }

    @Override
    public final void run() {
        // matchValue is compared both with the server download type and with the size flag further
        // down.
        String matchValue = AdApiBridge.decodeShorts(getEncodedStrings(), 0, 1, 1033);
        String downloadTypeKey = AdSdkBridge.decodeChars(getEncodedStrings(), 1, 7, 599);
        // The size text holds up to two numbers that form the width:height ratio used for
        // express ads. A missing or unparsable part stays 1.
        final String[] ratioParts = AdSdkBridge.splitText(getSizeText(this),
                AdSdkBridge.decodeChars(getEncodedStrings(), 8, 1, 2348));
        // A width part of 1 paired with a height part of 1 gives a square ratio when no parts
        // parse.
        int ratioWidth = 1;
        if (ratioParts.length > 0) {
            try {
                ratioWidth = MyOfferAdapterUtils.parseIntOf(ratioParts[0]);
            }
            catch (Exception e) {
                // remains of a stripped log call
                getAdapterTag(getAdapter(this));
                MyOfferUtils.decodeChars(getEncodedStrings(), 9, 25, 544);
                ratioWidth = 1;
            }
        }
        int ratioHeight = 1;
        if (ratioParts.length > 1) {
            try {
                ratioHeight = MyOfferAdapterUtils.parseIntOf(ratioParts[1]);
            }
            catch (Exception e) {
                getAdapterTag(getAdapter(this));
                NativeAdCompat.decodeShorts(getEncodedStrings(), 34, 26, 1088);
                ratioHeight = 1;
            }
        }
        // The ad manager is fetched once and used only to create the ad native for this context.
        final TTAdManager adManager = AdApiBridge.getAdManager();
        // Zero means no width was configured: a missing map, a missing key or a value that cannot
        // be parsed all leave it at 0, and the express branch then falls back to a screen-based
        // width.
        int expressWidth = 0;
        try {
            final Map extras = getLocalExtras(this);
            if (extras != null) {
                expressWidth = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(getLocalExtras(this),
                        NativeAdCompat.decodeShorts(getEncodedStrings(), 60, 9, 893))));
            }
        }
        catch (Exception e) {
            expressWidth = 0;
        }
        // Handled the same way as the width: zero later makes the height come from the ratio.
        int expressHeight = 0;
        try {
            final Map extras = getLocalExtras(this);
            if (extras != null) {
                expressHeight = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(getLocalExtras(this),
                        NativeAdCompat.decodeShorts(getEncodedStrings(), 69, 10, 2928))));
            }
        }
        catch (Exception e) {
            expressHeight = 0;
        }
        final TTAdNative adNative = AdCallHelper.createAdNative(adManager, getContext(this));
        final TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getPlacementId(getAdapter(this)),
                getLocalExtras(this));
        // Both screen sides are in pixels, taken from the context's current display metrics.
        final int screenWidth = MyOfferAdapterUtils.widthOf(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this))));
        final int screenHeight = AdApiBridge.screenHeight(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this))));
        // Each request asks for exactly one ad.
        AdCallHelper.setAdCount(builder, 1);
        // The builder's download type changes only when the key is present and its value matches
        // one of the two cases; anything else, or any exception, leaves the builder as it was.
        try {
            if (MyOfferUtils.mapContainsKey(getServerExtras(this), downloadTypeKey)) {
                final String downloadTypeText = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(getServerExtras(this), downloadTypeKey));
                // switch on the configured download type value
                int downloadType = -1;
                // The first character is checked before the full string comparison. Any other
                // value keeps downloadType at -1.
                final int hash = AdApiBridge.stringHash(downloadTypeText);
                if (hash == 49) {
                    if (NativeAdCompat.stringEquals(downloadTypeText, matchValue)) {
                        downloadType = 0;
                    }
                }
                else if (hash == 50) {
                    if (NativeAdCompat.stringEquals(downloadTypeText, PangleAdCalls.decodeShorts(getEncodedStrings(), 79, 1, 2710))) {
                        downloadType = 1;
                    }
                }
                // -1 falls through both tests, so an unmatched value leaves the builder's own
                // default in place.
                if (downloadType == 0) {
                    applyDownloadType(builder, 0);
                }
                else if (downloadType == 1) {
                    applyDownloadType(builder, 1);
                }
            }
        }
        catch (Exception ignored) {
        }
        // Ad type 0 loads either the interaction ad or the express ad and returns, so the
        // full-screen code below runs only for other ad types.
        if (getAdType(getAdapter(this)) == 0) {
            if (getRenderType(this) != 1) {
                loadInteractionAd(adNative, AdSdkBridge.buildSlot(builder), getInteractionAdListener(getAdapter(this)));
                return;
            }
            // Density converts the pixel sizes to dp, which is the unit passed to
            // setExpressViewAcceptedSize.
            final float density = AdApiBridge.displayDensity(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this))));
            float widthPx;
            if (expressWidth <= 0) {
                // With no configured width, the smaller screen side minus 30 dp worth of pixels is
                // used, for example 1080 by 1920 at density 3 gives 1080 - 90 = 990 px.
                widthPx = AdCallHelper.min(screenWidth, screenHeight) - 30.0F * density;
            }
            else {
                widthPx = expressWidth;
            }
            // The cast truncates toward zero, so 990 px at density 3 gives 330 dp, and 1000 px
            // would give 333.
            final int width = (int) (widthPx / density);
            int height;
            if (expressHeight <= 0) {
                height = 0;
            }
            else {
                // A configured height smaller than the density truncates to 0, and is then treated
                // as missing and derived from the ratio.
                height = (int) (expressHeight / density);
            }
            // without a configured height, derive it from the width:height ratio
            if (height == 0) {
                // The multiply runs before the integer division, so width 300 with parts 16 and 9
                // gives 2700 / 16 = 168. A first part of 0 counts as 1, as an unparsable one does.
                height = width * ratioHeight / (ratioWidth != 0 ? ratioWidth : 1);
            }
            // remains of a stripped log call
            getAdapterTag(getAdapter(this));
            final StringBuilder sb = new StringBuilder(AdCallHelper.decodeChars(getEncodedStrings(), 80, 14, 1005));
            AdCallHelper.appendInt(sb, width);
            NativeAdCompat.appendString(sb, AdApiBridge.decodeShorts(getEncodedStrings(), 94, 17, 2915));
            AdCallHelper.appendInt(sb, height);
            PangleAdCalls.builderToString(sb);
            // The accepted size must be set before buildSlot, because the slot is built from the
            // builder's state at that point.
            AdCallHelper.setExpressViewAcceptedSize(builder, width, height);
            NativeAdCompat.loadExpressAd(adNative, AdSdkBridge.buildSlot(builder),
                    getNativeExpressAdListener(getAdapter(this)));
            return;
        }
        try {
            // Only ad type 2, or a size flag equal to matchValue, pins the accepted size to the full screen
            // in dp. Any failure here is printed and the load still goes ahead.
            if (getAdType(getAdapter(this)) == 2
                    || (!AdSdkBridge.isEmpty(getSizeFlag(this)) && MyOfferUtils.textEquals(matchValue, getSizeFlag(this)))) {
                // Screen pixels are converted to dp first, so a 1080 by 1920 screen at density 3
                // is requested as 360 by 640.
                AdCallHelper.setExpressViewAcceptedSize(builder, toDip(getContext(this), screenWidth), toDip(getContext(this), screenHeight));
            }
        }
        catch (Throwable e) {
            MyOfferAdapterUtils.printThrowable(e);
        }
        // Orientation is set on the builder just before the slot is built, so it applies to every
        // full-screen request.
        NativeAdCompat.setOrientation(builder, getOrientation(this));
        // The request goes out even when the size step above failed, and the result is reported
        // through the adapter's full-screen video listener.
        AdApiBridge.loadFullScreenVideo(adNative, AdSdkBridge.buildSlot(builder),
                getFullScreenVideoAdListener(getAdapter(this)));
    }
}
