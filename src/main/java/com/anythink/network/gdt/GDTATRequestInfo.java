package com.anythink.network.gdt;

import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.HashMap;
import java.util.Map;

public class GDTATRequestInfo extends ATMediationRequestInfo {
    // Encoded string data, decoded at runtime by offset, length and key
    private static final short[] encodedTable = new short[]{(short) 795, (short) 778, (short) 778, (short) 805, (short) 787, (short) 798, (short) 2915, (short) 2936, (short) 2943, (short) 2914, (short) 2889, (short) 2943, (short) 2930, (short) 2121};
    HashMap<String, Object> requestParams;

    public GDTATRequestInfo(String appId, String unitId) {
        this.networkFirmId = 8;
        this.requestParams = new HashMap<>();
        // Both arguments are stored under keys read from the table: entries 0 to 5 with key 890
        // for appId, and entries 6 to 12 with key 2838 for unitId.
        AdApiBridge.mapPut(getRequestParams(this), NativeAdCompat.decodeShorts(getEncodedTable(), 0, 6, 890), appId);
        AdApiBridge.mapPut(getRequestParams(this), MyOfferAdapterUtils.xorChars(getEncodedTable(), 6, 7, 2838), unitId);
    }

    public static HashMap getRequestParams(Object requestInfo) {
        return ((GDTATRequestInfo) requestInfo).requestParams;
    }

    public static short[] getEncodedTable() {
        return encodedTable;
    }

    @Override
    public void setFormat(String str) {
        // Hash check followed by an equality check, as a string switch compiles
        int formatIndex = -1;
        // Only a format that passes both checks selects the splash adapter. Any other format
        // leaves className as it was.
        if (AdApiBridge.stringHash(str) == 52
                && NativeAdCompat.stringEquals(str, PangleAdCalls.decodeShorts(getEncodedTable(), 13, 1, 2173))) {
            formatIndex = 0;
        }
        if (formatIndex == 0) {
            className = PangleAdCalls.className(GDTATSplashAdapter.class);
        }
    }

    @Override
    public Map<String, Object> getRequestParamMap() {
        // Returns the live field, not a copy, so changes made by a caller alter this request's
        // parameters.
        return getRequestParams(this);
    }
}
