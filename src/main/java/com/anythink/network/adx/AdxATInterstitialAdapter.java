/*
 * Adapts an ad object to the CustomInterstitialAdapter contract. Both
 * initNetworkObjectByPlacementId and loadCustomNetworkAd run initAd, which reads two integer
 * settings and an offer from serverInfo, creates a new interstitialAd and starts its load with a
 * request built from those settings. isAdReady polls the loaded state and fills networkInfoMap on
 * first success, show hands the scenario and device width to the ad after attaching an event
 * listener, and destory releases it. The public static helpers take Object arguments, cast them,
 * and either read the adapter's fields or forward one call, so the instance methods go through
 * them rather than touching fields directly.
 */
package com.anythink.network.adx;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.c.f;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.e.d;
import com.anythink.basead.f.c;
import com.anythink.basead.f.e;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.HashMap;
import java.util.Map;

public class AdxATInterstitialAdapter extends CustomInterstitialAdapter {

    /**
     * Taken from serverInfo in initAd; supplies the placement id and is passed to the
     * interstitialAd constructor, so it is null until initAd runs or when serverInfo lacks the
     * offer key.
     */
    i adxOffer;

    /**
     * Replaced with a new object on every initAd call and set back to null by destory; every null
     * check in this class guards against those two states.
     */
    d interstitialAd;

    /**
     * Stays null until filled; isAdReady fills it lazily so getNetworkInfoMap can return null
     * before the ad first reports loaded.
     */
    Map<String, Object> networkInfoMap;

