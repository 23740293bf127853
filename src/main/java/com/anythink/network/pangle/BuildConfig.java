package com.anythink.network.pangle;

import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;

public final class BuildConfig {
    
    private static final short[] encodedChars = {3139, 3151, 3149, 3086,
            3137, 3150, 3161, 3156, 3144, 3145, 3150, 3147, 3086, 3150,
            3141, 3156, 3159, 3151, 3154, 3147, 3086, 3152, 3137, 3150,
            3143, 3148, 3141, 2874, 2861, 2852, 2861, 2857, 2875, 2861,
            1582, 1570, 1568, 1635, 1580, 1571, 1588, 1593, 1573, 1572,
            1571, 1574, 1635, 1571, 1576, 1593, 1594, 1570, 1599, 1574,
            1635, 1597, 1580, 1571, 1578, 1569, 1576, 2190, 2197, 2188,
            2197, 2179, 2187, 2407, 2424, 2406};
    
    @Deprecated
    public static final String APPLICATION_ID
            = PangleAdCalls.decodeShorts(loadChars(), 0, 27, 3104);
    
    public static final String BUILD_TYPE
            = AdApiBridge.decodeShorts(loadChars(), 27, 7, 2888);
    
    public static final boolean DEBUG = false;
    
    public static final String FLAVOR = "";
    
    public static final String LIBRARY_PACKAGE_NAME
            = AdSdkBridge.decodeChars(loadChars(), 34, 27, 1613);
    
    public static final String SDK_VERSION_NAME
            = AdCallHelper.decodeChars(loadChars(), 61, 6, 2235);
    
    public static final int VERSION_CODE = 1;
    
    public static final String VERSION_NAME
            = PangleAdCalls.decodeShorts(loadChars(), 67, 3, 2390);
    
    public static short[] loadChars() {
        // The encoded table is only handed out while the flag is negative
        return AdApiBridge.guardValue() < 0 ? encodedChars : null;
    }
    
}
