/*
 * Adapts an h ad object to CustomNativeAd: the constructor registers a listener on it and then
 * fills the inherited fields, and every later lifecycle call is passed back to that same h
 * instance. Listener callbacks become the inherited notify methods, while close events are
 * ignored.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.basead.c_2;
import com.anythink.basead.f.a;
import com.anythink.basead.e.h;
import com.anythink.basead.ui.OwnNativeAdView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.List;

/**
 * Wraps an h native ad, copying its text and image URLs into the CustomNativeAd fields and
 * relaying its click, impression and deeplink events.
 */
public class OnlineApiATNativeAd extends CustomNativeAd {
    h nativeAd;
    Context context;

    public OnlineApiATNativeAd(Context context, h nativeAd) {
        // The context kept here is whatever PangleAdCalls.applicationContext returns, and it is
        // used later to build both the media view and the custom container.
        this.context = PangleAdCalls.applicationContext(context);
        this.nativeAd = nativeAd;

        // Forward the ad's events to the CustomNativeAd callbacks
        this.nativeAd.a(new a() {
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

        // The fields are set once, during construction, so they hold the values nativeAd returns
        // at that moment.
        setNetworkInfoMap(c_2.a(this.nativeAd.a()));
        setAdChoiceIconUrl(this.nativeAd.g());
        setTitle(this.nativeAd.b());
        setDescriptionText(this.nativeAd.c());
        setIconImageUrl(this.nativeAd.e());
        setMainImageUrl(this.nativeAd.f());
        setCallToActionText(this.nativeAd.d());
    }

    @Override
    public void clear(View view) {
        if (nativeAd != null) {
            nativeAd.h();
        }
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.a((a) null);
            nativeAd.i();
        }
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams params) {
        if (nativeAd != null) {
            nativeAd.a(view);
        }
    }

    @Override
    public void prepare(View view, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (nativeAd != null) {
            nativeAd.a(view, clickViews);
        }
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // This call assumes nativeAd is set, because it is made without the null check the other
        // overrides use.
        return nativeAd.a(context, false, false, null);
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // Whenever nativeAd is non-null, each call returns a new OwnNativeAdView; otherwise the
        // superclass supplies the container.
        if (nativeAd != null) {
            return new OwnNativeAdView(context);
        }
        return super.getCustomAdContainer();
    }
}
