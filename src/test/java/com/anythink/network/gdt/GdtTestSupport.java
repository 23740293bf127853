package com.anythink.network.gdt;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host hands every adapter: server extras built by the request info.
 */
final class GdtTestSupport {
    private GdtTestSupport() {
    }

    static Map<String, Object> serverExtra(String appId, String unitId) {
        return new HashMap<>(new GDTATRequestInfo(appId, unitId).getRequestParamMap());
    }
}