    @Override
    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverInfo, Map<String, Object> localInfo) {
        // Running initAd here already creates the ad and starts a load, before any load listener
        // is set.
        callInitAd(this, context, serverInfo);
        return true;
    }

    @Override
    public String getNetworkPlacementId() {
        // Reads field b of adxOffer, so initAd must have stored an offer first; a null offer
        // passes the cast but throws NullPointerException on the field read.
        return getPlacementId(getAdxOffer(this));
    }

    @Override
    public String getNetworkName() {
        // Built at each call from the three table entries starting at index 21.
        return AdSdkBridge.decodeChars(getEncodedChars(), 21, 3, 3238);
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public void destory() {
        d interstitial = getInterstitialAd(this);

        // Without this check destroyAd would throw, because it casts and calls without any null
        // guard.
        if (interstitial != null) {
            destroyAd(interstitial);
            // Clearing the field makes later isAdReady calls return false and a second destory do
            // nothing.
            interstitialAd = null;
        }

    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverInfo, Map<String, Object> localInfo) {
        // Each call replaces interstitialAd with a new object and starts a fresh load, so any
        // earlier ad object is no longer referenced by this adapter.
        callInitAd(this, context, serverInfo);
        // The callback is attached to the object initAd just created, after its load was started.
        setLoadListener(getInterstitialAd(this), new InterstitialLoadCallback(this));
        // Built but never handed to the ad, so it gets no events.
        c loadCallback = new c() {
            @Override
            public void onAdCacheLoaded() {
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(f error) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(error.a(), error.b());
                }
            }
        };
    }

    // Reads two optional integer settings from the server info and builds the ad request from them.
    private void initAd(Context context, Map<String, Object> serverInfo) {
        // Keys come from the shared table: indices 0 to 2 for the first setting and 3 to 7 for the
        // second.
        String typeKey = AdSdkBridge.decodeChars(getEncodedChars(), 0, 3, 491);
        // Defaults apply when the key is absent or maps to null. For example, with neither key
        // present the request builder gets type 0 and option -1.
        int type = 0;
        if (serverInfo.containsKey(typeKey)) {
            Object value = serverInfo.get(typeKey);
            if (value != null) {
                type = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
            }
        }
        String optionKey = AdSdkBridge.decodeChars(getEncodedChars(), 3, 5, 554);
        int option = -1;
        if (serverInfo.containsKey(optionKey)) {
            Object value = serverInfo.get(optionKey);
            if (value != null) {
                option = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
            }
        }

        // The cast succeeds on a null value and throws ClassCastException on any other type; it
        // must run before the constructor below, which reads adxOffer through getAdxOffer.
        adxOffer = (i) serverInfo.get(MyOfferAdapterUtils.xorChars(getEncodedChars(), 8, 13, 1152));
        interstitialAd = new d(context, getRequestType(), getAdxOffer(this));
        // Chains builder calls: applyType then applyOption each return the builder's result,
        // buildRequest turns it into the request, and loadAd passes that request to the new ad.
        loadAd(getInterstitialAd(this), buildRequest(applyOption(applyType(new c_2.a(), type), option)));
    }

    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    @Override
    public boolean isAdReady() {
        // Null here, before initAd or after destory, gives false without touching the ad.
        d interstitial = getInterstitialAd(this);
        if (interstitial != null) {
            if (isLoadedAd(interstitial)) {
                // InterstitialLoadCallback sets the map when the ad is cached; a ready check
                // builds it only if it is still missing.
                if (networkInfoMap == null) {
                    networkInfoMap = toNetworkInfoMap(getInterstitialAd(this));
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void show(Activity activity) {
        int deviceWidth = getDeviceWidth(activity);
        Map<String, Object> params = new HashMap<String, Object>(1);

        // Scenario value comes from the inherited mScenario field, stored under the key at table
        // indices 24 to 37.
        PangleAdCalls.mapPut(params, MyOfferAdapterUtils.xorChars(getEncodedChars(), 24, 14, 2964), getScenario(this));
        // Device width is boxed and stored under the key at indices 38 to 54.
        params.put(AdCallHelper.decodeChars(getEncodedChars(), 38, 17, 892), AdCallHelper.boxInt(deviceWidth));
        // This listener, not the anonymous one below, is the one attached to the ad before the
        // params are applied.
        setAdListener(getInterstitialAd(this), new AdxATInterstitialAdapter$1(this));
        // Built but never handed to the ad, so it gets no events.
        e eventListener = new e() {
            @Override
            public void onAdShow() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdShow();
                }
            }

            @Override
            public void onAdClick() {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdClicked();
                }
            }
        };
        d interstitial = getInterstitialAd(this);
        if (interstitial != null) {
            setParams(interstitial, params);
        }
    }

    /**
     * Read only in slices by the calls in this class. Indices 0-2 and 3-7 give the setting keys,
     * 8-20 the offer key, 21-23 the network name, 24-37 and 38-54 the two show keys. The slices
     * cover all 55 entries with no overlap.
     */
    private static final short[] encodedChars = {413, 436, 390, 601, 629, 585, 629, 606, 1250, 1249, 1267, 1253, 1249, 1252, 1247, 1264, 1249, 1266, 1249, 1261, 1267, 3303, 3266, 3294, 3057, 3052, 3040, 3046, 3061, 3019, 3047, 3063, 3057, 3066, 3061, 3046, 3069, 3067, 793, 772, 776, 782, 797, 803, 787, 782, 789, 793, 786, 776, 797, 776, 789, 787, 786};

    public static short[] getEncodedChars() {
        return encodedChars;
    }

    public static int getDeviceWidth(Object activity) {
        // branch is 0 whichever way the instanceof test goes, so case 0 always runs and the cast is
        // never guarded. A wrong argument type throws ClassCastException instead of reaching
        // default. The same holds for every helper below that uses this pattern.
        int branch = activity instanceof Activity ? 0 : 0;
        switch (branch) {
            case 0: {
                return com.anythink.core.common.i.d.d((Context) activity);
            }
            default: {
                return 0;
            }
        }
    }

    /**
     * After the call, case 0 falls through into the empty default, which adds nothing. The other
     * void helpers below behave the same way.
     */
    public static void setLoadListener(Object ad, Object listener) {
        int branch = ad instanceof d ? 0 : 0;
        switch (branch) {
            case 0: {
                ((d) ad).a((c) listener);
            };
            default: {

            }
        }
    }

    /**
     * Called from isAdReady with interstitialAd, so that object must be a b_2 for the cast to
     * succeed.
     */
    public static Map toNetworkInfoMap(Object ad) {
        int branch = ad instanceof b_2 ? 0 : 0;
        switch (branch) {
            case 0: {
                return com.anythink.basead.c_2.a((b_2) ad);
            }
            default: {
                return null;
            }
        }
    }

    public static void loadAd(Object ad, Object request) {
        int branch = ad instanceof d ? 0 : 0;
        switch (branch) {
            case 0: {
                ((d) ad).a((c_2) request);
            };
            default: {

            }
        }
    }

    /**
     * Casts directly with no type test; destory checks for null before calling it.
     */
    public static void destroyAd(Object ad) {
        ((d) ad).b();
    }

    public static String getPlacementId(Object config) {
        int branch = config instanceof i ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((i) config).b;
            }
            default: {
                return null;
            }
        }
    }

    public static Map getNetworkInfoMapOf(Object adapter) {
        int branch = adapter instanceof AdxATInterstitialAdapter ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((AdxATInterstitialAdapter) adapter).networkInfoMap;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Tells isAdReady whether the ad has finished loading, using the ad's own c().
     */
    public static boolean isLoadedAd(Object ad) {
        int branch = ad instanceof d ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((d) ad).c();
            }
        }
        return false;
    }

    /**
     * Exposes the inherited mScenario so show can put it in the params map.
     */
    public static String getScenario(Object adapter) {
        int branch = adapter instanceof AdxATInterstitialAdapter ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((AdxATInterstitialAdapter) adapter).mScenario;
            }
            default: {
                return null;
            }
        }
    }

    public static void setAdListener(Object ad, Object listener) {
        int branch = ad instanceof d ? 0 : 0;
        switch (branch) {
            case 0: {
                ((d) ad).a((e) listener);
            };
            default: {

            }
        }
    }

    public static void setParams(Object ad, Object params) {
        int branch = ad instanceof d ? 0 : 0;
        switch (branch) {
            case 0: {
                ((d) ad).a((Map) params);
            };
            default: {

            }
        }
    }

    /**
     * Returns null until initAd has run and again after destory; callers such as isAdReady and
     * destory rely on that null.
     */
    public static d getInterstitialAd(Object adapter) {
        int branch = adapter instanceof AdxATInterstitialAdapter ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((AdxATInterstitialAdapter) adapter).interstitialAd;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Reads the inherited load listener through an Object-typed adapter reference.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int branch = adapter instanceof AdxATInterstitialAdapter ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((AdxATInterstitialAdapter) adapter).mLoadListener;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Reads the inherited impression listener through an Object-typed adapter reference.
     */
    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        int branch = adapter instanceof AdxATInterstitialAdapter ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((AdxATInterstitialAdapter) adapter).mImpressListener;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Both initNetworkObjectByPlacementId and loadCustomNetworkAd reach the private initAd only
     * through this helper.
     */
    public static void callInitAd(Object adapter, Object context, Object serverInfo) {
        int branch = adapter instanceof AdxATInterstitialAdapter ? 0 : 0;
        switch (branch) {
            case 0: {
                ((AdxATInterstitialAdapter) adapter).initAd((Context) context, (Map) serverInfo);
            };
            default: {

            }
        }
    }

    /**
     * Finishes the builder chain from initAd by calling a(), and loadAd takes the result as the
     * request.
     */
    public static c_2 buildRequest(Object builder) {
        int branch = builder instanceof c_2.a ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((c_2.a) builder).a();
            }
        }
        return null;
    }

    /**
     * Applies the first setting read in initAd, 0 by default, and returns the builder so
     * applyOption can follow.
     */
    public static c_2.a applyType(Object builder, int type) {
        int branch = builder instanceof c_2.a ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((c_2.a) builder).a(type);
            }
        }
        return null;
    }

    /**
     * Constant request type passed to every interstitialAd constructor call in initAd.
     */
    public static int getRequestType() {
        return b_2.a.a;
    }

    /**
     * Applies the second setting read in initAd, -1 by default, and returns the builder for
     * buildRequest.
     */
    public static c_2.a applyOption(Object builder, int option) {
        int branch = builder instanceof c_2.a ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((c_2.a) builder).b(option);
            }
        }
        return null;
    }

    /**
     * Returns whatever initAd stored, so it is null before initAd runs or when serverInfo held no
     * offer.
     */
    public static i getAdxOffer(Object adapter) {
        int branch = adapter instanceof AdxATInterstitialAdapter ? 0 : 0;
        switch (branch) {
            case 0: {
                return ((AdxATInterstitialAdapter) adapter).adxOffer;
            }
        }
        return null;
    }
}
