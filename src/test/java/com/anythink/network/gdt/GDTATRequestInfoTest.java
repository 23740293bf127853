/*
 * Checks that GDTATRequestInfo copies the app id and unit id it is built with into its request
 * param map under GDTATConst's keys. It also checks that the adapter class name it reports follows
 * the format: none for an empty format, and the splash adapter for the splash format.
 */
package com.anythink.network.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.anythink.network.pangle.PangleAdCalls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GDTATRequestInfoTest {

    @Test
    public void buildsTheServerParamsFromItsIdsAndNamesTheSplashAdapterForTheSplashFormat() {
        GDTATRequestInfo info = new GDTATRequestInfo("app-1", "unit-1");
        // The ids are in the map straight after construction; no setter has to run first.
        Map<String, Object> params = info.getRequestParamMap();
        assertEquals("app-1", params.get(GDTATConst.appIdKey()));
        assertEquals("unit-1", params.get(GDTATConst.unitIdKey()));

        info.setFormat("");
        assertNull(info.getClassName());
        // the splash format, read from the class's own table as setFormat reads it
        info.setFormat(PangleAdCalls.decodeShorts(GDTATRequestInfo.getEncodedTable(), 13, 1, 2173));
        assertEquals(GDTATSplashAdapter.class.getName(), info.getClassName());
    }
}
