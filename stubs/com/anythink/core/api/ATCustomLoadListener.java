// Stand-in for the mediation host's load listener that adapters report load results to.
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded(BaseAd... ads);

    void onAdLoadError(String code, String msg);
}
