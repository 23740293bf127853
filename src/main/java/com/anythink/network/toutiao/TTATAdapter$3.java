/*
 * Each express ad of a batch gets its own instance. Every render outcome, success or failure,
 * decrements the shared counter while holding a lock on it. Only the outcome that brings the
 * counter to zero reports, so the host hears from the batch once.
 */
package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;

/**
 * Render result of one express ad of a batch. All listeners of the batch share the counter and the
 * list of rendered ads; the last result hands the rendered ads to the host, or an error when none
 * rendered.
 */
final class TTATAdapter$3 implements TTNativeExpressAd.ExpressAdInteractionListener {
    final TTATAdapter adapter;
    /**
     * A one-element array, so every listener of the batch changes the same count; it also serves
     * as their common lock.
     */
    final int[] renderCount;
    final ArrayList<TTATNativeExpressAd> renderedAds;
    final TTATNativeExpressAd ad;

    TTATAdapter$3(TTATAdapter adapter, int[] renderCount, ArrayList<TTATNativeExpressAd> renderedAds, TTATNativeExpressAd ad) {
        this.adapter = adapter;
        this.renderCount = renderCount;
        this.renderedAds = renderedAds;
        this.ad = ad;
    }

    /**
     * Clicks and shows are not handled by this listener.
     */
    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // Locking on the shared counter keeps the list add and the countdown together across the
        // batch's callbacks.
        synchronized (this.renderCount) {
            this.renderedAds.add(this.ad);
            rendered();
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        synchronized (this.renderCount) {
            // A failed render still counts down; without this, a single failure would keep the
            // counter from ever reaching zero.
            rendered();
        }
    }

    private void rendered() {
        // Example: with the counter at 3, the first two outcomes leave it at 2 and then 1 and
        // return here. The third brings it to 0 and goes on to report.
        if (--this.renderCount[0] != 0) {
            return;
        }
        ATCustomLoadListener listener = TTATAdapter.getLoadListener(this.adapter);
        // With no listener, the result is dropped even though the counter is already at zero.
        if (listener == null) {
            return;
        }
        // When nothing rendered (for example, three failures out of three), the host gets an error
        // instead of an empty array.
        if (this.renderedAds.isEmpty()) {
            listener.onAdLoadError(MyOfferUtils.emptyString(), "express ads failed to render");
            return;
        }
        CustomNativeAd[] ads = new CustomNativeAd[AdApiBridge.listSize(this.renderedAds)];
        this.renderedAds.toArray(ads);
        listener.onAdCacheLoaded(ads);
    }
}
