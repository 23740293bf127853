package com.anythink.network.gdt;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.AdApiBridge;


public final class BuildConfig {
    // Declared before the strings below, which are decoded from it during class initialization
    private static final short[] encodedShorts = {
        1243, 1239, 1237, 1174, 1241, 1238, 1217, 1228, 1232, 1233, 
        1238, 1235, 1174, 1238, 1245, 1228, 1231, 1239, 1226, 1235, 
        1174, 1247, 1244, 1228, 1713, 1702, 1711, 1702, 1698, 1712, 
        1702, 3191, 3195, 3193, 3130, 3189, 3194, 3181, 3168, 3196, 
        3197, 3194, 3199, 3130, 3194, 3185, 3168, 3171, 3195, 3174, 
        3199, 3130, 3187, 3184, 3168, 422, 445, 420, 445, 427, 
        419, 870, 889, 871
    };

    @Deprecated
    public static final String APPLICATION_ID = MyOfferUtils.decodeChars(getEncodedShorts(), 0, 24, 1208);
    public static final String BUILD_TYPE = AdApiBridge.decodeShorts(getEncodedShorts(), 24, 7, 1731);
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = PangleAdCalls.decodeShorts(getEncodedShorts(), 61, 3, 855);

    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = AdSdkBridge.decodeChars(getEncodedShorts(), 31, 24, 3092);
    public static final String SDK_VERSION_NAME = MyOfferUtils.decodeChars(getEncodedShorts(), 55, 6, 403);

    public static short[] getEncodedShorts()
    {
        // A positive count yields no table
        if (AdApiBridge.guardValue() > 0)
            return null;
        return encodedShorts;
    }
}
