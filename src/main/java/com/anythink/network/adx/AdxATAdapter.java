package com.anythink.network.adx;

import android.content.Context;

import com.anythink.basead.c.f;
import com.anythink.basead.e.b_2;
import com.anythink.basead.e.e;
import com.anythink.basead.e.h;
import com.anythink.basead.f.d;
import com.anythink.core.common.d.i;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

public class AdxATAdapter extends CustomNativeAdapter {
    // Encoded string table; entries are decoded at runtime by offset, length and key
    private static final short[] encodedKeys = {880, 883, 865, 887, 883, 886, 845, 866, 883, 864, 883, 895, 865, 2915, 2886,
            2906, 576, 579, 593, 583, 579, 582, 637, 594, 579, 592, 579, 591, 593, 1240, 2525, 2512, 2504, 2526, 2500,
            2501, 2542, 2501, 2504, 2497, 2516, 2820, 2384, 2399, 2396, 2368, 2390, 2412, 2385, 2374, 2375, 2375, 2396,
            2397, 2896, 2910, 2882, 2916, 2892, 2898, 2911, 2895, 2899, 453, 459, 471, 497, 454, 459, 455, 457, 454,
            474};
    e loader;
    i adConfig;

    public AdxATAdapter() {
    }

    private void initLoader(Context context, Map<String, Object> serverExtra) {
        adConfig = (i) MyOfferUtils.mapGet(serverExtra, AdCallHelper.decodeChars(encodedKeys, 0, 13, 786));
        loader = new e(context, b_2.a.a, adConfig);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // hasMedia starts true and keeps that value if its read throws, while
        // nativeExpress falls back to false on any failure.
        boolean hasMedia = true;
        adConfig = (i) MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.xorChars(encodedKeys, 16, 13, 546));
        loader = new e(context, b_2.a.a, adConfig);

        boolean nativeExpress;
        try {
            // The setting is on only when the map value, taken as a string, equals the decoded
            // one-character value.
            nativeExpress = MyOfferUtils.textEquals(MyOfferAdapterUtils.xorChars(encodedKeys, 29, 1, 1257),
                    NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtra,
                            MyOfferUtils.decodeChars(encodedKeys, 30, 11, 2481))));
        } catch (Throwable th) {
            nativeExpress = false;
        }
        try {
            hasMedia = MyOfferUtils.textEquals(PangleAdCalls.decodeShorts(encodedKeys, 41, 1, 2868),
                    NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtra,
                            AdCallHelper.decodeChars(encodedKeys, 42, 12, 2355))));
        } catch (Throwable th) {
            // a missing or malformed value keeps the default
        }

        int mediaWidth;
        int mediaHeight;
        // Without localExtra both media sizes are -1, and each one is also -1 on its own if its lookup
        // or integer parse throws.
        if (localExtra != null) {
            try {
                mediaWidth = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(localExtra,
                        AdApiBridge.decodeShorts(encodedKeys, 54, 9, 2875))));
            } catch (Throwable th) {
                mediaWidth = -1;
            }
            try {
                mediaHeight = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(localExtra,
                        NativeAdCompat.decodeShorts(encodedKeys, 63, 10, 430))));
            } catch (Throwable th) {
                mediaHeight = -1;
            }
        } else {
            mediaWidth = -1;
            mediaHeight = -1;
        }

        Context appContext = PangleAdCalls.applicationContext(context);
        // The anonymous callback can only capture effectively final locals, so the values set in
        // the branches above are copied here.
        final int finalMediaWidth = mediaWidth;
        final int finalMediaHeight = mediaHeight;
        final boolean finalNativeExpress = nativeExpress;
        final boolean finalHasMedia = hasMedia;
        loader.a(new d() {
            @Override
            public final void onNativeAdLoadError(f error) {
                // With no listener set, the result is dropped rather than queued.
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(error.a(), error.b());
                }
            }

            @Override
            public final void onNativeAdLoaded(h... ads) {
                AdxATNativeAd[] nativeAds = new AdxATNativeAd[ads.length];
                for (int index = 0; index < ads.length; index++) {
                    h ad = ads[index];
                    // The two media sizes go to every loaded ad before it is wrapped. The
                    // wrappers keep the order of the loaded ads.
                    ad.a(finalMediaWidth, finalMediaHeight);
                    nativeAds[index] = new AdxATNativeAd(appContext, ad, finalNativeExpress, finalHasMedia);
                }
                if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded(nativeAds);
                }
            }
        });
    }

    @Override
    public String getNetworkName() {
        return NativeAdCompat.decodeShorts(encodedKeys, 13, 3, 2850);
    }

    @Override
    public String getNetworkPlacementId() {
        // adConfig is assigned by loadCustomNetworkAd, so this reflects the config map of the
        // latest load.
        return adConfig.b;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.emptyString();
    }

    @Override
    public void destory() {
        if (loader != null) {
            // Only the reference is released; nothing is called on the loader first.
            loader = null;
        }
    }
}
