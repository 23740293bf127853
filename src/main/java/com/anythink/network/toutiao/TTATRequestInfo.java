/*
 * Builds the request parameters for this network entry. The constructor fills a map with the app
 * id, the placement id and a flag value chosen by a boolean, each under a key decoded from the
 * shared table. getRequestParamMap returns that same map. setFormat sets className to the splash
 * adapter class for one matching format string.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.HashMap;
import java.util.Map;

public class TTATRequestInfo extends ATMediationRequestInfo {
    /**
     * Decoded by offset, length and key into the map keys, the two flag values and the format
     * string compared in setFormat.
     */
    private static final short[] encodedTable = {774, 791, 791, 824, 782, 771, 740, 763, 760, 739, 712, 766, 755, 2543, 1355, 1773, 1784, 1775, 1774, 1778, 1779, 1788, 1777, 1780, 1767, 1784, 1785, 1730, 1769, 1784, 1776, 1773, 1777, 1788, 1769, 1784, 3218};
    HashMap<String, Object> params;


    // Both accessors only return their value when the guard value passes; otherwise they return null.
    public static HashMap getParams(Object info) {
        // Passes only on a strictly positive guard value.
        if (MyOfferUtils.guardValue() > 0) {
            return ((TTATRequestInfo) info).params;
        }
        return null;
    }

    public static short[] getEncodedTable() {
        if (MyOfferUtils.guardValue() >= 0) {
            return TTATRequestInfo.encodedTable;
        }
        return null;
    }


    public TTATRequestInfo(String appId, String placementId, boolean z) {
        this.networkFirmId = 15;
        // The map must exist before the mapPut calls below reach it through getParams.
        this.params = new HashMap<>();
        AdApiBridge.mapPut(getParams(this), NativeAdCompat.decodeShorts(getEncodedTable(), 0, 6, 871), appId);
        AdApiBridge.mapPut(getParams(this), MyOfferAdapterUtils.xorChars(getEncodedTable(), 6, 7, 663), placementId);
        HashMap params = getParams(this);
        // z picks between two one-entry slices of the table, at offsets 13 and 14, each decoded
        // with its own key.
        String value = z ? AdSdkBridge.decodeChars(getEncodedTable(), 13, 1, 2526) : AdCallHelper.decodeChars(getEncodedTable(), 14, 1, 1403);
        AdApiBridge.mapPut(params, PangleAdCalls.decodeShorts(getEncodedTable(), 15, 21, 1693), value);
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        return getParams(this);
    }

    @Override
    public void setFormat(String format) {
        // The hash case only pre-selects. stringEquals against the one-entry slice at offset 36
        // confirms the match, and any other format leaves className unchanged.
        switch (AdApiBridge.stringHash(format)) {
            case 52:
                if (NativeAdCompat.stringEquals(format, PangleAdCalls.decodeShorts(getEncodedTable(), 36, 1, 3238))) {
                    className = PangleAdCalls.className(TTATSplashAdapter.class);
                    return;
                }
                return;
            default:
        }
    }
}
