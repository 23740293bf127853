/*
 * Native ad adapter that reads placement settings from the server extras, checks that an app id
 * and placement id are present, and parses the render type, ad count, slot type and ad type before
 * starting SDK initialisation with a callback that carries the count and type. loadAd passes a
 * load task to the network request thread, and registerAds gives each express ad a listener that
 * shares one counter and one result list, then starts rendering it. Field reads and outward calls
 * go through static helpers that run a short XOR state loop on a guard value from a helper class.
 * Depending on that value's sign, each helper acts or returns its result, or does nothing and
 * returns null. Every key and message string is derived from one shared short table.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TTATAdapter extends CustomNativeAdapter {


    /**
     * Shared table handed out by getShortArray; every extras key and the error message in
     * loadCustomNetworkAd are derived from it with fixed numeric arguments.
     */
    private static final short[] encodedChars = {2752, 2760, 2761, 2756, 2764, 2802, 2782, 2756, 2775, 2760, 444, 429, 429, 386, 436, 441, 1002, 1013, 1014, 1005, 966, 1008, 1021, 2725,
            1416, 1413, 1437, 1419, 1425, 1424, 1467, 1424, 1437, 1428, 1409, 1412, 1340, 1323, 1343, 1339, 1323, 1341, 1338, 1297, 1327, 1322, 1297, 1312, 1339, 1315, 882, 872, 836, 877, 882, 895, 894, 884, 2608, 2603, 2609, 2608, 2605, 2597,
            2603, 2660, 2597, 2612, 2612, 2587, 2605, 2592, 2660, 2603, 2614, 2660, 2615, 2600, 2603, 2608, 2587, 2605, 2592, 2660, 2605, 2615, 2660, 2593, 2601, 2612, 2608, 2621, 2661};

    private final String tag;
    /**
     * Overwritten from the server extras on every load, before validation, so a load that fails
     * the check still leaves it set; read back only through getPlacementId.
     */
    String placementId;
    String slotType;
    /**
     * Set on every load that passes validation, either from the server extras or from a fallback
     * derived from the table.
     */
    String renderType;

    public TTATAdapter() {
        // Fixed at construction from this instance's class and never reassigned; getTag returns
        // it only when its flag is negative.
        tag = MyOfferUtils.getSimpleName(NativeAdCompat.classOf(this));
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // These defaults survive any failed or skipped parse below: a load reaches init with
        // adCount 1 and adType 0 unless the extras supply valid numbers.
        int adType = 0;
        int adCount = 1;

        // Keys are computed fresh on each call, so they depend on getShortArray returning the
        // table rather than null.
        String adTypeKey = AdApiBridge.decodeShorts(getShortArray(), 0, 10, 2733);
        String appIdKey = PangleAdCalls.decodeShorts(getShortArray(), 10, 6, 477);
        String placementIdKey = AdApiBridge.decodeShorts(getShortArray(), 16, 7, 921);

        // Read only for this check; the init manager reads the app id itself.
        String appId = (String) MyOfferUtils.mapGet(serverExtras, appIdKey);
        placementId = (String) MyOfferUtils.mapGet(serverExtras, placementIdKey);

        // The placement id is read back through the guarded accessor, not the local field, so this
        // check reflects what getPlacementId returns.
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(getPlacementId(this))) {
            ATCustomLoadListener listener = getLoadListener(this);
            // Without a listener the failure is dropped silently and the method still returns
            // early, so init never starts.
            if (listener != null) {
                onAdLoadError(getLoadListener(this), MyOfferUtils.emptyString(), AdApiBridge.decodeShorts(getShortArray(), 58, 35, 2628));
            }
            return;
        }

        this.renderType = PangleAdCalls.decodeShorts(getShortArray(), 23, 1, 2708);
        String renderTypeKey = MyOfferAdapterUtils.xorChars(getShortArray(), 24, 11, 1508);
        // The extra's value replaces the render type as is, with no parsing; without the key a
        // table-derived fallback is used instead.
        if (MyOfferUtils.mapContainsKey(serverExtras, renderTypeKey)) {
            this.renderType = (String) MyOfferUtils.mapGet(serverExtras, renderTypeKey);
        } else {
            this.renderType = MyOfferUtils.decodeChars(getShortArray(), 35, 1, 1460);
        }

        // A missing or non-numeric extra throws and leaves adCount at 1.
        try {
            adCount = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtras, PangleAdCalls.decodeShorts(getShortArray(), 36, 14, 1358))));
        } catch (Exception e) {
            // keep the default value when the extra is missing or not a number
        }

        String slotTypeKey = MyOfferUtils.decodeChars(getShortArray(), 50, 8, 795);
        // slotType keeps its previous value when the key is absent, so a reused adapter can carry
        // one over.
        if (MyOfferUtils.mapContainsKey(serverExtras, slotTypeKey)) {
            slotType = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtras, slotTypeKey));
        }

        try {
            // adType is parsed only when its key is present; an absent key or a value that fails
            // to parse both leave it at 0.
            if (MyOfferUtils.mapContainsKey(serverExtras, adTypeKey)) {
                adType = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtras, adTypeKey)));
            }
        } catch (Exception e) {
            // keep the default value when the extra is not a number
        }

        // The callback receives the parsed adCount and adType, so both must be final before
        // this call.
        initSdk(MyOfferUtils.getInitManager(), context, serverExtras, new TTATAdapter$1(this, context, serverExtras, localExtras, adCount, adType));
    }

    @Override
    public String getNetworkPlacementId() {
        // Returns null whenever getPlacementId's guard blocks the read.
        return TTATAdapter.getPlacementId(this);
    }

    @Override
    public String getNetworkName() {
        return NativeAdCompat.networkName(MyOfferUtils.getInitManager());
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdApiBridge.getNetworkVersion(MyOfferUtils.getInitManager());
    }

    @Override
    public void destory() {

    }

    void loadAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, int adCount, int adType) {
        // The task captures all load arguments; it is queued only if runOnNetworkThread's guard is
        // negative, otherwise nothing is loaded.
        runOnNetworkThread(this, new TTATAdapter$2(this, context, localExtras, adType, serverExtras, adCount));
    }

    void registerAds(List<TTATNativeExpressAd> nativeExpressAdList) {
        ArrayList<TTATNativeExpressAd> expressAdList = new ArrayList<TTATNativeExpressAd>();
        // One counter, starting at the list size, and one list are shared by all listeners, so the
        // last render result delivers the whole batch.
        int[] renderCount = new int[]{AdApiBridge.collectionSize(nativeExpressAdList)};
        for (Iterator it = AdCallHelper.iteratorOf(nativeExpressAdList); AdCallHelper.hasNext(it); ) {
            TTATNativeExpressAd nativeExpressAd = (TTATNativeExpressAd) AdSdkBridge.nextItem(it);
            {
                nativeExpressAd.interactionListener = new TTATAdapter$3(this, renderCount, expressAdList, nativeExpressAd);
                // An ad with no wrapped express ad still gets its listener but is never rendered
                // here.
                if (getExpressAd(nativeExpressAd) != null) {
                    AdApiBridge.renderExpressAd(getExpressAd(nativeExpressAd));
                }
            }
        }

    }

    /**
     * Returns pxValue divided by the density, rounded half up, with a non-positive density treated
     * as 1. For example, 30 with density 3.0 gives (int) 10.5 = 10.
     */
    static int pxToDp(Context context, float pxValue) {

        // Density comes from the context's resource display metrics.
        float scale = AdApiBridge.displayDensity(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(context)));
        // 1616 XOR 0x661 is 49, so the first pass enters case 49; a positive scale sets 1709,
        // whose XOR gives 204, which matches no case and falls through to the return.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 49:
                    if (scale > 0) {
                        state = 1709;
                        continue;
                    } else {
                        // A zero or negative density is replaced so the division below uses 1,
                        // returning pxValue rounded half up.
                        scale = 1;
                    }
                    break;
                case 1709:
                    break;
            }
            return (int) (pxValue / scale + 0.5f);
        }
    }

    public static short[] getShortArray() {
        // The table is returned only when this guard value is zero or negative.
        int value = AdCallHelper.guardValue();
        short[] shortArray = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 239:
                    break;
                case 49:
                    // Positive value: 1709 XORs to 204 (no case), then back to 1709, which returns
                    // null; otherwise the table is assigned and falls through into the return.
                    if (value > 0) {
                        state = 1709;
                        continue;
                    } else {
                        shortArray = encodedChars;
                    }
                case 1709:
                case 1771:
                    return shortArray;
            }
        }
    }

    /**
     * Casts its untyped arguments to the init manager, context, extras map and init callback
     * before delegating.
     */
    public static void initSdk(Object initManager, Object context, Object params, Object initCallback) {
        int value = AdApiBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    ((TTATInitManager) initManager).initSDK((Context) context, (Map<String, Object>) params, (MediationInitCallback) initCallback);
                    break;
                case 49:
                    // A value of zero or less steps 1709 to 204, which calls initSDK, breaks, then
                    // XORs back to 1709 and returns; a positive value falls through to return
                    // without initialising.
                    if (value <= 0) {
                        state = 1709;
                        continue;
                    }
                case 1709:
                case 1771:
                    return;
            }
        }
    }

    /**
     * Returns tag only when the flag is negative, and null otherwise.
     */
    public static String getTag(Object adapter) {
        int value = MyOfferAdapterUtils.guardValue();
        String result = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    result = ((TTATAdapter) adapter).tag;
                    break;
                case 49:
                    if (value < 0) {
                        state = 1709;
                        continue;
                    }
                case 1709:
                case 1771:
                    return result;
            }
        }
    }

    /**
     * The runnable is handed to the network request thread only when this guard value is negative;
     * otherwise the call is a no-op.
     */
    public static void runOnNetworkThread(Object adapter, Object runnable) {
        int value = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    ((TTATAdapter) adapter).runOnNetworkRequestThread((Runnable) runnable);
                    break;
                case 49:
                    if (value < 0) {
                        state = 1709;
                        continue;
                    }
                case 1709:
                case 1771:
                    return;
            }
        }
    }

    /**
     * Returns the adapter's load listener when this guard value is zero or more, and null
     * otherwise.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int value = PangleAdCalls.guardValue();
        ATCustomLoadListener listener = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    listener = ((TTATAdapter) adapter).mLoadListener;
                    break;
                case 49:
                    if (value >= 0) {
                        state = 1709;
                        continue;
                    }
                case 1709:
                case 1771:
                    return listener;
            }
        }
    }

    /**
     * Returns the stored placement id when this guard value is zero or less, and null otherwise.
     */
    public static String getPlacementId(Object adapter) {
        int value = AdApiBridge.guardValue();
        String placementId = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    placementId = ((TTATAdapter) adapter).placementId;
                    break;
                case 49:
                    if (value <= 0) {
                        state = 1709;
                        continue;
                    }
                case 1709:
                case 1771:
                    return placementId;
            }
        }
    }

    /**
     * Forwards the code and message to the listener only when this guard value is negative;
     * otherwise nothing is reported.
     */
    public static void onAdLoadError(Object atCustomLoadListener, Object errorCode, Object message) {
        int value = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    ((ATCustomLoadListener) atCustomLoadListener).onAdLoadError((String) errorCode, (String) message);
                    break;
                case 49:
                    if (value < 0) {
                        state = 1709;
                        continue;
                    }
                case 1709:
                case 1771:
                    return;
            }
        }
    }

    /**
     * Returns the wrapped express ad when this guard value is zero or more, and null otherwise,
     * which also makes registerAds skip rendering.
     */
    public static TTNativeExpressAd getExpressAd(Object ttatNativeExpressAd) {
        int value = PangleAdCalls.guardValue();
        TTNativeExpressAd nativeExpressAd = null;
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 204:
                    nativeExpressAd = ((TTATNativeExpressAd) ttatNativeExpressAd).expressAd;
                    break;
                case 49:
                    if (value >= 0) {
                        state = 1709;
                        continue;
                    }
                case 1709:
                case 1771:
                    return nativeExpressAd;
            }
        }
    }
}
