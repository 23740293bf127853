/*
 * Adapts an ad object of type d to the CustomInterstitialAdapter contract. Loading reads a
 * placement id and two integer settings from the server extras, builds the ad object and its
 * request config, then attaches a load callback. Showing attaches an event listener and passes a
 * map holding the scenario and the orientation. Nearly every step goes through a static helper
 * that takes the adapter or the ad as Object and acts only when its guard check passes; otherwise
 * it returns false, 0 or null, or does nothing. Fields set by loadAd are read back through these
 * helpers, so a load has to happen before readiness checks or show find an ad.
 */
package com.anythink.network.onlineapi;

import android.app.Activity;
import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.c_2;
import com.anythink.basead.e.d;
import com.anythink.basead.f.c;
import com.anythink.basead.f.e;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;

import java.util.HashMap;
import java.util.Map;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;

public class OnlineApiATInterstitialAdapter extends CustomInterstitialAdapter {
    // Encoded key data, decoded by offset, length and key
    private static final short[] stringTable = {645, 670, 665, 644, 687, 665, 660, 316, 277, 295, 1387, 1351, 1403, 1351,
            1388, 1847, 1844, 1830, 1840, 1844, 1841, 1802, 1829, 1844, 1831, 1844, 1848, 1830, 1313, 1340, 1328, 1334,
            1317, 1307, 1335, 1319, 1313, 1322, 1317, 1334, 1325, 1323, 510, 483, 495, 489, 506, 452, 500, 489, 498,
            510, 501, 495, 506, 495, 498, 500, 501};
    /**
     * Created in loadAd and cleared by destory; isAdReady and show skip their work while it is
     * null.
     */
    d interstitialAd;
    i adInfo;
    /**
     * Filled lazily by isAdReady once the ad reports ready and no map is held yet, so
     * getNetworkInfoMap can return null before that.
     */
    Map<String, Object> networkInfo;
    /**
     * Falls back to emptyString() when the extras hold null under the placement key.
     */
    String placementId;

