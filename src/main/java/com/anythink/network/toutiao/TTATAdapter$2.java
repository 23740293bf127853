/*
 * Loads ads for a TTATAdapter as a Runnable that captures the adapter, a context, both extras
 * maps, an ad count and an ad type. run() works out a size from screen metrics, from local extras
 * or from a preset per ad type. It builds a TTATCustomAdSlotBuilder with download type, ad count
 * and deep link set, then uses the slot type and render type to start one of two express loads, or
 * one of five feed or native loads. Each load gets a listener built with this runnable, and an
 * unmatched slot type ends in a load error. Captured state and several adapter members are read
 * only through static helpers, each gated on a guardValue() from another class, and those helpers
 * return a default when the gate fails.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.graphics.Bitmap;

import com.anythink.core.api.ATCustomLoadListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;

/**
 * Holds no mutable state: every field is final and set once by the constructor, and run() only
 * reads them through the static getters below.
 */
final class TTATAdapter$2 implements Runnable {
    /**
     * Read only through getEncodedTable(). run() passes it, with two positions and a further
     * number, to the decode helpers that produce its map keys and comparison strings.
     */
    private static final short[] encodedTable = {467, 287, 279, 292, 271, 258, 267, 286, 2020, 1473, 1487, 1491, 1525, 1501, 1475, 1486, 1502, 1474, 2761, 2761, 2786, 2772, 2768, 2780, 2778, 2776, 2786, 2773, 2776, 2772, 2778, 2773, 2761, 689, 703, 675, 645, 690, 703, 691, 701, 690, 686, 2240, 2240, 2283, 2263, 2261, 2266, 2283, 2269, 2266, 2240, 2257, 2246, 2246, 2241, 2244, 2240, 2283, 2242, 2269, 2256, 2257, 2267, 2799, 2799, 2756, 2797, 2802, 2815, 2814, 2804, 2756, 2795, 2807, 2810, 2786, 2756, 2809, 2799, 2805, 2756, 2809, 2802, 2799, 2806, 2810, 2795, 1986, 1986, 2025, 1984, 2015, 2002, 2003, 2009, 2025, 1990, 2010, 2007, 1999, 2025, 2004, 1986, 2008, 2025, 2021, 2047, 2028, 2035, 1507, 3010, 3009, 3023, 3018, 2958, 3040, 3023, 3034, 3015, 3032, 3019, 2958, 3051, 3030, 3038, 3036, 3019, 3037, 3037, 2958, 3055, 3018, 2232, 2235, 2229, 2224, 2292, 2202, 2229, 2208, 2237, 2210, 2225, 2292, 2193, 2220, 2212, 2214, 2225, 2215, 2215, 2292, 2178, 2237, 2224, 2225, 2235, 704, 1295, 1799, 1851, 1846, 1907, 1821, 1842, 1831, 1850, 1829, 1846, 1907, 1831, 1834, 1827, 1846, 1907, 1850, 1824, 1907, 1853, 1852, 1831, 1907, 1846, 1835, 1850, 1831, 1917};
    /**
     * Owner of the load; the placement id, slot type, render type and load listener are all taken
     * from it.
     */
    final TTATAdapter adapter;
    final Context context;
    /**
     * Passed to the slot builder as the requested ad count.
     */
    final int adCount;
    /**
     * Looked up for the download type key only.
     */
    final Map serverExtras;
    /**
     * May be null; run() then keeps screen sizes and takes the defaults for the video and
     * pause-icon settings.
     */
    final Map localExtras;
    /**
     * Chooses a preset size only when local extras exist but lack a width or height.
     */
    final int adType;

    /**
     * Parameters come in a different order than the fields are declared, so callers must pass
     * localExtras before adType and serverExtras before adCount.
     */
    TTATAdapter$2(TTATAdapter adapter, Context context, Map localExtras, int adType, Map serverExtras, int adCount) {
        this.adapter = adapter;
        this.context = context;
        this.localExtras = localExtras;
        this.adType = adType;
        this.serverExtras = serverExtras;
        this.adCount = adCount;
    }

