/*
 * Relays load results from the banner wrapper, through the c callback interface, to the load
 * listener of one OnlineApiATBannerAdapter. On a cache load it first copies the wrapper's view
 * into the adapter's bannerView, then reports success only if that field is non-null, and
 * otherwise reports a load error whose message is decoded from stringTable. Data-loaded and
 * failure events are passed on whenever a load listener exists. Every read or write of the
 * adapter, wrapper, listener or error goes through a static accessor gated by some helper's
 * guardValue(). When a gate fails, the accessor returns null or does nothing, so that step is
 * skipped.
 */
package com.anythink.network.onlineapi;

import android.view.View;

import com.anythink.basead.ad.AdBannerWrapper;
import com.anythink.basead.c.f;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;

final class OnlineApiATBannerAdapter$1 implements c {

    /**
     * Read only through getStringTable; onAdCacheLoaded decodes all 24 entries, offsets 0 through
     * 23 with key 1379, into the error message.
     */
    private static final short[] stringTable = {1324, 1293, 1295, 1290, 1293, 1286, 1347, 1281, 1282, 1293, 1293,
            1286, 1297, 1333, 1290, 1286, 1300, 1347, 1374, 1347, 1293, 1302, 1295, 1295};

    /**
     * The adapter whose load listener and bannerView these callbacks use; set once by the
     * constructor, which loadCustomNetworkAd calls with itself.
     */
    final OnlineApiATBannerAdapter adapter;

    OnlineApiATBannerAdapter$1(OnlineApiATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdCacheLoaded() {
        // The view is stored before the listener check, so bannerView is filled even when no load
        // listener is set; getBannerView then returns it without asking the wrapper again.
        OnlineApiATBannerAdapter outer = getOuterAdapter(this);
        setBannerView(outer, getWrapperView(getWrapperOf(outer)));

        // The listener is fetched separately for the check and for each notify, each time through
        // its own gated accessor.
        if (listenerForCacheCheck(getOuterAdapter(this)) != null) {

            // This reads back the field just written, so null here means the wrapper had no view
            // or a gate in the setter or getter failed.
            if (getAdViewOf(getOuterAdapter(this)) != null) {
                // Success passes an empty BaseAd array; the banner itself is handed out later by
                // getBannerView.
                notifyCacheLoaded(listenerForCacheNotify(getOuterAdapter(this)), new BaseAd[0]);

            } else {
                // A cache load without a view becomes a load error whose code is
                // MyOfferUtils.emptyString().
                notifyLoadError(listenerForErrorNotify(getOuterAdapter(this)),
                        MyOfferUtils.emptyString(), AdCallHelper.decodeChars(
                                getStringTable(), 0, 24, 1379
                        )
                );
            }
        }
    }

    // Each accessor below acts only when its helper's guard value passes the check; otherwise it returns a default.
    public static View getAdViewOf(Object adapter) {
        // Two gates must pass to get the view: this one and the one inside getBannerViewField.
        if (AdApiBridge.guardValue() < 0) {
            return OnlineApiATBannerAdapter.getBannerViewField((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    @Override
    public final void onAdDataLoaded() {
        if (listenerForDataCheck(getOuterAdapter(this)) != null) {

            // No data travels with this event; the listener is only told that data loaded.
            notifyDataLoaded(listenerForDataNotify(getOuterAdapter(this)));

        }
    }

    @Override
    public final void onAdLoadFailed(f errorInfo) {
        if (listenerForFailCheck(getOuterAdapter(this)) != null) {
            // The code comes from f.a() and the message from f.b(), each read through its own
            // gated accessor.
            notifyLoadError(listenerForFailNotify(getOuterAdapter(this)),
                    getErrorCode(errorInfo), getErrorMessage(errorInfo));
        }
    }

    public static View setBannerView(Object adapter, Object view) {
        if (MyOfferUtils.guardValue() >= 0) {
            // The assignment's value is returned, so callers get the view just stored; when the
            // gate fails nothing is assigned.
            return ((OnlineApiATBannerAdapter) adapter).bannerView = (View) view;
        }
        return null;
    }

    public static OnlineApiATBannerAdapter getOuterAdapter(Object callback) {
        if (NativeAdCompat.guardValue() >= 0) {
            // The cast throws ClassCastException for any object other than an
            // OnlineApiATBannerAdapter$1.
            return ((OnlineApiATBannerAdapter$1) callback).adapter;
        }
        return null;
    }

    public static AdBannerWrapper getWrapperOf(Object adapter) {
        if (NativeAdCompat.guardValue() >= 0) {
            return OnlineApiATBannerAdapter.getBannerAd((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static View getWrapperView(Object ad) {
        if (PangleAdCalls.guardValue() > 0) {
            // When the gate passes, ad must be non-null, since getView() is called on it.
            return ((AdBannerWrapper) ad).getView();
        }
        return null;
    }

    public static short[] getStringTable() {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return stringTable;
        }
        return null;
    }

    public static void notifyCacheLoaded(Object listener, Object array) {
        // array must be a BaseAd[] or the cast throws ClassCastException.
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) array);
        }
    }

    public static ATCustomLoadListener listenerForCacheCheck(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyDataLoaded(Object listener) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
        }
    }


    public static ATCustomLoadListener listenerForDataCheck(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object code, Object msg) {
        // code and msg are cast to String, which fits both f's a() and b() results and
        // MyOfferUtils.emptyString().
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) msg);
        }
    }

    public static ATCustomLoadListener listenerForErrorNotify(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForCacheNotify(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForDataNotify(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static String getErrorCode(Object error) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((f) error).a();
        }
        return null;
    }

    public static String getErrorMessage(Object error) {
        if (StringCodec.guardValue() < 0) {
            return ((f) error).b();
        }
        return null;
    }

    public static ATCustomLoadListener listenerForFailCheck(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener listenerForFailNotify(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return OnlineApiATBannerAdapter.getLoadListener((OnlineApiATBannerAdapter) adapter);
        }
        return null;
    }
}
