/*
 * Initializes the GDT SDK for a banner adapter and then either starts the banner load or reports a
 * load error. run creates an InitCallback bound to this runnable and hands it, with the stored
 * context and params, to the init manager from AdSdkBridge.initManager(). On success the callback
 * reads the adapter and context back through its owner and calls GDTATBannerAdapter.startLoad. On
 * failure it passes the SDK's error text to the adapter's load listener, with
 * MyOfferUtils.emptyString() as the code. Every field read and call goes through static helpers
 * that return null or do nothing when their guard value is out of range.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

final class InitRunnable implements Runnable {
    final GDTATBannerAdapter adapter;
    final Context context;
    /**
     * Raw settings map forwarded unchanged to initSDK.
     */
    final Map params;

    InitRunnable(GDTATBannerAdapter adapter, Context context, Map params) {
        this.adapter = adapter;
        this.context = context;
        this.params = params;
    }

    @Override
    public final void run() {
        // Local inner class, so each instance is tied to the InitRunnable whose run created it.
        class InitCallback implements MediationInitCallback {
            final InitRunnable owner;

            @Override
            public final void onFail(String error) {
                // An error is reported only if resolveListener finds a listener. The listener
                // actually called is fetched again through getListener, which checks a different
                // guard.
                if (resolveListener(getAdapter(getOwner(this))) != null) {
                    callOnAdLoadError(getListener(getAdapter(getOwner(this))), MyOfferUtils.emptyString(), error);
                }
            }

            @Override
            public final void onSuccess() {
                GDTATBannerAdapter bannerAdapter = getAdapter(getOwner(this));
                // The stored context is cast to Activity here, so a plain non-Activity Context
                // fails with ClassCastException on success.
                startLoad(bannerAdapter, (Activity) getContext(getOwner(this)));
            }

            // Each accessor below only does its work when its guard state is in range, else it yields null or does nothing.
            public static InitRunnable getOwner(Object callback) {
                if (MyOfferAdapterUtils.guardValue() <= 0) {
                    return ((InitCallback) callback).owner;
                }
                return null;
            }

            public static GDTATBannerAdapter getAdapter(Object owner) {
                // This guard must be strictly negative, while getOwner also accepts zero.
                if (MyOfferAdapterUtils.guardValue() < 0) {
                    return ((InitRunnable) owner).adapter;
                }
                return null;
            }

            public static void startLoad(Object adapter, Object activity) {
                if (MyOfferUtils.guardValue() > 0) {
                    GDTATBannerAdapter.startLoad((GDTATBannerAdapter) adapter, (Activity) activity);
                }
            }

            public static Context getContext(Object owner) {
                if (StringCodec.guardValue() <= 0) {
                    return ((InitRunnable) owner).context;
                }
                return null;
            }

            public static ATCustomLoadListener getListener(Object adapter) {
                if (PangleAdCalls.guardValue() > 0) {
                    return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
                }
                return null;
            }

            public static void callOnAdLoadError(Object listener, Object code, Object message) {
                // code and message must be Strings, since both are cast before onAdLoadError.
                if (MyOfferUtils.guardValue() > 0) {
                    ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                }
            }

            public static ATCustomLoadListener resolveListener(Object adapter) {
                if (PangleAdCalls.guardValue() >= 0) {
                    return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) adapter);
                }
                return null;
            }

            InitCallback() {
                // Binds the callback to the enclosing runnable so later lookups reach its adapter
                // and context.
                this.owner = InitRunnable.this;
            }
        }

        // A new callback is made on every run, so running twice starts two separate inits that
        // each report back independently.
        callInitSdk(AdSdkBridge.initManager(), getContext(this), getParams(this), new InitCallback());
    }

    // Each accessor below only does its work when its guard state is in range, else it yields null or does nothing.
    public static Context getContext(Object runnable) {
        if (StringCodec.guardValue() <= 0) {
            return ((InitRunnable) runnable).context;
        }
        return null;
    }

    public static Map getParams(Object runnable) {
        // Params are returned only for a positive guard; getContext above needs zero or below.
        if (PangleAdCalls.guardValue() > 0) {
            return ((InitRunnable) runnable).params;
        }
        return null;
    }

    /**
     * initManager must be a GDTATInitManager, and the init call is skipped while the guard state
     * is negative.
     */
    public static void callInitSdk(Object initManager, Object context, Object params, Object callback) {
        if (NativeAdCompat.guardValue() >= 0) {
            ((GDTATInitManager) initManager).initSDK((Context) context, (Map) params, (MediationInitCallback) callback);
        }
    }
}
