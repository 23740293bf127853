/*
 * Builds a banner ad request and sends it through the TTAdNative API when run. run() reads a size
 * text, an express flag, a size preset index and a download type from params. It stores a resolved
 * width and height on the adapter, and works out an express view size in dp from the banner view's
 * layout params or from extras. It then builds an AdSlot with TTATCustomAdSlotBuilder and makes
 * one of two load calls: an express load with the adapter's express listener, or the classic
 * loadBannerAd with its banner listener. The static helpers cast Object arguments for run() to
 * use.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class BannerLoadTask implements Runnable {
    /**
     * run() never uses this table whole: helper methods turn slices of it, each given by a start
     * offset, a length and a seed, into the map keys and comparison strings it needs.
     */
    private static final short[] encodedValues = {1922, 1930, 1977, 1938, 1951, 1942, 1923, 2972, 2950, 2965, 2954,
            2832, 2845, 2821, 2835, 2825, 2824, 2851, 2824, 2821, 2828, 2841, 616, 608, 609, 620, 612, 602, 630, 620,
            639, 608, 904, 877, 867, 895, 857, 881, 879, 866, 882, 878, 620, 610, 638, 600, 623, 610, 622, 608, 623,
            627, 812, 1054};

    /**
     * Receives the resolved width and height, and supplies the placement id, the banner view and
     * both listeners.
     */
    final TTATBannerAdapter adapter;
    /**
     * Read only. run() looks up the size text, express flag, size type and download type here.
     */
    final Map params;
    final Context context;
    /**
     * May be null; run() checks for that before reading the width and height overrides, but passes
     * it unchecked to the slot builder.
     */
    final Map extras;

    BannerLoadTask(final TTATBannerAdapter adapter, final Map params, final Context context, final Map extras) {
        this.adapter = adapter;
        this.params = params;
        this.context = context;
        this.extras = extras;
    }

    /**
     * Each static helper casts its Object argument to the expected type, so passing any other type
     * throws ClassCastException.
     */
    public static TTATBannerAdapter getAdapter(Object task) {
        return ((BannerLoadTask) task).adapter;
    }

    public static ViewGroup.LayoutParams getLayoutParams(Object view) {
        return ((ATBannerView) view).getLayoutParams();
    }

    public static Context getContext(Object task) {
        return ((BannerLoadTask) task).context;
    }

    public static Map getExtras(Object task) {
        return ((BannerLoadTask) task).extras;
    }

    public static TTAdNative.BannerAdListener getBannerAdListener(Object adapter) {
        return ((TTATBannerAdapter) adapter).bannerAdListener;
    }

    public static String getPlacementId(Object adapter) {
        return ((TTATBannerAdapter) adapter).placementId;
    }

    public static void loadBannerAd(Object adNative, Object adSlot, Object listener) {
        ((TTAdNative) adNative).loadBannerAd((AdSlot) adSlot, (TTAdNative.BannerAdListener) listener);
    }

    public static Map getParams(Object task) {
        return ((BannerLoadTask) task).params;
    }

    public static short[] getEncodedValues() {
        return BannerLoadTask.encodedValues;
    }

    /**
     * The returned view can be null, and run() checks for that before reading its layout params.
     */
    public static ATBannerView getBannerView(Object adapter) {
        return TTATBannerAdapter.bannerViewOf((TTATBannerAdapter) adapter);
    }

    public static TTAdNative.NativeExpressAdListener getExpressAdListener(Object adapter) {
        return ((TTATBannerAdapter) adapter).expressAdListener;
    }

    public static AdSlot.Builder setDownloadType(Object builder, int type) {
        return ((AdSlot.Builder) builder).setDownloadType(type);
    }

    @Override
    public final void run() {
        // Applied to the builder only when params holds the download type key; otherwise the
        // builder keeps its own default.
        int downloadType = 0;
        String downloadTypeKey = AdSdkBridge.decodeChars(getEncodedValues(), 0, 7, 2022);
        TTAdManager adManager = AdApiBridge.getAdManager();
        String sizeTextKey = MyOfferAdapterUtils.xorChars(getEncodedValues(), 7, 4, 3055);
        String sizeText;
        if (MyOfferUtils.mapContainsKey(getParams(this), sizeTextKey)) {
            sizeText = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(getParams(this), sizeTextKey));
        } else {
            // With no size text, the non-express branch skips parsing, and the fallback size
            // applies unless the express flag is 1.
            sizeText = MyOfferUtils.emptyString();
        }

        String expressKey = MyOfferUtils.decodeChars(getEncodedValues(), 11, 11, 2940);
        int expressFlag;
        if (MyOfferUtils.mapContainsKey(getParams(this), expressKey)) {
            // Only the exact value 1 selects express mode below; a missing key counts as 0.
            expressFlag = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(getParams(this), expressKey)));
        } else {
            expressFlag = 0;
        }

        String sizeKey = PangleAdCalls.decodeShorts(getEncodedValues(), 22, 10, 517);
        int sizeType;
        if (MyOfferUtils.mapContainsKey(getParams(this), sizeKey)) {
            sizeType = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(getParams(this), sizeKey)));
        } else {
            sizeType = 0;
        }

        int width = 0;
        int height = 0;
        // In express mode the width is always 600 and sizeType picks the height. For example,
        // sizeType 3 gives 600x250, and an index outside 0 to 8 gives 0x0, which the fallback
        // below replaces.
        if (expressFlag == 1) {
            // preset sizes selected by sizeType
            switch (sizeType) {
                case 0:
                    height = 90;
                    width = 600;
                    break;
                case 1:
                    height = 100;
                    width = 600;
                    break;
                case 2:
                    height = 150;
                    width = 600;
                    break;
                case 3:
                    height = 250;
                    width = 600;
                    break;
                case 4:
                    height = 286;
                    width = 600;
                    break;
                case 5:
                    height = 200;
                    width = 600;
                    break;
                case 6:
                    height = 388;
                    width = 600;
                    break;
                case 7:
                    height = 400;
                    width = 600;
                    break;
                case 8:
                    height = 500;
                    width = 600;
                    break;
                default:
                    width = 0;
                    height = 0;
                    break;
            }
        } else {
            // The size text is split on a separator into width then height. If the text has only
            // one part, parts[1] throws and the exception is caught after width is already set.
            // Height stays 0, so the fallback applies.
            try {
                if (!AdSdkBridge.isEmpty(sizeText)) {
                    String[] parts = AdSdkBridge.splitText(sizeText, PangleAdCalls.decodeShorts(getEncodedValues(), 32, 1, 1008));
                    width = MyOfferAdapterUtils.parseIntOf(parts[0]);
                    height = MyOfferAdapterUtils.parseIntOf(parts[1]);
                }
            } catch (Exception e) {
                MyOfferAdapterUtils.printException(e);
            }
        }

        // fall back to 640x100 when either side is missing
        if (width == 0 || height == 0) {
            // Both sides are replaced together, so a width of 300 with a height of 0 becomes
            // 640x100, not 300x100.
            width = 640;
            height = 100;
        }

        TTATBannerAdapter bannerAdapter = getAdapter(this);
        // The adapter gets these preset or parsed values even in express mode, where the request
        // itself uses the accepted size computed below.
        bannerAdapter.adWidth = width;
        bannerAdapter.adHeight = height;

        // The layout width in pixels is divided by the display density to give dp. For example,
        // 1080 at density 3.0 gives 360. The value stays 0 when there is no view or no layout
        // params.
        int expressWidth = 0;
        ATBannerView bannerView = getBannerView(bannerAdapter);
        if (bannerView != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams(getBannerView(getAdapter(this)));
            if (layoutParams != null) {
                expressWidth = (int) (AdApiBridge.layoutWidth(getLayoutParams(getBannerView(getAdapter(this))))
                        / AdApiBridge.displayDensity(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this)))));
            }
        }

        // Derived the same way as the width, from the layout height.
        int expressHeight = 0;
        ATBannerView heightBannerView = getBannerView(getAdapter(this));
        if (heightBannerView != null) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams(getBannerView(getAdapter(this)));
            if (layoutParams != null) {
                expressHeight = (int) (MyOfferAdapterUtils.heightOf(getLayoutParams(getBannerView(getAdapter(this))))
                        / AdApiBridge.displayDensity(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this)))));
            }
        }

        // Values found in extras replace the layout-derived sizes. Only Integer or String values
        // are used, and any other type leaves the earlier value. Each value is divided by density
        // as well, so 900 at density 3.0 becomes 300. A parse failure is printed and leaves the
        // prior value.
        Map extrasMap = getExtras(this);
        if (extrasMap != null) {
            String widthKey = PangleAdCalls.decodeShorts(getEncodedValues(), 33, 9, 774);
            if (MyOfferUtils.mapContainsKey(extrasMap, widthKey)) {
                Object widthValue = MyOfferUtils.mapGet(getExtras(this), widthKey);
                try {
                    if (widthValue instanceof Integer || widthValue instanceof String) {
                        expressWidth = (int) (MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(widthValue))
                                / AdApiBridge.displayDensity(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this)))));
                    }
                } catch (Exception e) {
                    MyOfferAdapterUtils.printException(e);
                }
            }

            String heightKey = MyOfferUtils.decodeChars(getEncodedValues(), 42, 10, 519);
            if (MyOfferUtils.mapContainsKey(getExtras(this), heightKey)) {
                Object heightValue = MyOfferUtils.mapGet(getExtras(this), heightKey);
                try {
                    if (heightValue instanceof Integer || heightValue instanceof String) {
                        expressHeight = (int) (MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(heightValue))
                                / AdApiBridge.displayDensity(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(getContext(this)))));
                    }
                } catch (Exception e) {
                    MyOfferAdapterUtils.printException(e);
                }
            }
        }

        TTAdNative adNative = AdCallHelper.createAdNative(adManager, getContext(this));
        // The placement id comes from the adapter, and extras go to the builder unchanged.
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(getPlacementId(getAdapter(this)), getExtras(this));
        // Only one ad is requested per load.
        AdCallHelper.setAdCount(builder, 1);

        try {
            if (MyOfferUtils.mapContainsKey(getParams(this), downloadTypeKey)) {
                String downloadTypeText = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(getParams(this), downloadTypeKey));
                // The hash is checked before the full string comparison, in the form of a string
                // switch. Any other value sets -1, which leaves the builder's download type
                // untouched.
                int hash = AdApiBridge.stringHash(downloadTypeText);
                // maps the configured download type to 0 or 1, -1 for anything else
                if (hash == 49 && NativeAdCompat.stringEquals(downloadTypeText,
                        MyOfferAdapterUtils.xorChars(getEncodedValues(), 53, 1, 1071))) {
                    downloadType = 0;
                } else if (hash == 50 && NativeAdCompat.stringEquals(downloadTypeText,
                        AdCallHelper.decodeChars(getEncodedValues(), 52, 1, 798))) {
                    downloadType = 1;
                } else {
                    downloadType = -1;
                }
                if (downloadType == 0) {
                    setDownloadType(builder, 0);
                } else if (downloadType == 1) {
                    setDownloadType(builder, 1);
                }
            }
        } catch (Exception ignored) {
        }

        // Express path. With no usable express width, the accepted width is half the preset width,
        // computed in integer division: 600 / 2 gives 300. With no usable height, 0 is passed as
        // the accepted height.
        if (expressFlag == 1) {
            float acceptedWidth;
            if (expressWidth <= 0) {
                acceptedWidth = width / 2;
            } else {
                acceptedWidth = expressWidth;
            }
            float acceptedHeight;
            if (expressHeight <= 0) {
                acceptedHeight = 0.0F;
            } else {
                acceptedHeight = expressHeight;
            }
            AdCallHelper.setExpressViewAcceptedSize(builder, acceptedWidth, acceptedHeight);
            AdCallHelper.loadBannerExpressAd(adNative,
                    AdSdkBridge.buildSlot(builder),
                    getExpressAdListener(getAdapter(this)));
            // Returning here keeps the classic load below from also running for the same request.
            return;
        }

        // Classic path: the request carries the resolved width and height as the image size, for
        // example the 640x100 fallback. The result goes to the adapter's banner listener.
        AdSdkBridge.setImageSize(builder, width, height);
        loadBannerAd(adNative,
                AdSdkBridge.buildSlot(builder),
                getBannerAdListener(getAdapter(this)));
    }
}
