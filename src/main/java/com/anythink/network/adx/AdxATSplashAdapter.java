/*
 * Adapts a splash ad from the basead SDK to the CustomSplashAdapter contract. loadCustomNetworkAd
 * reads orientation, timeout and skip mode from serverExtra and takes the ad config from the same
 * map. It then builds a SplashAd and starts its load with a config assembled through a builder.
 * The fields splashAd, adConfig and extraInfo are shared state, read back through static
 * accessors, so show, isAdReady, getNetworkPlacementId and destory depend on a load having set
 * them. Each SDK call and field read goes through a static helper that first checks a guard value
 * from another class.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.basead.e.c_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.ads.SplashAd;
import com.anythink.basead.c.f;
import com.anythink.basead.listener.AdInfo;
import com.anythink.basead.listener.AdListener;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.Map;

public class AdxATSplashAdapter extends CustomSplashAdapter {
    /**
     * Table from which every map key and the network name are produced, each by passing an offset,
     * a length and a third int to a helper. The slices sit back to back (0+11, 11+9, 20+11, 31+13,
     * 44+3, 47+11, 58+9, 67+11, 78+13), so resizing one slice shifts the offsets of all later
     * ones.
     */
    private static final short[] ENCODED_STRINGS = {670, 643, 664, 660, 671, 645, 656, 645, 664, 670, 671, 487, 491, 497, 490,
            496, 480, 491, 499, 490, 904, 901, 901, 902, 926, 922, 950, 922, 898, 896, 921, 2482, 2481, 2467, 2485,
            2481, 2484, 2447, 2464, 2481, 2466, 2481, 2493, 2467, 2643, 2678, 2666, 257, 284, 263, 267, 256, 282, 271,
            282, 263, 257, 256, 1545, 1541, 1567, 1540, 1566, 1550, 1541, 1565, 1540, 2489, 2484, 2484, 2487, 2479,
            2475, 2439, 2475, 2483, 2481, 2472, 2738, 2737, 2723, 2741, 2737, 2740, 2703, 2720, 2737, 2722, 2737, 2749,
            2723};

    /**
     * Replaced on each load and set to null by destory; show and isAdReady do nothing for a null
     * ad.
     */
    SplashAd splashAd;
    /**
     * Taken from serverExtra by a cast, so a value of another type throws ClassCastException; it
     * is passed into the SplashAd constructor, and its field b is the placement id.
     */
    i adConfig;
    /**
     * Network info map; it is filled lazily and kept until something rebuilds it.
     */
    Map<String, Object> extraInfo;

    /**
     * Reads three optional settings from serverExtra. A missing key or a null value keeps the
     * default: orientation 1, timeout 5000 milliseconds and skip mode 1.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // The skip default of 1 matches what a configured 0 yields, because a 0 leaves skipMode
        // untouched: missing gives 1, 0 gives 1, 1 gives 0.
        int skipMode = 1;
        int orientation = 1;
        // The orientation key is the 11-entry slice at offset 47 of the table.
        String orientationKey = PangleAdCalls.decodeShorts(getEncodedStrings(), 47, 11, 366);
        if (MyOfferUtils.mapContainsKey(serverExtra, orientationKey)) {
            Object value = MyOfferUtils.mapGet(serverExtra, orientationKey);
            if (value != null) {
                // Passed unchanged to setOrientation; there is no range check here.
                orientation = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
            }
        }
        // A missing key keeps 5000, the same as a configured 5; the seconds-to-milliseconds
        // product is int arithmetic, so values above about 2147483 wrap around.
        int timeout = 5000;
        String timeoutKey = MyOfferUtils.decodeChars(getEncodedStrings(), 58, 9, 1642);
        if (MyOfferUtils.mapContainsKey(serverExtra, timeoutKey)) {
            Object value = MyOfferUtils.mapGet(serverExtra, timeoutKey);
            if (value != null) {
                // A configured value is in seconds and is scaled to milliseconds, so 3 becomes 3000.
                timeout = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value)) * 1000;
            }
        }
        String skipKey = AdSdkBridge.decodeChars(getEncodedStrings(), 67, 11, 2520);
        if (MyOfferUtils.mapContainsKey(serverExtra, skipKey)) {
            Object value = MyOfferUtils.mapGet(serverExtra, skipKey);
            if (value != null) {
                int skipValue = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
                // 0 and 1 are swapped; other values pass through
                if (skipValue == 1) {
                    skipMode = 0;
                } else if (skipValue != 0) {
                    // For example, a configured 2 stays 2, and negative values also pass through
                    // as they are.
                    skipMode = skipValue;
                }
            }
        }

        // Must be stored before the SplashAd is built, because the constructor argument reads this
        // field back through getAdConfig.
        adConfig = (i) MyOfferUtils.mapGet(serverExtra, PangleAdCalls.decodeShorts(getEncodedStrings(), 78, 13, 2768));
        splashAd = new SplashAd(context,
                getRequestType(),
                getAdConfig(this));

        // Each apply helper returns the builder it was given, or null when its guard blocks, and
        // the next step works on that result; a null here makes the following cast-and-call throw
        // NullPointerException.
        c_2.a builder = applyOrientation(new c_2.a(), orientation);
        builder = applyTimeout(builder, timeout);
        builder = applySkipMode(builder, skipMode);
        // The load is started before the callbacks below are attached to the ad.
        loadAd(getSplashAd(this), buildConfig(builder));

        // The ad's load callback is $1 and its event listener $2; they forward its events to the
        // load and impression listeners.
        setLoadCallback(getSplashAd(this), new AdxATSplashAdapter$1(this));
        getSplashAd(this).a(new AdxATSplashAdapter$2(this));

        // Forwards SDK events to the load and impression listeners. If a listener is null, the
        // event is dropped.
        // It is built but never handed to the ad, so it gets no events.
        AdListener adListener = new AdListener() {
            @Override
            public void onLoadResource() {
            }

            @Override
            public void onLoadSuccess() {
                if (getLoadListener(AdxATSplashAdapter.this) != null) {
                    getLoadListener(AdxATSplashAdapter.this).onAdCacheLoaded();
                }
            }

            @Override
            public void onLoadFailed(f adError) {
                if (getLoadListener(AdxATSplashAdapter.this) != null) {
                    getLoadListener(AdxATSplashAdapter.this).onAdLoadError(adError.a(), adError.b());
                }
            }

            @Override
            public void onShow() {
                if (getImpressionListener(AdxATSplashAdapter.this) != null) {
                    getImpressionListener(AdxATSplashAdapter.this).onSplashAdShow();
                }

            }

            @Override
            public void onClick() {
                if (getImpressionListener(AdxATSplashAdapter.this) != null) {
                    getImpressionListener(AdxATSplashAdapter.this).onSplashAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (getImpressionListener(AdxATSplashAdapter.this) != null) {
                    getImpressionListener(AdxATSplashAdapter.this).onSplashAdDismiss();
                }
            }

        };


        // Both callbacks are empty. Built but never handed to the ad, like adListener above.
        c loadCallback = new c() {
            @Override
            public void onAdLoadStart() {

            }

            @Override
            public void onAdCacheLoaded(AdInfo adInfo) {
            }
        };
    }

    /**
     * Follows the same parsing as loadCustomNetworkAd but reads its keys from the first four
     * slices of the table (offsets 0, 11, 20 and 31). It attaches a forwarding AdListener through
     * setAdListener instead of the $1 and $2 callbacks.
     */
    private void startLoad(Context context, Map<String, Object> serverExtra) {

        int skipMode = 1;
        int orientation = 1;
        String orientationKey = AdCallHelper.decodeChars(getEncodedStrings(), 0, 11, 753);
        if (MyOfferUtils.mapContainsKey(serverExtra, orientationKey)) {
            Object value = MyOfferUtils.mapGet(serverExtra, orientationKey);
            if (value != null) {
                orientation = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
            }
        }
        int timeout = 5000;
        String timeoutKey = AdCallHelper.decodeChars(getEncodedStrings(), 11, 9, 388);
        if (MyOfferUtils.mapContainsKey(serverExtra, timeoutKey)) {
            Object value = MyOfferUtils.mapGet(serverExtra, timeoutKey);
            if (value != null) {
                timeout = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value)) * 1000;
            }
        }
        String skipKey = PangleAdCalls.decodeShorts(getEncodedStrings(), 20, 11, 1001);
        if (MyOfferUtils.mapContainsKey(serverExtra, skipKey)) {
            Object value = MyOfferUtils.mapGet(serverExtra, skipKey);
            if (value != null) {
                int skipValue = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
                // 0 and 1 are swapped; other values pass through
                if (skipValue == 1) {
                    skipMode = 0;
                } else if (skipValue != 0) {
                    skipMode = skipValue;
                }
            }
        }

        // The config key here is the 13-entry slice at offset 31.
        adConfig = (i) MyOfferUtils.mapGet(serverExtra, AdApiBridge.decodeShorts(getEncodedStrings(), 31, 13, 2512));
        splashAd = new SplashAd(context,
                getRequestType(),
                getAdConfig(this));

        c_2.a builder = applyOrientation(new c_2.a(), orientation);
        builder = applyTimeout(builder, timeout);
        builder = applySkipMode(builder, skipMode);
        loadAd(getSplashAd(this), buildConfig(builder));

        // Attached after loadAd; each callback looks up the listener at event time, so a listener
        // set later is still reached.
        setAdListener(getSplashAd(this), new AdListener() {
            @Override
            public void onLoadResource() {
            }

            @Override
            public void onLoadSuccess() {
                if (getLoadListener(AdxATSplashAdapter.this) != null) {
                    getLoadListener(AdxATSplashAdapter.this).onAdCacheLoaded();
                }
            }

            @Override
            public void onLoadFailed(f adError) {
                if (getLoadListener(AdxATSplashAdapter.this) != null) {
                    // onAdLoadError receives adError.a() and adError.b() as its two arguments, in
                    // that order.
                    getLoadListener(AdxATSplashAdapter.this).onAdLoadError(adError.a(), adError.b());
                }
            }

            @Override
            public void onShow() {
                if (getImpressionListener(AdxATSplashAdapter.this) != null) {
                    getImpressionListener(AdxATSplashAdapter.this).onSplashAdShow();
                }

            }

            @Override
            public void onClick() {
                if (getImpressionListener(AdxATSplashAdapter.this) != null) {
                    getImpressionListener(AdxATSplashAdapter.this).onSplashAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (getImpressionListener(AdxATSplashAdapter.this) != null) {
                    getImpressionListener(AdxATSplashAdapter.this).onSplashAdDismiss();
                }
            }

        });
    }

    @Override
    public boolean isSupportCustomSkipView() {
        // Returning true lets the framework use a custom skip view; show then enables it only when
        // the base class reports isCustomSkipView.
        return true;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        if (getSplashAd(this) != null) {
            if (usesCustomSkipView(this)) {
                // Enabled before showAd so the setting is in place when the ad is shown.
                enableCustomSkipView(getSplashAd(this));
            }
            showAd(getSplashAd(this), container);
        }

    }

    @Override
    public String getNetworkPlacementId() {
        // When the guard passes, a null adConfig (before any load, or after destory) makes the
        // field read throw NullPointerException.
        return getPlacementId(getAdConfig(this));
    }

    @Override
    public void destory() {
        // The ad reference is cleared only if an ad existed, while adConfig is cleared in every
        // case; extraInfo is left as it is.
        SplashAd ad = getSplashAd(this);
        if (ad != null) {
            destroyAd(ad);
            splashAd = null;
        }
        adConfig = null;
    }

    /**
     * $1 builds the info map when the ad is cached; a ready check builds it only if it is still
     * missing, and later calls reuse it even if the ad has changed.
     */
    @Override
    public boolean isAdReady() {
        SplashAd ad = getSplashAd(this);
        // The && short-circuits, so isSplashReady is never called with a null ad.
        boolean ready = ad != null && isSplashReady(ad);
        if (ready && getExtraInfo(this) == null) {
            extraInfo = buildExtraInfo(getSplashAd(this));
        }
        return ready;
    }

    @Override
    public String getNetworkSDKVersion() {
        // No SDK version is reported beyond what MyOfferUtils.emptyString returns.
        return MyOfferUtils.emptyString();
    }

    @Override
    public String getNetworkName() {
        // The name is the 3-entry slice at offset 44 of the table.
        return MyOfferAdapterUtils.xorChars(getEncodedStrings(), 44, 3, 2578);
    }

    /**
     * This stays null until the ad is cached ($1) or isAdReady has returned true.
     */
    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getExtraInfo(this);
    }

    // The static helpers below only act when the guard value of their helper class allows it;
    // otherwise they do nothing or return the type's default value.

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        // Reads the base class's mLoadListener; a null return is treated by every caller as "no
        // listener", so the event is dropped.
        return PangleAdCalls.guardValue() > 0 ? ((AdxATSplashAdapter) adapter).mLoadListener : null;
    }

    public static Map getExtraInfo(Object adapter) {
        // A null here looks the same as a map not yet built, so isAdReady would build it again.
        return NativeAdCompat.guardValue() > 0 ? ((AdxATSplashAdapter) adapter).extraInfo : null;
    }

    public static String getPlacementId(Object config) {
        // The config is cast to i before field b is read, so a config of another type throws
        // ClassCastException.
        return MyOfferUtils.guardValue() >= 0 ? ((i) config).b : null;
    }

    public static void loadAd(Object ad, Object config) {
        if (PangleAdCalls.guardValue() >= 0) {
            ((SplashAd) ad).loadAd((c_2) config);
        }
    }

    public static void showAd(Object ad, Object container) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((SplashAd) ad).show((ViewGroup) container);
        }
    }

    public static short[] getEncodedStrings() {
        // A null table is handed on to the key helpers in every load path.
        return AdApiBridge.guardValue() < 0 ? ENCODED_STRINGS : null;
    }

    public static Map buildExtraInfo(Object ad) {
        // The ad is cast to b_2, so it must be a b_2 instance or the cast throws.
        return MyOfferAdapterUtils.guardValue() < 0 ? com.anythink.basead.c_2.a((b_2) ad) : null;
    }

    public static void destroyAd(Object ad) {
        if (MyOfferUtils.guardValue() >= 0) {
            ((SplashAd) ad).destroy();
        }
    }

    public static c_2 buildConfig(Object builder) {
        // a() turns the builder's settings into the c_2 config that loadAd passes to
        // SplashAd.loadAd.
        return PangleAdCalls.guardValue() > 0 ? ((c_2.a) builder).a() : null;
    }

    public static c_2.a applyOrientation(Object builder, int orientation) {
        return AdCallHelper.guardValue() < 0 ? ((c_2.a) builder).setOrientation(orientation) : null;
    }

    public static boolean usesCustomSkipView(Object adapter) {
        // The && stops at the guard check, so isCustomSkipView is only consulted when the guard is
        // negative.
        return MyOfferAdapterUtils.guardValue() < 0 && ((AdxATSplashAdapter) adapter).isCustomSkipView();
    }

    public static i getAdConfig(Object adapter) {
        return NativeAdCompat.guardValue() > 0 ? ((AdxATSplashAdapter) adapter).adConfig : null;
    }

    public static void setAdListener(Object ad, Object listener) {
        if (PangleAdCalls.guardValue() > 0) {
            ((SplashAd) ad).setAdListener((AdListener) listener);
        }
    }

    public static CustomSplashEventListener getImpressionListener(Object adapter) {
        return NativeAdCompat.guardValue() > 0 ? ((AdxATSplashAdapter) adapter).mImpressionListener : null;
    }

    public static c_2.a applySkipMode(Object builder, int skipMode) {
        return MyOfferUtils.guardValue() >= 0 ? ((c_2.a) builder).setSkipMode(skipMode) : null;
    }

    public static void setLoadCallback(Object ad, Object callback) {
        // Unlike most helpers here, this one acts when the guard is zero or below.
        if (StringCodec.guardValue() <= 0) {
            ((SplashAd) ad).setLoadCallback((c) callback);
        }
    }

    public static int getRequestType() {
        // Falls back to 0 as the request type when the guard is negative.
        return PangleAdCalls.guardValue() >= 0 ? b_2.a.a : 0;
    }

    public static boolean isSplashReady(Object ad) {
        return NativeAdCompat.guardValue() >= 0 && ((SplashAd) ad).isReady();
    }

    public static SplashAd getSplashAd(Object adapter) {
        // Every ad-using method goes through this getter, so a blocked guard makes show, destory
        // and isAdReady behave as if no ad was loaded.
        return StringCodec.guardValue() < 0 ? ((AdxATSplashAdapter) adapter).splashAd : null;
    }

    public static c_2.a applyTimeout(Object builder, int timeout) {
        return AdApiBridge.guardValue() < 0 ? ((c_2.a) builder).setTimeout(timeout) : null;
    }

    public static void enableCustomSkipView(Object ad) {
        // Acts when the guard is zero or below; show calls it before showAd.
        if (AdCallHelper.guardValue() <= 0) {
            ((SplashAd) ad).enableCustomSkipView();
        }
    }
}
