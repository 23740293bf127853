package com.anythink.network.gdt;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.MyOfferAdapterUtils;

public class GDTATConst {
    static final String NETWORK_NAME = "GDT";

    /**
     * The load error every adapter gives, before touching the SDK, when an id is missing.
     */
    static final String EMPTY_ID_ERROR = "app id or unit id is empty!";

    public static String getNetworkVersion() {
        return MyOfferAdapterUtils.sdkVersion();
    }

    /**
     * The server-extra keys of the two ids: the same table slices GDTATRequestInfo stores the ids
     * under.
     */
    static String appIdKey() {
        return NativeAdCompat.decodeShorts(GDTATRequestInfo.getEncodedTable(), 0, 6, 890);
    }

    static String unitIdKey() {
        return MyOfferAdapterUtils.xorChars(GDTATRequestInfo.getEncodedTable(), 6, 7, 2838);
    }
}
