// Stand-in for the host's ad module load callback.
package com.anythink.basead.f;

import com.anythink.basead.listener.AdInfo;

// Implementers override different names for the same events, so every method is optional; the
// ads raise each event under all of its names.
public interface c {
    default void onAdLoadStart() {
    }

    default void onAdDataLoaded() {
    }

    default void onAdCacheLoaded() {
    }

    default void onAdCacheLoaded(AdInfo info) {
    }

    default void onAdLoadFailed(com.anythink.basead.c.f error) {
    }
}
