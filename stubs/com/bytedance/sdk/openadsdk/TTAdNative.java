// Stand-in for the ad SDK's ad loader: each load answers from its slot, posted to the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.IntFunction;

public class TTAdNative {
    private static final int NO_CODE_ID = 1002;

    private final Context context;

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    public interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        default void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m),
                () -> listener.onFeedAdLoad(ads(slot, i -> new TTFeedAd(context, slot, i))));
    }

    public void loadStream(AdSlot slot, FeedAdListener listener) {
        loadFeedAd(slot, listener);
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m),
                () -> listener.onDrawFeedAdLoad(ads(slot, i -> new TTDrawFeedAd(context, slot, i))));
    }

    public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m),
                () -> listener.onNativeAdLoad(ads(slot, i -> new TTNativeAd(context, slot, i))));
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false, false);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false, true);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, true, false);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener, false, false);
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m),
                () -> listener.onBannerAdLoad(new TTBannerAd(context, slot)));
    }

    public void loadInteractionAd(AdSlot slot, InteractionAdListener listener) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m),
                () -> listener.onInteractionAdLoad(new TTInteractionAd(slot)));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m), () -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m), () -> {
            TTRewardVideoAd ad = new TTRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    // The timeout is taken as given; the stand-in answers at once and never times out.
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m),
                () -> listener.onSplashAdLoad(new TTSplashAd(context, slot)));
    }

    private void loadExpress(AdSlot slot, NativeExpressAdListener listener, boolean banner, boolean video) {
        deliver(listener, slot, (c, m) -> listener.onError(c, m), () -> listener.onNativeExpressAdLoad(
                ads(slot, i -> new TTNativeExpressAd(context, slot, i, banner, video))));
    }

    private static <T> List<T> ads(AdSlot slot, IntFunction<T> make) {
        List<T> ads = new ArrayList<>();
        for (int i = 0; i < slot.count(); i++) {
            ads.add(make.apply(i));
        }
        return ads;
    }

    // A slot without a code id fails through the listener's onError; otherwise the ads are built
    // and delivered on the main looper.
    private static void deliver(Object listener, AdSlot slot, BiConsumer<Integer, String> error, Runnable loaded) {
        if (listener == null) {
            return;
        }
        StandIn.post(() -> {
            if (slot == null || !slot.hasCodeId()) {
                error.accept(NO_CODE_ID, "code id is empty");
            } else {
                loaded.run();
            }
        });
    }
}
