/*
 * Reacts to the user's dislike choice on a banner by telling the adapter's banner interaction
 * listener that the ad has closed. Both onSelected forms take the listener from the wrapped
 * adapter, return early if none is found, then fetch it again through a second helper and call
 * onBannerAdClose on it. onCancel, onRefuse and onShow do nothing. Every adapter read, listener
 * lookup and close call goes through a static helper that acts only for a given range of a
 * guardValue result.
 */
package com.anythink.network.toutiao;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATBannerAdapter$6 implements TTAdDislike.DislikeInteractionCallback {
    /**
     * Adapter whose banner listener is told about the close; set once by the constructor and only
     * read afterwards.
     */
    final TTATBannerAdapter adapter;

    TTATBannerAdapter$6(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {
        // This lookup only checks that a listener exists, and needs MyOfferUtils.guardValue() to
        // be zero or more.
        CustomBannerEventListener listener = resolveBannerListener(getAdapter(this));
        status:
        {
            if (listener != null) {
                break status;
            }
            return;
        }
        // The listener that is actually notified comes from a second lookup, getBannerListener,
        // which needs PangleAdCalls.guardValue() above zero, a different condition from the
        // presence check above.
        notifyBannerClosed(getBannerListener(getAdapter(this)));
    }

    @Deprecated
    public final void onSelected(int position, String value) {
        // The two-argument form follows the same steps, but its presence check uses
        // findBannerListener (guard zero or less) and its notification uses currentBannerListener.
        CustomBannerEventListener listener = findBannerListener(getAdapter(this));
        status:
        {
            if (listener != null) {
                break status;
            }
            return;
        }
        notifyBannerClosed(currentBannerListener(getAdapter(this)));
    }

    /**
     * Cancel, refuse and show events leave the listener untouched, so only a selected reason
     * closes the banner.
     */
    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Override
    public final void onShow() {
    }

    // Each helper below only acts when its status check passes; otherwise it does nothing or returns null.
    public static TTATBannerAdapter getAdapter(Object o) {
        // The adapter field is returned only when AdCallHelper.guardValue() is negative.
        int s = AdCallHelper.guardValue();
        if (s < 0) {
            return ((TTATBannerAdapter$6) o).adapter;
        }
        return null;
    }

    /**
     * The close is sent only when MyOfferUtils.guardValue() is above zero.
     */
    public static void notifyBannerClosed(Object o) {
        int s = MyOfferUtils.guardValue();
        if (s > 0) {
            ((CustomBannerEventListener) o).onBannerAdClose();
        }
    }

    public static CustomBannerEventListener getBannerListener(Object o) {
        int s = PangleAdCalls.guardValue();
        if (s > 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) o);
        }
        return null;
    }

    public static CustomBannerEventListener findBannerListener(Object o) {
        int s = MyOfferAdapterUtils.guardValue();
        if (s <= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) o);
        }
        return null;
    }

    public static CustomBannerEventListener resolveBannerListener(Object o) {
        int s = MyOfferUtils.guardValue();
        if (s >= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) o);
        }
        return null;
    }

    public static CustomBannerEventListener currentBannerListener(Object o) {
        int s = StringCodec.guardValue();
        if (s <= 0) {
            return TTATBannerAdapter.getBannerInteractionListener((TTATBannerAdapter) o);
        }
        return null;
    }
}
