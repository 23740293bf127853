/*
 * Native ad adapter that loads ads through an e loader configured from the server extras.
 * loadCustomNetworkAd reads a placement id and an i configuration from serverExtra, using keys
 * built from slices of shortTable. It then creates the loader with the request type and that
 * configuration, and registers a LoadListenerAdapter that reports results to mLoadListener. Most
 * fields are read through static accessors that return a value only when a guard value from
 * another class has a required sign, so a wrong sign yields null or 0 instead.
 */
package com.anythink.network.onlineapi;

import android.content.Context;

import com.anythink.basead.e.b_2;
import com.anythink.basead.e.e;
import com.anythink.basead.f.d;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.d.i;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

public class OnlineApiATAdapter extends CustomNativeAdapter {
    /**
     * Forty values read in four slices: 0–6, 7–19, 20–26 and 27–39. Each key builder takes a
     * start, a length and its own constant.
     */
    private static final short[] shortTable = {3262, 3237, 3234, 3263, 3220, 3234, 3247, 2567, 2564, 2582, 2560, 2564, 2561, 2618, 2581, 2564, 2583, 2564, 2568, 2582, 1345, 1370, 1373, 1344, 1387, 1373, 1360, 1244, 1247, 1229, 1243, 1247, 1242, 1249, 1230, 1247, 1228, 1247, 1235, 1229};
    /**
     * Created by loadCustomNetworkAd and cleared by destory.
     */
    e loader;
    i serverConfig;
    /**
     * Empty when serverExtra has no value for the placement key, otherwise the string form of that
     * value.
     */
    String placementId;

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    // Each accessor below hands out its value only when the guard value has the expected sign.
    public static short[] getShortTable() {
        if (AdApiBridge.guardValue() <= 0) {
            return shortTable;
        }
        return null;
    }

    private void init(Context context, Map<String, Object> serverExtra) {
        // Performs the same placement and configuration reads as loadCustomNetworkAd, but keys
        // them from the first two table slices and registers no listener.
        String key = AdCallHelper.decodeChars(getShortTable(), 0, 7, 3275);
        Object placementValue = MyOfferUtils.mapGet(serverExtra, key);
        if (placementValue != null) {
            this.placementId = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtra, key));
        } else {
            this.placementId = MyOfferUtils.emptyString();
        }
        this.serverConfig = (i) MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.xorChars(getShortTable(), 7, 13, 2661));
        // serverConfig must be assigned before this line, because the constructor argument is read
        // back from that field.
        this.loader = new e(context, getRequestType(), getServerConfig(this));
    }

    public static int getRequestType() {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            // Request type passed to the loader constructor; 0 is returned instead when the guard
            // value is not negative.
            return b_2.a.b;
        }
        return 0;
    }

    public static i getServerConfig(Object onlineApiATAdapter) {
        if (StringCodec.guardValue() < 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).serverConfig;
        }
        return null;
    }

    public static void setLoaderListener(Object loader, Object listener) {
        if (AdApiBridge.guardValue() < 0) {
            ((e) loader).a((d) listener);
        }
    }

    public static String getPlacementId(Object onlineApiATAdapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).placementId;
        }
        return null;
    }

    public static ATCustomLoadListener getLoadListener(Object onlineApiATAdapter) {
        if (AdCallHelper.guardValue() < 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).mLoadListener;
        }
        return null;
    }

    public static e getLoader(Object onlineApiATAdapter) {
        if (AdApiBridge.guardValue() < 0) {
            return ((OnlineApiATAdapter) onlineApiATAdapter).loader;
        }
        return null;
    }

    @Override
    public void destory() {
        // The reference is cleared only when the guarded getter returns it; otherwise the field is
        // left unchanged.
        if (getLoader(this) != null) {
            this.loader = null;
        }
    }

    @Override
    public String getNetworkName() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public String getNetworkPlacementId() {
        // Returns the value stored during loading, or null if the guard check fails.
        return getPlacementId(this);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String key = MyOfferUtils.decodeChars(getShortTable(), 20, 7, 1332);
        Object placementValue = MyOfferUtils.mapGet(serverExtra, key);
        // A missing key gives an empty placement id instead of null; a present value is looked up
        // again and converted to its string form.
        if (placementValue == null) {
            this.placementId = MyOfferUtils.emptyString();
        } else {
            this.placementId = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtra, key));
        }
        this.serverConfig = (i) MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.xorChars(getShortTable(), 27, 13, 1214));
        // The loader must exist before the next line, which fetches it through getLoader to attach
        // the listener.
        this.loader = new e(context, getRequestType(), getServerConfig(this));
        // The listener gets a back-reference to this adapter, used to reach mLoadListener. It also
        // gets the context that PangleAdCalls.applicationContext returns for the given one.
        setLoaderListener(getLoader(this), new LoadListenerAdapter(this, PangleAdCalls.applicationContext(context)));
    }
}
