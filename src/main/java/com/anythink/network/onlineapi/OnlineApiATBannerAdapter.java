/*
 * Loads one banner through an AdBannerWrapper using values read from serverInfo: a placement id,
 * an int and a string request parameter, and an ad source of type i, under keys decoded from
 * stringTable. loadCustomNetworkAd stores these, builds a c_2 request with the c_2.a builder,
 * starts the load and attaches OnlineApiATBannerAdapter$2 for events and
 * OnlineApiATBannerAdapter$1 for load results. $1 copies the wrapper's view into bannerView.
 * getBannerView falls back to asking a ready wrapper and also fills extraInfo on its first call.
 * destory clears the view, detaches the event listener and drops the wrapper, and field reads and
 * wrapper calls all go through static accessors gated by helpers' guardValue().
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.ad.AdBannerWrapper;
import com.anythink.basead.e.c_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.f.a;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

public class OnlineApiATBannerAdapter extends CustomBannerAdapter {

    /**
     * Written by OnlineApiATBannerAdapter$1 on cache load and lazily by getBannerView; cleared by
     * destory.
     */
    View bannerView;

    /**
     * Stays null until getBannerView runs, so getNetworkInfoMap returns null before that.
     */
    Map<String, Object> extraInfo;

    /**
     * A new wrapper for each load call; destory sets it to null, after which getBannerView skips
     * the wrapper.
     */
    private AdBannerWrapper bannerAd;

    /**
     * Falls back to MyOfferUtils.emptyString() when the key is missing; returned by
     * getNetworkPlacementId.
     */
    String placementId;
    /**
     * Read from serverInfo during load and passed to each new AdBannerWrapper.
     */
    i adSource;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverInfo, Map<String, Object> localInfo) {

        // The decode calls here use the pairs (42,7), (49,12), (61,4), (65,6) and (71,13).
        // Each first number equals the previous first plus the previous second, ending at 84, the
        // length of stringTable.
        String pidKey = AdApiBridge.decodeShorts(getStringTable(), 42, 7, 2413);
        Object pidValue = MyOfferUtils.mapGet(serverInfo, pidKey);
        // A null lookup falls back to MyOfferUtils.emptyString(), the value getNetworkSDKVersion
        // and getNetworkName also return.
        placementId = pidValue != null
                ? NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverInfo, pidKey))
                : MyOfferUtils.emptyString();


        String intParamKey = PangleAdCalls.decodeShorts(getStringTable(), 49, 12, 2663);
        // mapContainsKey is checked before mapGet, so a missing key and a stored null both end up
        // as null here.
        Object intParamValue = MyOfferUtils.mapContainsKey(serverInfo, intParamKey)
                ? MyOfferUtils.mapGet(serverInfo, intParamKey)
                : null;
        // An absent key and a null value both give 0. Any other value is turned into a String
        // first and parsed by MyOfferAdapterUtils.parseIntOf.
        int intParam = intParamValue != null
                ? MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(intParamValue))
                : 0;

        String stringParamKey = NativeAdCompat.decodeShorts(getStringTable(), 61, 4, 2863);
        Object stringParamValue = MyOfferUtils.mapContainsKey(serverInfo, stringParamKey)
                ? MyOfferUtils.mapGet(serverInfo, stringParamKey)
                : null;
        // Without a value, the default is the decode of entries 65 through 70 with key 569.
        String stringParam = stringParamValue != null
                ? NativeAdCompat.toStringOf(stringParamValue)
                : AdSdkBridge.decodeChars(getStringTable(), 65, 6, 569);

        // The value is cast to i, so any other type stored under this key throws
        // ClassCastException.
        adSource = (i) MyOfferUtils.mapGet(serverInfo, PangleAdCalls.decodeShorts(getStringTable(), 71, 13, 935));

        // Must follow the adSource assignment above, since getAdSource reads that field.
        bannerAd = new AdBannerWrapper(context, getRequestType(), getAdSource(this));
        // The builder is filled inside out: setIntParam first, then setStringParam, then
        // buildParams calls c_2.a.a() to make the c_2 handed to loadAd.
        loadAd(getBannerAd(this),
                buildParams(setStringParam(setIntParam(new c_2.a(), intParam), stringParam)));
        // Both listeners are attached only after loadAd has been called.
        setAdListener(getBannerAd(this), new OnlineApiATBannerAdapter$2(this));
        setLoadCallback(getBannerAd(this), new OnlineApiATBannerAdapter$1(this));
    }

    /**
     * Repeats the load steps of loadCustomNetworkAd, but takes its keys from the first 42 table
     * entries in slices (0,7), (7,12), (19,4), (23,6) and (29,13), gets its default string from
     * xorChars, and sets no load callback.
     */
    private void initAd(Context context, Map<String, Object> serverInfo) {
        String pidKey = PangleAdCalls.decodeShorts(getStringTable(), 0, 7, 1007);
        Object pidValue = MyOfferUtils.mapGet(serverInfo, pidKey);
        placementId = pidValue != null
                ? NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverInfo, pidKey))
                : MyOfferUtils.emptyString();


        String intParamKey = AdSdkBridge.decodeChars(getStringTable(), 7, 12, 3259);
        Object intParamValue = MyOfferUtils.mapContainsKey(serverInfo, intParamKey)
                ? MyOfferUtils.mapGet(serverInfo, intParamKey)
                : null;
        int intParam = intParamValue != null
                ? MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(intParamValue))
                : 0;

        String stringParamKey = AdSdkBridge.decodeChars(getStringTable(), 19, 4, 2361);
        Object stringParamValue = MyOfferUtils.mapContainsKey(serverInfo, stringParamKey)
                ? MyOfferUtils.mapGet(serverInfo, stringParamKey)
                : null;
        String stringParam = stringParamValue != null
                ? NativeAdCompat.toStringOf(stringParamValue)
                : MyOfferAdapterUtils.xorChars(getStringTable(), 23, 6, 2890);


        adSource = (i) MyOfferUtils.mapGet(serverInfo, PangleAdCalls.decodeShorts(getStringTable(), 29, 13, 774));

        bannerAd = new AdBannerWrapper(context, getRequestType(), getAdSource(this));

        loadAd(getBannerAd(this),
                buildParams(setStringParam(setIntParam(new c_2.a(), intParam), stringParam)));

        setAdListener(getBannerAd(this), new OnlineApiATBannerAdapter$2(this));

    }

    @Override
    public View getBannerView() {
        // The wrapper is asked only when no view was stored yet and isReady() is true, so a view
        // already set by the load callback takes precedence.
        if (getBannerViewField(this) == null) {
            AdBannerWrapper ad = getBannerAd(this);
            if (ad != null && isAdReady(ad)) {
                bannerView = getAdView(getBannerAd(this));
            }
        }

        // Computed once from the wrapper; later calls keep that first map.
        if (getExtraInfo(this) == null) {
            extraInfo = toParamsMap(getBannerAd(this));
        }
        return getBannerViewField(this);
    }

    @Override
    public void destory() {
        bannerView = null;

        AdBannerWrapper bannerAd = getBannerAd(this);
        if (bannerAd != null) {
            // The event listener is removed before destroy(), so OnlineApiATBannerAdapter$2 is no
            // longer registered on the wrapper being torn down.
            setAdListener(bannerAd, null);
            destroyAd(getBannerAd(this));
            this.bannerAd = null;
        }
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        // Both this and getNetworkName return MyOfferUtils.emptyString().
        return MyOfferUtils.emptyString();
    }

    @Override
    public String getNetworkName() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getExtraInfo(this);
    }


    /**
     * Eighty-four entries, read only in slices by the two load methods; each slice goes to a
     * decode helper with its own key.
     */
    private static final short[] stringTable = {922, 897, 902, 923, 944, 902, 907, 3288, 3287, 3284, 3272, 3294,
            3300, 3289, 3278, 3279, 3279, 3284, 3285, 2378, 2384, 2371, 2396, 2937, 2936, 2938, 2866, 2943, 2938,
            868, 871, 885, 867, 871, 866, 857, 886, 871, 884, 871, 875, 885, 2328, 2307, 2308, 2329, 2354, 2308,
            2313, 2564, 2571, 2568, 2580, 2562, 2616, 2565, 2578, 2579, 2579, 2568, 2569, 2908, 2886, 2901, 2890,
            522, 523, 521, 577, 524, 521, 965, 966, 980, 962, 966, 963, 1016, 983, 966, 981, 966, 970, 980};


    // Each accessor below acts only when its helper's guard value passes the check; otherwise it returns a default.
    public static Map toParamsMap(Object bannerAd) {
        if (MyOfferUtils.guardValue() >= 0) {
            return com.anythink.basead.c_2.a((b_2) bannerAd);
        }
        return null;
    }

    /**
     * Returns whatever the builder's setIntParam returns, so the calls chain; null when the gate
     * fails.
     */
    public static c_2.a setIntParam(Object builder, int intParam) {
        if (StringCodec.guardValue() <= 0) {
            return ((c_2.a) builder).setIntParam(intParam);
        }
        return null;
    }

    public static Map getExtraInfo(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return ((OnlineApiATBannerAdapter) adapter).extraInfo;
        }
        return null;
    }

    public static i getAdSource(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return ((OnlineApiATBannerAdapter) adapter).adSource;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((OnlineApiATBannerAdapter) adapter).mLoadListener;
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((OnlineApiATBannerAdapter) adapter).placementId;
        }
        return null;
    }

    /**
     * The request type given to every new AdBannerWrapper: b_2.a.b when the gate passes, else 0.
     */
    public static int getRequestType() {
        if (MyOfferUtils.guardValue() >= 0) {
            return b_2.a.b;
        }
        return 0;
    }

    public static AdBannerWrapper getBannerAd(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return ((OnlineApiATBannerAdapter) adapter).bannerAd;
        }
        return null;
    }

    /**
     * Requires a non-null wrapper; getBannerView checks that before calling.
     */
    public static View getAdView(Object bannerAd) {
        if (MyOfferUtils.guardValue() > 0) {
            return ((AdBannerWrapper) bannerAd).getView();
        }
        return null;
    }

    public static boolean isAdReady(Object bannerAd) {
        if (MyOfferUtils.guardValue() > 0) {
            return ((AdBannerWrapper) bannerAd).isReady();
        }
        return false;
    }

    public static c_2.a setStringParam(Object builder, Object stringParam) {
        if (MyOfferUtils.guardValue() >= 0) {
            return ((c_2.a) builder).setStringParam((String) stringParam);
        }
        return null;
    }

    /**
     * Needs MyOfferUtils.guardValue() > 0, stricter than the >= 0 used by this class's other
     * MyOfferUtils checks. With the value at 0, every decode call here gets a null table.
     */
    public static short[] getStringTable() {
        if (MyOfferUtils.guardValue() > 0) {
            return stringTable;
        }
        return null;
    }

    public static CustomBannerEventListener getImpressionListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return ((OnlineApiATBannerAdapter) adapter).mImpressionEventListener;
        }
        return null;
    }

    public static void destroyAd(Object bannerAd) {
        if (PangleAdCalls.guardValue() > 0) {
            ((AdBannerWrapper) bannerAd).destroy();
        }
    }

    /**
     * Used by getBannerView and by the load callback's getAdViewOf.
     */
    public static View getBannerViewField(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return ((OnlineApiATBannerAdapter) adapter).bannerView;
        }
        return null;
    }

    /**
     * c_2.a.a() turns the filled builder into the c_2 request.
     */
    public static c_2 buildParams(Object builder) {
        if (AdCallHelper.guardValue() <= 0) {
            return ((c_2.a) builder).a();
        }
        return null;
    }

    /**
     * Passing null as listener, as destory does, detaches the event listener.
     */
    public static void setAdListener(Object bannerAd, Object listener) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((AdBannerWrapper) bannerAd).setAdListener((a) listener);
        }
    }

    public static void loadAd(Object bannerAd, Object param) {
        if (NativeAdCompat.guardValue() > 0) {
            ((AdBannerWrapper) bannerAd).loadAd((c_2) param);
        }
    }

    public static void setLoadCallback(Object bannerAd, Object callback) {
        if (NativeAdCompat.guardValue() > 0) {
            ((AdBannerWrapper) bannerAd).setLoadCallback((c) callback);
        }
    }


}
