package com.anythink.network.toutiao;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

/**
 * Load result of a standard (non-express) banner: keeps the ad and its view on the adapter, binds
 * the interaction and download listeners, and reports the banner as cached.
 */
final class BannerAdLoadListener implements TTAdNative.BannerAdListener {
    final TTATBannerAdapter adapter;

    BannerAdLoadListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        ATCustomLoadListener listener = TTATBannerAdapter.getLoadListener(adapter);
        if (listener != null) {
            listener.onAdLoadError(String.valueOf(code), message);
        }
    }

    @Override
    public final void onBannerAdLoad(TTBannerAd ad) {
        adapter.bannerAd = ad;
        ad.setBannerInteractionListener(new TTATBannerAdapterListener(adapter));
        ad.setDownloadListener(adapter.downloadListener);
        adapter.bannerView = ad.getBannerView();
        ATCustomLoadListener listener = TTATBannerAdapter.getLoadListener(adapter);
        if (listener != null) {
            listener.onAdCacheLoaded(new BaseAd[0]);
        }
    }
}
