/*
 * Wraps a held offer object as a CustomNativeAd. The constructor stores the offer and installs a
 * listener that forwards its click and show events to notifyAdClicked and notifyAdImpression. It
 * then copies the network info map and the text and image fields from the offer into the base
 * class. The static helpers take Object parameters and cast them, so passing the wrong type throws
 * ClassCastException. The prepare overloads register views with the offer, clear unbinds them, and
 * destroy detaches the listener before releasing the offer. Each of these lifecycle methods does
 * nothing when the offer field is null.
 */
package com.anythink.network.myoffer;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.basead.c_2;
import com.anythink.basead.f.a;
import com.anythink.basead.g.e;
import com.anythink.core.common.d.h;
import com.anythink.core.common.d.p;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;
import java.util.Map;

public class MyOfferATNativeAd extends CustomNativeAd {
    /**
     * Source for every getter and lifecycle call. The lifecycle methods re-read it through
     * getOfferAd and check it for null.
     */
    e offerAd;

    Context appContext;

    public MyOfferATNativeAd(Context context, e nativeOffer) {
        appContext = context.getApplicationContext();
        offerAd = nativeOffer;

        // Only click and show are forwarded. The closed and deeplink callbacks are left empty, so
        // those events produce no notification.
        setAdListener(getOfferAd(this), new a() {
            @Override
            public final void onAdClick() {
                notifyAdClicked();
            }

            @Override
            public final void onAdShow() {
                notifyAdImpression();
            }

            @Override
            public final void onAdClosed() {
            }

            @Override
            public final void onDeeplinkCallback(boolean profitDeepLink) {
            }
        });

        // The offer info is passed to a method that casts it to h, so it must be assignable to h or
        // a ClassCastException follows.
        setNetworkInfoMap(this, buildNetworkInfoMap(getOfferInfo(getOfferAd(this))));

        // Each field is read from the offer by a static getter and written to the base class by a
        // matching static setter. A null from the offer is passed through unchanged, because
        // casting null to String succeeds.
        setAdChoiceIconUrl(this, getAdChoiceIconUrl(getOfferAd(this)));
        setTitle(this, getTitle(getOfferAd(this)));
        setDescriptionText(this, getDescriptionText(getOfferAd(this)));
        setIconImageUrl(this, getIconImageUrl(getOfferAd(this)));
        setMainImageUrl(this, getMainImageUrl(getOfferAd(this)));
        setCallToActionText(this, getCallToActionText(getOfferAd(this)));
    }

    /**
     * The static setters cast the first argument to MyOfferATNativeAd and the value to String
     * before calling the inherited setter.
     */
    public static void setCallToActionText(Object nativeAd, Object text) {
        ((MyOfferATNativeAd) nativeAd).setCallToActionText((String) text);
    }

    public static String getDescriptionText(Object offerObj) {
        return ((e) offerObj).f();
    }

    public static e getOfferAd(Object myOfferATNativeAd) {
        return ((MyOfferATNativeAd) myOfferATNativeAd).offerAd;
    }

    public static Map buildNetworkInfoMap(Object offerInfo) {
        // The map built here is later cast to Map in setNetworkInfoMap before it reaches the base
        // class.
        return c_2.a((h) offerInfo);
    }

    public static void releaseOffer(Object offerObj) {
        ((e) offerObj).l();
    }

    public static void setAdListener(Object offerObj, Object listener) {
        ((e) offerObj).a((a) listener);
    }

    public static void registerViewForInteraction(Object offerObj, Object viewObj, Object clickViewList) {
        ((e) offerObj).a((View) viewObj, (List) clickViewList);
    }

    public static void registerView(Object offerObj, Object viewObj) {
        ((e) offerObj).a((View) viewObj);
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // No separate media view is supplied, so callers receive null.
        return null;
    }

    @Override
    public void destroy() {
        e offer = getOfferAd(this);
        if (offer != null) {
            // The listener is cleared before release, so offer events arriving after destroy no
            // longer reach notifyAdClicked or notifyAdImpression.
            setAdListener(offer, null);
            releaseOffer(getOfferAd(this));
        }
    }

    @Override
    public void clear(View viewObj) {
        // The passed view is not used. The offer unbinds whatever it currently holds through k().
        e offer = getOfferAd(this);
        if (offer != null) {
            unbindView(offer);
        }
    }

    @Override
    public void prepare(View viewObj, List<View> clickViewList, FrameLayout.LayoutParams layoutParams) {
        e offer = getOfferAd(this);
        if (offer != null) {
            // The click view list is handed to the offer as given. Only those views, registered
            // alongside the root view, are passed for click handling.
            registerViewForInteraction(offer, viewObj, clickViewList);
        }
    }

    @Override
    public void prepare(View viewObj, FrameLayout.LayoutParams layoutParams) {
        e offer = getOfferAd(this);
        if (offer != null) {
            // In this overload there is no click list, so only the root view is registered,
            // through the one-argument a().
            registerView(offer, viewObj);
        }
    }

    public static void unbindView(Object offerObj) {
        ((e) offerObj).k();
    }

    public static void setTitle(Object nativeAd, Object text) {
        ((MyOfferATNativeAd) nativeAd).setTitle((String) text);
    }

    public static void setDescriptionText(Object nativeAd, Object text) {
        ((MyOfferATNativeAd) nativeAd).setDescriptionText((String) text);
    }

    public static void setIconImageUrl(Object nativeAd, Object text) {
        ((MyOfferATNativeAd) nativeAd).setIconImageUrl((String) text);
    }

    public static void setMainImageUrl(Object nativeAd, Object text) {
        ((MyOfferATNativeAd) nativeAd).setMainImageUrl((String) text);
    }

    public static void setAdChoiceIconUrl(Object nativeAd, Object text) {
        ((MyOfferATNativeAd) nativeAd).setAdChoiceIconUrl((String) text);
    }

    public static void setNetworkInfoMap(Object nativeAd, Object networkInfo) {
        ((MyOfferATNativeAd) nativeAd).setNetworkInfoMap((Map) networkInfo);
    }

    /**
     * The static getters cast their argument to e and return the offer's value without checking
     * it.
     */
    public static String getIconImageUrl(Object offerObj) {
        return ((e) offerObj).h();
    }

    public static String getTitle(Object offerObj) {
        return ((e) offerObj).b();
    }

    public static String getCallToActionText(Object offerObj) {
        return ((e) offerObj).g();
    }

    public static String getAdChoiceIconUrl(Object offerObj) {
        return ((e) offerObj).j();
    }

    public static String getMainImageUrl(Object offerObj) {
        return ((e) offerObj).i();
    }

    public static p getOfferInfo(Object offerObj) {
        return ((e) offerObj).e();
    }
}
