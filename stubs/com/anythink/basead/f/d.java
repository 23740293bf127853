// Stand-in for the host's ad module native load listener.
package com.anythink.basead.f;

import com.anythink.basead.e.h;

public interface d {
    void onNativeAdLoaded(h... ads);

    void onNativeAdLoadError(com.anythink.basead.c.f error);
}
