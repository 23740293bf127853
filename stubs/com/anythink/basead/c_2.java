// Stand-in for the host's ad module network-info utility: the info map of an ad or of an offer.
package com.anythink.basead;

import com.anythink.basead.e.b_2;
import com.anythink.core.common.d.h;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    // The stand-in's ads carry nothing beyond their request, so each call gives a new empty map.
    public static Map<String, Object> a(b_2 ad) {
        return new HashMap<>();
    }

    public static Map<String, Object> a(h offer) {
        return new HashMap<>();
    }
}
