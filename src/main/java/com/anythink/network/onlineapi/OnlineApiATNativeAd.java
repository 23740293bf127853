package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.basead.AdParamsUtil;
import com.anythink.basead.listener.NativeAdEventListener;
import com.anythink.basead.nativead.OwnNativeAd;
import com.anythink.basead.ui.OwnNativeAdView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.List;

/**
 * Wraps an OwnNativeAd, copying its text and image URLs into the CustomNativeAd fields and
 * relaying its click, impression and deeplink events.
 */
public class OnlineApiATNativeAd extends CustomNativeAd {
    OwnNativeAd nativeAd;
    Context context;

    public OnlineApiATNativeAd(Context context, OwnNativeAd nativeAd) {
        this.context = PangleAdCalls.applicationContext(context);
        this.nativeAd = nativeAd;

        // Forward the ad's events to the CustomNativeAd callbacks
        this.nativeAd.setAdListener(new NativeAdEventListener() {
            @Override
            public final void onAdClick() {
                OnlineApiATNativeAd.this.notifyAdClicked();
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onAdShow() {
                OnlineApiATNativeAd.this.notifyAdImpression();
            }

            @Override
            public final void onDeeplinkCallback(boolean success) {
                OnlineApiATNativeAd.this.notifyDeeplinkCallback(success);
            }
        });

        // The assets are read only once, here, so the fields keep what nativeAd returned at
        // construction time.
        setNetworkInfoMap(AdParamsUtil.getNetworkInfoMap(this.nativeAd.getAdContent()));
        setAdChoiceIconUrl(this.nativeAd.getAdChoiceIconUrl());
        setTitle(this.nativeAd.getTitle());
        setDescriptionText(this.nativeAd.getDescription());
        setIconImageUrl(this.nativeAd.getIconUrl());
        setMainImageUrl(this.nativeAd.getMainImageUrl());
        setCallToActionText(this.nativeAd.getCallToAction());
    }

    @Override
    public void clear(View view) {
        if (nativeAd != null) {
            nativeAd.clear();
        }
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            // The listener is detached before destroy, so no later event from this ad reaches the
            // notify callbacks.
            nativeAd.setAdListener(null);
            nativeAd.destroy();
        }
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams params) {
        // The layout params are not passed on to nativeAd.
        if (nativeAd != null) {
            nativeAd.prepare(view);
        }
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (nativeAd != null) {
            nativeAd.prepareWithClickViews(view, clickViews);
        }
    }

    @Override
    public View getAdMediaView(Object... os) {
        return nativeAd.createMediaView(context, false, false, null);
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        if (nativeAd != null) {
            // Each call builds a new container. The superclass default is used only when nativeAd
            // is null.
            return new OwnNativeAdView(context);
        }
        return super.getCustomAdContainer();
    }
}
