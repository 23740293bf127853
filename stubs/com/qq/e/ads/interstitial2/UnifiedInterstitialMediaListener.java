// Stand-in for the ad SDK's interstitial video listener.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialMediaListener {
    void onVideoStart();

    void onVideoComplete();
}
