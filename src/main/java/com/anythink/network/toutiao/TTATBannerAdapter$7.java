/*
 * Continues a banner load once the mediation network's initialisation reports back. The
 * constructor captures the adapter, the Android context and two parameter maps. onSuccess hands
 * all of these to the adapter's requestAd, and onFail passes the failure message to the adapter's
 * load listener with a code from MyOfferUtils.emptyString(). If requestAd throws, the catch
 * reports the throwable's message to the listener in the same way, so the throwable does not
 * propagate out of onSuccess. Each field read and listener call goes through a static helper that
 * acts only for a given range of a guardValue result.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

final class TTATBannerAdapter$7 implements MediationInitCallback {
    final TTATBannerAdapter adapter;

    final Context context;

    /**
     * Passed to requestAd as its second argument, right after the context.
     */
    final Map localMap;

    /**
     * Passed to requestAd as its third argument.
     */
    final Map serverMap;

    TTATBannerAdapter$7(TTATBannerAdapter adapter, Context context, Map localMap, Map serverMap) {
        this.adapter = adapter;
        this.context = context;
        this.localMap = localMap;
        this.serverMap = serverMap;
    }


    @Override
    public final void onFail(String msg) {
        // Presence check through getLoadListener, which needs NativeAdCompat.guardValue() to be
        // zero or more. The error is sent to the listener from findLoadListener, which instead
        // needs AdApiBridge.guardValue() to be negative.
        ATCustomLoadListener listener = getLoadListener(getAdapter(this));
        status:
        {
            if (listener != null) {
                break status;
            }
            return;
        }
        // The init failure text becomes the error message, and MyOfferUtils.emptyString() supplies
        // the code argument.
        notifyLoadError(findLoadListener(getAdapter(this)), MyOfferUtils.emptyString(), msg);
    }

    @Override
    public final void onSuccess() {
        // Catching Throwable means Errors as well as exceptions raised while requesting the banner
        // are reported as load errors.
        try {
            requestBanner(getAdapter(this), getContext(this), getLocalMap(this), getServerMap(this));
        } catch (Throwable e) {
            ATCustomLoadListener listener = findLoadListener(getAdapter(this));
            status:
            {
                if (listener != null) {
                    break status;
                }
                return;
            }
            // PangleAdCalls.throwableMessage turns the caught throwable into the message string
            // for onAdLoadError.
            notifyLoadError(lookupLoadListener(getAdapter(this)), MyOfferUtils.emptyString(), PangleAdCalls.throwableMessage(e));
        }
    }

    // Each helper below only acts when its status check passes; otherwise it does nothing or returns null.
    public static Context getContext(Object o) {
        int s = AdCallHelper.guardValue();
        if (s <= 0) {
            return ((TTATBannerAdapter$7) o).context;
        }
        return null;
    }

    public static TTATBannerAdapter getAdapter(Object o) {
        int s = AdApiBridge.guardValue();
        if (s <= 0) {
            return ((TTATBannerAdapter$7) o).adapter;
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
        int s = PangleAdCalls.guardValue();
        if (s > 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static ATCustomLoadListener getLoadListener(Object o) {
        int s = NativeAdCompat.guardValue();
        if (s >= 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) o);
        }
        return null;
    }

    public static ATCustomLoadListener lookupLoadListener(Object o) {
        int s = MyOfferAdapterUtils.guardValue();
        if (s < 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) o);
        }
        return null;
    }

    public static ATCustomLoadListener findLoadListener(Object o) {
        int s = AdApiBridge.guardValue();
        if (s < 0) {
            return TTATBannerAdapter.getLoadListener((TTATBannerAdapter) o);
        }
        return null;
    }

    public static Map getServerMap(Object o) {
        int s = PangleAdCalls.guardValue();
        if (s >= 0) {
            return ((TTATBannerAdapter$7) o).serverMap;
        }
        return null;
    }

    public static Map getLocalMap(Object o) {
        int s = AdCallHelper.guardValue();
        if (s <= 0) {
            return ((TTATBannerAdapter$7) o).localMap;
        }
        return null;
    }

    /**
     * Arguments arrive as Object and are cast back to their types. A ClassCastException thrown
     * here inside onSuccess is caught there and reported as a load error.
     */
    public static void requestBanner(Object adapter, Object context, Object localMap, Object serverMap) {
        int s = NativeAdCompat.guardValue();
        if (s >= 0) {
            ((TTATBannerAdapter) adapter).requestAd((Context) context, (Map) localMap, (Map) serverMap);
        }
    }
}
