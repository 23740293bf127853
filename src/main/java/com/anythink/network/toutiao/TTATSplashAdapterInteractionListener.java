package com.anythink.network.toutiao;

import android.view.View;

import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.WeakReference;

/**
 * Forwards the shown splash's show, click, skip and time-over to the adapter's splash event
 * listener; skip and time-over both end the splash.
 */
final class TTATSplashAdapterInteractionListener implements TTSplashAd.AdInteractionListener {
    final TTATSplashAdapter adapter;

    TTATSplashAdapterInteractionListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdShow(View view, int type) {
        try {
            // Remembered under the tracking key; a failure here must not stop the show event.
            MyOfferUtils.getInitManager().putAdReference(adapter.getTrackingInfo().k(),
                    new WeakReference<>(adapter.splashAd));
        } catch (Throwable ignored) {
        }
        CustomSplashEventListener listener = TTATSplashAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onSplashAdShow();
        }
    }

    @Override
    public final void onAdClicked(View view, int type) {
        CustomSplashEventListener listener = TTATSplashAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onSplashAdClicked();
        }
    }

    @Override
    public final void onAdSkip() {
        dismiss();
    }

    @Override
    public final void onAdTimeOver() {
        dismiss();
    }

    private void dismiss() {
        CustomSplashEventListener listener = TTATSplashAdapter.getImpressionListener(adapter);
        if (listener != null) {
            listener.onSplashAdDismiss();
        }
    }
}
