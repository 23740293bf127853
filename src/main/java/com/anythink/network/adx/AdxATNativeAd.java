/*
 * Adapts one offer object to the CustomNativeAd contract by passing the offer a callback that
 * forwards its show, click and deeplink events to the base notifications. For self-rendered ads it
 * also copies the offer's text and image assets into the inherited fields. The nativeExpress flag
 * set at construction decides the split: express ads skip asset copying, get the base container
 * and ignore both prepare overloads.
 */
package com.anythink.network.adx;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.basead.c_2;
import com.anythink.basead.e.h;
import com.anythink.basead.f.a;
import com.anythink.basead.ui.MediaAdView;
import com.anythink.basead.ui.OwnNativeAdView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class AdxATNativeAd extends CustomNativeAd {
    h offer;

    boolean nativeExpress;
    boolean hasMedia;

    Context context;

    public AdxATNativeAd(Context context, h offer,
                         boolean nativeExpress, boolean hasMedia) {
        // Keeping the application context instead of the caller's context stops this ad from
        // holding a reference to an Activity.
        this.context = context.getApplicationContext();
        this.offer = offer;
        offer.a(new a() {
            @Override
            public void onAdShow() {
                notifyAdImpression();
            }

            @Override
            public void onAdClick() {
                notifyAdClicked();
            }

            // Closing is not reported to the base class.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                notifyDeeplinkCallback(success);
            }
        });
        this.nativeExpress = nativeExpress;
        this.hasMedia = hasMedia;
        // Only self-rendered ads expose their assets through the standard fields
        if (!nativeExpress) {
            setNetworkInfoMap(c_2.a(offer.a()));
            setAdChoiceIconUrl(offer.g());
            setTitle(offer.b());
            setDescriptionText(offer.c());
            setIconImageUrl(offer.e());
            setMainImageUrl(offer.f());
            setCallToActionText(offer.d());
        }
    }

    @Override
    public View getAdMediaView(Object... object) {
        // A click on the media view's close control is reported as a dislike.
        MediaAdView.a closeListener = new MediaAdView.a() {
            @Override
            public void onClickCloseView() {
                notifyAdDislikeClick();
            }
        };
        return this.offer.a(this.context, this.nativeExpress, this.hasMedia, closeListener);
    }

    @Override
    public ViewGroup getCustomAdContainer() {
        // An OwnNativeAdView is returned only when there is an offer and the ad is self-rendered;
        // otherwise the base container is used.
        if (this.offer != null && !this.nativeExpress) {
            return new OwnNativeAdView(this.context);
        } else {
            return super.getCustomAdContainer();
        }
    }

    @Override
    public boolean isNativeExpress() {
        return this.nativeExpress;
    }

    @Override
    public void prepare(View view, FrameLayout.LayoutParams layoutParams) {
        // Express ads bind nothing here; self-rendered ads hand the view to the offer.
        if (!this.nativeExpress) {
            h offer = this.offer;
            if (offer != null) {
                offer.a(view);
            }
        }
    }

    @Override
    public void prepare(View view, List<View> list, FrameLayout.LayoutParams layoutParams) {
        if (!this.nativeExpress) {
            h offer = this.offer;
            if (offer != null) {
                // This overload also passes the given view list.
                offer.a(view, list);
            }
        }
    }

    @Override
    public void clear(View view) {
        // The view argument is ignored, and this runs in both modes.
        h offer = this.offer;
        if (offer != null) {
            offer.h();
        }
    }

    @Override
    public void destroy() {
        h offer = this.offer;
        if (offer != null) {
            // Null is passed where the constructor passed the notifying callback, before i() runs.
            offer.a((a) null);
            this.offer.i();
        }
    }
}
