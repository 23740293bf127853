package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/**
 * Slot builder every toutiao adapter starts its request from: it already carries the placement id
 * as the code id. Callers add their own sizes, count, load type and download type.
 */
public class TTATCustomAdSlotBuilder extends AdSlot.Builder {

    /**
     * localExtras is the request's local map; every caller hands it in, and nothing in it changes
     * the slot here.
     */
    public TTATCustomAdSlotBuilder(String placementId, Map<String, Object> localExtras) {
        setCodeId(placementId);
    }
}