    /**
     * Map keys come from contiguous slices of stringTable, each decoded with its own key value.
     * The offsets used in this class are 0, 7, 10, 15, 28 and 42, with lengths 7, 3, 5, 13, 14 and
     * 17, so the last slice ends at 59, the table's length.
     */
    private void loadAd(Context context, Map<String, Object> map) {
        int primaryValue = 0;
        String placementKey = AdSdkBridge.decodeChars(getStringTable(), 0, 7, 752);
        Object placementValue = MyOfferUtils.mapGet(map, placementKey);
        if (placementValue != null) {
            placementId = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(map, placementKey));
        } else {
            placementId = MyOfferUtils.emptyString();
        }
        // When its key is absent or maps to null, primaryValue stays 0 and secondaryValue stays
        // -1; a present value is turned into a string and parsed as an int.
        int secondaryValue = -1;
        String primaryKey = PangleAdCalls.decodeShorts(getStringTable(), 7, 3, 330);
        if (MyOfferUtils.mapContainsKey(map, primaryKey)) {
            Object value = MyOfferUtils.mapGet(map, primaryKey);
            if (value != null) {
                primaryValue = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
            }
        }
        String secondaryKey = PangleAdCalls.decodeShorts(getStringTable(), 10, 5, 1304);
        if (MyOfferUtils.mapContainsKey(map, secondaryKey)) {
            Object value = MyOfferUtils.mapGet(map, secondaryKey);
            if (value != null) {
                secondaryValue = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(value));
            }
        }
        // adInfo has to be assigned here, because the next line reads it back through getAdInfo to
        // construct the ad.
        adInfo = (i) MyOfferUtils.mapGet(map, AdApiBridge.decodeShorts(getStringTable(), 15, 13, 1877));
        interstitialAd = new d(context, getRequestType(), getAdInfo(this));
        // A fresh builder gets primaryValue first, then secondaryValue, and is built into the
        // config that is applied to the new ad; each builder step returns null when its guard
        // check fails.
        setAdRequestConfig(getInterstitialAd(this),
                buildConfig(builderWithSecondaryValue(builderWithPrimaryValue(new c_2.a(), primaryValue), secondaryValue)));
    }

    // The accessors below only do their work while their guard value is in range; otherwise they return a default.
    public static boolean isAdObjectReady(Object ad) {
        // Each accessor compares a different helper's guard value against zero with its own
        // operator (<=, <, >= or >), so the condition for doing the work differs from one accessor
        // to the next.
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((d) ad).c();
        }
        return false;
    }

    /**
     * Yields the constant b_2.a.b when StringCodec's guard value is negative and 0 otherwise;
     * loadAd passes the result straight into the ad constructor.
     */
    public static int getRequestType() {
        if (StringCodec.guardValue() < 0) {
            return b_2.a.b;
        }
        return 0;
    }

    public static c_2.a builderWithSecondaryValue(Object builder, int value) {
        if (MyOfferUtils.guardValue() >= 0) {
            return ((c_2.a) builder).b(value);
        }
        return null;
    }

    public static void destroyAdObject(Object ad) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((d) ad).b();
        }
    }

    public static void setAdEventListener(Object ad, Object listener) {
        if (AdApiBridge.guardValue() < 0) {
            ((d) ad).a((e) listener);
        }
    }

    public static void showAdObject(Object ad, Object extras) {
        if (AdApiBridge.guardValue() < 0) {
            ((d) ad).a((Map) extras);
        }
    }

    /**
     * Built from the ad object; isAdReady stores the result in networkInfo.
     */
    public static Map buildNetworkInfo(Object ad) {
        if (MyOfferUtils.guardValue() >= 0) {
            return com.anythink.basead.c_2.a((b_2) ad);
        }
        return null;
    }

    public static Map getNetworkInfo(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).networkInfo;
        }
        return null;
    }

    public static void setAdRequestConfig(Object ad, Object config) {
        if (NativeAdCompat.guardValue() > 0) {
            ((d) ad).a((c_2) config);
        }
    }

    public static i getAdInfo(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).adInfo;
        }
        return null;
    }

    public static String getPlacementId(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).placementId;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        if (MyOfferUtils.guardValue() >= 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).mLoadListener;
        }
        return null;
    }

    public static void runLoadAd(Object adapter, Object context, Object map) {
        if (NativeAdCompat.guardValue() > 0) {
            ((OnlineApiATInterstitialAdapter) adapter).loadAd((Context) context, (Map) map);
        }
    }

    public static String getScenario(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).mScenario;
        }
        return null;
    }

    public static d getInterstitialAd(Object adapter) {
        if (AdApiBridge.guardValue() < 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).interstitialAd;
        }
        return null;
    }

    /**
     * All key decoding in loadAd and show reads the table through this accessor.
     */
    public static short[] getStringTable() {
        if (AdApiBridge.guardValue() < 0) {
            return stringTable;
        }
        return null;
    }

    public static c_2 buildConfig(Object builder) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((c_2.a) builder).a();
        }
        return null;
    }

    /**
     * Reads mImpressListener, which the base adapter holds.
     */
    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return ((OnlineApiATInterstitialAdapter) adapter).mImpressListener;
        }
        return null;
    }

    /**
     * Reads orientation from the context given to it, which show passes as the Activity; show
     * boxes the result into its map.
     */
    public static int getOrientation(Object context) {
        if (PangleAdCalls.guardValue() > 0) {
            return com.anythink.core.common.i.d.d((Context) context);
        }
        return 0;
    }

    public static void setAdLoadCallback(Object ad, Object callback) {
        if (NativeAdCompat.guardValue() > 0) {
            ((d) ad).a((c) callback);
        }
    }

    public static c_2.a builderWithPrimaryValue(Object builder, int value) {
        if (AdApiBridge.guardValue() < 0) {
            return ((c_2.a) builder).a(value);
        }
        return null;
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public void destory() {
        // The field is read through the guarded accessor, so a failed guard looks the same as no
        // ad and nothing is destroyed.
        d ad = getInterstitialAd(this);
        if (ad != null) {
            destroyAdObject(ad);
            // Clearing the field after destroying means a later destory, isAdReady or show finds
            // null and does nothing more.
            this.interstitialAd = null;
        }
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public Map<String, Object> getNetworkInfoMap() {
        return getNetworkInfo(this);
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public String getNetworkName() {
        return MyOfferUtils.emptyString();
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Starts the same load as loadCustomNetworkAd but attaches no load callback, and reports
        // true whatever the load did.
        runLoadAd(this, context, serverExtra);
        return true;
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public boolean isAdReady() {
        d ad = getInterstitialAd(this);
        boolean ready;
        // Ready only when an ad exists and its readiness check passes; a null ad short-circuits
        // before the cast in isAdObjectReady.
        if (ad != null && isAdObjectReady(ad)) {
            ready = true;
        } else {
            ready = false;
        }
        if (ready) {
            // Network info is built on the first ready check that finds none stored, and the
            // stored map is reused after that.
            if (getNetworkInfo(this) == null) {
                networkInfo = buildNetworkInfo(getInterstitialAd(this));
            }
        }
        return ready;
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Loading must come first, because it creates interstitialAd, and the callback is then
        // attached to that object.
        runLoadAd(this, context, serverExtra);
        setAdLoadCallback(getInterstitialAd(this), new OnlineApiATInterstitialAdapter$2(this));
    }

    @Override // com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter
    public void show(Activity activity) {
        int orientation = getOrientation(activity);
        // Receives two entries: the scenario string under the first decoded key and the boxed
        // orientation under the second.
        HashMap<String, Object> map = new HashMap<>(1);
        PangleAdCalls.mapPut(map, AdApiBridge.decodeShorts(getStringTable(), 28, 14, 1348), getScenario(this));
        PangleAdCalls.mapPut(map, NativeAdCompat.decodeShorts(getStringTable(), 42, 17, 411), AdCallHelper.boxInt(orientation));
        d ad = getInterstitialAd(this);
        if (ad != null) {
            // The event listener is set before the show call so it is in place for events raised
            // by showing; with no ad, no listener is set and nothing is shown.
            setAdEventListener(ad, new OnlineApiATInterstitialAdapter$1(this));
            showAdObject(ad, map);
        }
    }
}
