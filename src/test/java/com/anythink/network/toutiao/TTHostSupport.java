package com.anythink.network.toutiao;

import java.util.HashMap;
import java.util.Map;

/**
 * What the host gives the adapters of this package in these tests: server extras built by the request info.
 */
final class TTHostSupport {
    private TTHostSupport() {
    }

    static Map<String, Object> serverExtra(String placementId) {
        return new HashMap<>(new TTATRequestInfo("app", placementId, false).getRequestParamMap());
    }
}