    /**
     * Every static helper here runs the same small state machine. State starts at 1616, and 1616 ^
     * 0x661 = 49, so the gate test runs first. A pass sets 1709 (^ 0x661 = 204), reads the value
     * and leaves the loop. A fail sets 1678 (^ 0x661 = 239) and returns the default without
     * touching its argument. Here the read happens only when PangleAdCalls.guardValue() >= 0;
     * otherwise null is returned.
     */
    public static String getPlacementId(Object adapter) {
        int gate = PangleAdCalls.guardValue();
        int state = 1616;
        String out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter) adapter).placementId;
                    break loop;
                case 239:
                    // Returns at once with out still at its initial value, so the read above is
                    // skipped.
                    return out;
            }
        }
        return out;
    }

    /**
     * Converts only when MyOfferAdapterUtils.guardValue() <= 0; otherwise 0 is returned, which would hand a zero
     * size to setExpressViewAcceptedSize.
     */
    public static int pxToDp(Object context, float px) {
        int gate = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        int out = 0;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    // Delegates to the adapter's own conversion; run() applies it to the final
                    // width and height, and only for the express paths.
                    out = TTATAdapter.pxToDp((Context) context, px);
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Reads the captured context only when AdCallHelper.guardValue() <= 0; otherwise null is returned,
     * so callers in run() receive null.
     */
    public static Context getContext(Object self) {
        int gate = AdCallHelper.guardValue();
        int state = 1616;
        Context out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter$2) self).context;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Same lookup as getLoadListener, but its gate also passes when PangleAdCalls.guardValue() is
     * exactly 0, whereas getLoadListener needs a value above 0. run() checks the result of
     * getLoadListener but sends the error through this one.
     */
    public static ATCustomLoadListener getAdapterListener(Object adapter) {
        int gate = PangleAdCalls.guardValue();
        int state = 1616;
        ATCustomLoadListener out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = TTATAdapter.getLoadListener((TTATAdapter) adapter);
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Returns the captured count only when StringCodec.guardValue() <= 0; otherwise 0.
     */
    public static int getAdCount(Object self) {
        int gate = StringCodec.guardValue();
        int state = 1616;
        int out = 0;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter$2) self).adCount;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Reads slotType only when PangleAdCalls.guardValue() > 0; otherwise null, which matches none of the
     * style comparisons and ends in the load error.
     */
    public static String getSlotType(Object adapter) {
        int gate = PangleAdCalls.guardValue();
        int state = 1616;
        String out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter) adapter).slotType;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * The result is passed back only when MyOfferUtils.guardValue() > 0; otherwise null.
     */
    public static String getTag(Object adapter) {
        int gate = MyOfferUtils.guardValue();
        int state = 1616;
        String out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = TTATAdapter.getTag((TTATAdapter) adapter);
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Returns the captured extras only when PangleAdCalls.guardValue() > 0; otherwise null.
     */
    public static Map getServerExtras(Object self) {
        int gate = PangleAdCalls.guardValue();
        int state = 1616;
        Map out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter$2) self).serverExtras;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Calls onAdLoadError only when MyOfferAdapterUtils.guardValue() <= 0; otherwise nothing is reported.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int gate = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                    break loop;
                case 239:
                    return;
            }
        }
    }

    /**
     * The table is returned only when NativeAdCompat.guardValue() > 0; otherwise null goes to
     * every decode helper that run() calls.
     */
    public static short[] getEncodedTable() {
        int gate = NativeAdCompat.guardValue();
        int state = 1616;
        short[] out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = TTATAdapter$2.encodedTable;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Sets the download type only when MyOfferUtils.guardValue() >= 0; otherwise the builder is left
     * unchanged and null is returned.
     */
    public static AdSlot.Builder applyDownloadType(Object builder, int downloadType) {
        int gate = MyOfferUtils.guardValue();
        int state = 1616;
        AdSlot.Builder out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate >= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((AdSlot.Builder) builder).setDownloadType(downloadType);
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Returns the captured local extras only when StringCodec.guardValue() < 0; otherwise null, which makes
     * run() take its no-local-extras defaults.
     */
    public static Map getLocalExtras(Object self) {
        int gate = StringCodec.guardValue();
        int state = 1616;
        Map out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter$2) self).localExtras;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Passes on PangleAdCalls.guardValue() > 0; run() uses a null result to skip the error report.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int gate = PangleAdCalls.guardValue();
        int state = 1616;
        ATCustomLoadListener out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate > 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = TTATAdapter.getLoadListener((TTATAdapter) adapter);
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Returns the captured type only when AdCallHelper.guardValue() < 0; otherwise 0, which matches no
     * preset size.
     */
    public static int getAdType(Object self) {
        int gate = AdCallHelper.guardValue();
        int state = 1616;
        int out = 0;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter$2) self).adType;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Reads renderType only when AdCallHelper.guardValue() <= 0; otherwise null, so the express branches are
     * skipped.
     */
    public static String getRenderType(Object adapter) {
        int gate = AdCallHelper.guardValue();
        int state = 1616;
        String out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate <= 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter) adapter).renderType;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Returns the captured adapter only when AdApiBridge.guardValue() < 0; otherwise null.
     */
    public static TTATAdapter getAdapter(Object self) {
        int gate = AdApiBridge.guardValue();
        int state = 1616;
        TTATAdapter out = null;
        loop:
        while (true) {
            switch (state ^ 0x661) {
                case 14:
                    break loop;
                case 49:
                    if (gate < 0) {
                        state = 1709;
                        break;
                    } else {
                        state = 1678;
                        break;
                    }
                case 204:
                    out = ((TTATAdapter$2) self).adapter;
                    break loop;
                case 239:
                    return out;
            }
        }
        return out;
    }

    /**
     * Runs the whole load. It reads captured state through the gated getters each time it is
     * needed, rather than caching it in locals, except for localExtras at the start.
     */
    @Override
    public final void run() {
        // Decoded once and compared against both the server extras value and the slot type.
        String thirdStyle = AdSdkBridge.decodeChars(getEncodedTable(), 0, 1, 481);
        // Key looked up in the server extras to pick a download type for the slot.
        String downloadTypeKey = AdCallHelper.decodeChars(getEncodedTable(), 1, 7, 379);
        // Compared with the download value and with the slot type, so one string serves both
        // choices.
        String secondStyle = MyOfferUtils.decodeChars(getEncodedTable(), 8, 1, 2005);
        // Only used below to create the TTAdNative for the current context.
        TTAdManager adManager = AdApiBridge.getAdManager();
        // Screen pixel sizes are the fallback. They stay in place when no local extras exist, or
        // when their values are present but cannot be parsed.
        int useWidth = MyOfferAdapterUtils.widthOf(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this))));
        int useHeight = AdApiBridge.screenHeight(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this))));
        // Only this null check uses the local. The map lookups below call getLocalExtras(this)
        // again, which repeats the gate test.
        Map localExtras = getLocalExtras(this);
        boolean canInterruptVideoPlay;
        Bitmap pauseIcon;
        int pauseIconSize;
        // With no local extras, the flag, bitmap and integer take the same defaults as for
        // missing or mistyped entries: true, null and 0.
        if (localExtras != null) {
            // Only the width lookup is checked against localExtras captured above; a missing key
            // leaves widthValue null.
            String widthKey = AdApiBridge.decodeShorts(getEncodedTable(), 9, 9, 1450);
            Object widthValue = MyOfferUtils.mapContainsKey(localExtras, widthKey)
                    ? MyOfferUtils.mapGet(getLocalExtras(this), widthKey) : null;
            // The height is taken from a first key, or else from a fallback key; if neither key is
            // present, heightValue stays null.
            String heightKey = AdCallHelper.decodeChars(getEncodedTable(), 18, 15, 2749);
            Object heightValue;
            if (MyOfferUtils.mapContainsKey(getLocalExtras(this), heightKey)) {
                heightValue = MyOfferUtils.mapGet(getLocalExtras(this), heightKey);
            } else {
                String fallbackHeightKey = MyOfferUtils.decodeChars(getEncodedTable(), 33, 10, 730);
                heightValue = MyOfferUtils.mapContainsKey(getLocalExtras(this), fallbackHeightKey)
                        ? MyOfferUtils.mapGet(getLocalExtras(this), fallbackHeightKey) : null;
            }
            // These three are fetched without a key check. The instanceof tests below turn any
            // missing or wrongly typed value into the default.
            Object canInterruptValue = MyOfferUtils.mapGet(getLocalExtras(this), AdSdkBridge.decodeChars(getEncodedTable(), 43, 22, 2228));
            Object pauseIconValue = MyOfferUtils.mapGet(getLocalExtras(this), NativeAdCompat.decodeShorts(getEncodedTable(), 65, 24, 2715));
            Object pauseIconSizeValue = MyOfferUtils.mapGet(getLocalExtras(this), AdApiBridge.decodeShorts(getEncodedTable(), 89, 22, 1974));

            // Sizes from the local extras win; otherwise a preset per ad type replaces the screen size
            if (widthValue != null && heightValue != null) {
                try {
                    // Width and height are parsed in separate try blocks. For example, width "abc"
                    // with height 400 keeps the screen width but still sets the height to 400.
                    if (widthValue instanceof Integer || widthValue instanceof String) {
                        useWidth = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.valueOfObject(widthValue));
                    }
                } catch (Exception e) {
                    // After a failed parse, the screen-pixel value from above stays in use.
                    MyOfferAdapterUtils.printException(e);
                }
                try {
                    if (heightValue instanceof Integer || heightValue instanceof String) {
                        useHeight = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.valueOfObject(heightValue));
                    }
                } catch (Exception e) {
                    MyOfferAdapterUtils.printException(e);
                }
            } else {
                // Presets only apply when local extras exist; with no local extras at all the
                // screen size is kept. Any type other than 1 to 5 also keeps the screen size.
                int adType = getAdType(this);
                if (adType == 1) {
                    useWidth = 690;
                    useHeight = 388;
                } else if (adType == 2) {
                    useWidth = 228;
                    useHeight = 150;
                } else if (adType == 3) {
                    useWidth = 1280;
                    useHeight = 720;
                } else if (adType == 4) {
                    useWidth = 1200;
                    useHeight = 628;
                } else if (adType == 5) {
                    useWidth = 640;
                    useHeight = 640;
                }
            }

            if (canInterruptValue instanceof Boolean) {
                // The Boolean is turned into text and parsed back, so the flag follows the map
                // value.
                canInterruptVideoPlay = AdCallHelper.parseBool(NativeAdCompat.valueOfObject(canInterruptValue));
            } else {
                canInterruptVideoPlay = true;
            }
            if (pauseIconValue instanceof Bitmap) {
                pauseIcon = (Bitmap) pauseIconValue;
            } else {
                pauseIcon = null;
            }
            if (pauseIconSizeValue instanceof Integer) {
                // Only an Integer is accepted; a size given as a String falls back to 0.
                pauseIconSize = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.valueOfObject(pauseIconSizeValue));
            } else {
                pauseIconSize = 0;
            }
        } else {
            canInterruptVideoPlay = true;
            pauseIcon = null;
            pauseIconSize = 0;
        }

        // Created from the manager with the current context; every load call below goes through
        // this instance.
        TTAdNative adNative = AdCallHelper.createAdNative(adManager, getContext(this));
        // The slot builder starts from the adapter's placement id and the local extras map, which
        // may be null.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getPlacementId(getAdapter(this)),
                getLocalExtras(this));
        // Any exception while reading or matching the download value is swallowed, and the builder
        // is left with no download type.
        try {
            if (MyOfferUtils.mapContainsKey(getServerExtras(this), downloadTypeKey)) {
                String downloadValue = NativeAdCompat.valueOfObject(MyOfferUtils.mapGet(getServerExtras(this), downloadTypeKey));
                int downloadOption = -1;
                // The hash picks one candidate and the equality test confirms it. secondStyle maps
                // to option 0 and thirdStyle to option 1; any other value leaves -1, and no
                // download type is set.
                int downloadHash = AdApiBridge.stringHash(downloadValue);
                if (downloadHash == 49) {
                    if (NativeAdCompat.stringEquals(downloadValue, secondStyle)) {
                        downloadOption = 0;
                    }
                } else if (downloadHash == 50) {
                    if (NativeAdCompat.stringEquals(downloadValue, thirdStyle)) {
                        downloadOption = 1;
                    }
                }
                if (downloadOption == 0) {
                    // The returned builder is ignored; the call is made only for its effect on
                    // builder.
                    applyDownloadType(builder, 0);
                } else if (downloadOption == 1) {
                    applyDownloadType(builder, 1);
                }
            }
        } catch (Exception e) {
        }
        // A failed gate in getAdCount passes 0 here.
        AdCallHelper.setAdCount(builder, getAdCount(this));
        // Deep link is turned on for every slot, whichever load path follows.
        MyOfferAdapterUtils.setDeepLink(builder, true);

        // Read once for the first express test; the second test and the style switch read the slot
        // type again.
        String layoutType = getSlotType(getAdapter(this));
        String firstStyle = PangleAdCalls.decodeShorts(getEncodedTable(), 111, 1, 1491);
        // The express paths need both the slot type and the render type to match. Each path sets the
        // express view size in dp and returns, so the image size below is never
        // applied to it.
        if (MyOfferUtils.textEquals(firstStyle, layoutType)) {
            if (MyOfferUtils.textEquals(firstStyle, getRenderType(getAdapter(this)))) {
                getTag(getAdapter(this));
                MyOfferAdapterUtils.xorChars(getEncodedTable(), 112, 22, 2990);
                // Both sizes go through pxToDp, so a width of 690 px is turned into dp by the
                // adapter's conversion before it is accepted.
                AdCallHelper.setExpressViewAcceptedSize(builder,
                        pxToDp(getContext(this), useWidth),
                        pxToDp(getContext(this), useHeight));
                // The listener gets this runnable and only the interrupt flag.
                MyOfferUtils.loadNativeExpressAd(adNative, AdSdkBridge.buildSlot(builder),
                        new NativeExpressLoadListener(this, canInterruptVideoPlay));
                return;
            }
        }
        // Reached when the first express test fails. It needs the slot type to equal secondStyle
        // while the render type still equals firstStyle.
        if (MyOfferUtils.textEquals(secondStyle, getSlotType(getAdapter(this)))) {
            if (MyOfferUtils.textEquals(firstStyle, getRenderType(getAdapter(this)))) {
                getTag(getAdapter(this));
                MyOfferAdapterUtils.xorChars(getEncodedTable(), 134, 25, 2260);
                AdCallHelper.setExpressViewAcceptedSize(builder,
                        pxToDp(getContext(this), useWidth),
                        pxToDp(getContext(this), useHeight));
                // Same sizing as the first express path, but loaded as a draw-feed express ad with
                // its own listener.
                AdApiBridge.loadExpressDrawFeedAd(adNative, AdSdkBridge.buildSlot(builder),
                        new TTATAdapter$2$2(this, canInterruptVideoPlay));
                return;
            }
        }

        // If either side is not positive, both are replaced: width 500 with height 0 becomes 640
        // by 320.
        if (useWidth > 0 && useHeight > 0) {
            AdSdkBridge.setImageSize(builder, useWidth, useHeight);
        } else {
            AdSdkBridge.setImageSize(builder, 640, 320);
        }

        // Read again here, so a gate that now fails gives null and ends in the error branch.
        String slotType = getSlotType(getAdapter(this));
        int styleIndex = -1;
        // Hash cases 48 to 52 narrow the candidates and the equality test confirms. A null or
        // unmatched slot type leaves styleIndex at -1.
        switch (slotType == null ? -1 : AdApiBridge.stringHash(slotType)) {
            case 48:
                if (NativeAdCompat.stringEquals(slotType, firstStyle)) {
                    styleIndex = 0;
                }
                break;
            case 49:
                if (NativeAdCompat.stringEquals(slotType, secondStyle)) {
                    styleIndex = 1;
                }
                break;
            case 50:
                if (NativeAdCompat.stringEquals(slotType, thirdStyle)) {
                    styleIndex = 2;
                }
                break;
            case 51:
                // Cases 51 and 52 compare with strings built here from single table entries,
                // unlike cases 48 to 50, which use the strings built earlier.
                if (NativeAdCompat.stringEquals(slotType, PangleAdCalls.decodeShorts(getEncodedTable(), 160, 1, 1340))) {
                    styleIndex = 3;
                }
                break;
            case 52:
                if (NativeAdCompat.stringEquals(slotType, PangleAdCalls.decodeShorts(getEncodedTable(), 159, 1, 756))) {
                    styleIndex = 4;
                }
                break;
            default:
                break;
        }

        // The feed-style listeners also receive the local bitmap and integer. The express
        // listeners above receive only the flag.
        if (styleIndex == 0) {
            AdCallHelper.loadFeedAd(adNative, AdSdkBridge.buildSlot(builder),
                    new TTATAdapter$2$3(this, canInterruptVideoPlay, pauseIcon, pauseIconSize));
        } else if (styleIndex == 1) {
            AdSdkBridge.loadDrawFeed(adNative, AdSdkBridge.buildSlot(builder),
                    new TTATAdapter$2$4(this, canInterruptVideoPlay, pauseIcon, pauseIconSize));
        } else if (styleIndex == 2) {
            // Styles 2 and 3 share loadNativeAd and differ only in the native ad type set on the
            // builder, 1 or 2.
            PangleAdCalls.setNativeAdType(builder, 1);
            NativeAdCompat.loadNativeAd(adNative, AdSdkBridge.buildSlot(builder),
                    new TTATAdapter$2$5(this, canInterruptVideoPlay, pauseIcon, pauseIconSize));
        } else if (styleIndex == 3) {
            PangleAdCalls.setNativeAdType(builder, 2);
            NativeAdCompat.loadNativeAd(adNative, AdSdkBridge.buildSlot(builder),
                    new TTATAdapter$2$6(this, canInterruptVideoPlay, pauseIcon, pauseIconSize));
        } else if (styleIndex == 4) {
            // Style 4 uses the feed-stream load; no native ad type is set.
            NativeAdCompat.loadFeedStream(adNative, AdSdkBridge.buildSlot(builder),
                    new TTATAdapter$2$7(this, canInterruptVideoPlay, pauseIcon, pauseIconSize));
        } else {
            // An error is reported only when this listener is non-null. notifyLoadError then runs
            // its own gate, so the report can still be dropped.
            ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
            if (loadListener != null) {
                // The error code comes from MyOfferUtils.emptyString(), and the message is built
                // from the table.
                notifyLoadError(getAdapterListener(getAdapter(this)),
                        MyOfferUtils.emptyString(),
                        MyOfferAdapterUtils.xorChars(getEncodedTable(), 161, 28, 1875));
            }
        }
    }
}
