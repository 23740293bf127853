/*
 * Checks the request info built from an app id and a slot id. Its param map must hold each id
 * under the key read from TTATAdapter's encoded table, and only the exact splash format may name
 * the splash adapter.
 */
package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.anythink.network.pangle.PangleAdCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TTATRequestInfoTest {

    @Test
    public void paramsCarryTheIdsUnderTheAdaptersKeys() {
        TTATRequestInfo info = new TTATRequestInfo("5001", "9001", false);
        short[] table = TTATAdapter.getShortArray();

        assertEquals("5001", info.getRequestParamMap().get(PangleAdCalls.decodeShorts(table, 10, 6, 477)));
        assertEquals("9001", info.getRequestParamMap().get(com.anythink.network.myoffer.AdApiBridge.decodeShorts(table, 16, 7, 921)));
    }

    @Test
    public void onlyTheSplashFormatNamesTheSplashAdapter() {
        String splash = PangleAdCalls.decodeShorts(TTATRequestInfo.getEncodedTable(), 36, 1, 3238);
        TTATRequestInfo info = new TTATRequestInfo("5001", "9001", false);

        // The splash string written twice gives a null class name, so the format is matched whole,
        // not by containing the splash value.
        info.setFormat(splash + splash);
        assertNull(info.getClassName());
        info.setFormat(splash);
        assertEquals(TTATSplashAdapter.class.getName(), info.getClassName());
    }
}
