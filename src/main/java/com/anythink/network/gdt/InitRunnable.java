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
    final Map params;

    InitRunnable(GDTATBannerAdapter gDTATBannerAdapter, Context context, Map map) {
        this.adapter = gDTATBannerAdapter;
        this.context = context;
        this.params = map;
    }

    @Override
    public final void run() {
        class InitCallback implements MediationInitCallback {
            final InitRunnable owner;

            @Override
            public final void onFail(String error) {
                // An init failure becomes a load error carrying the code from MyOfferUtils and the
                // SDK message. Nothing is reported when resolveListener yields null.
                if (resolveListener(getAdapter(getOwner(this))) != null) {
                    callOnAdLoadError(getListener(getAdapter(getOwner(this))), MyOfferUtils.emptyString(), error);
                }
            }

            @Override
            public final void onSuccess() {
                InitRunnable runnable = getOwner(this);
                GDTATBannerAdapter bannerAdapter = getAdapter(runnable);
                runnable = getOwner(this);
                Context ownerContext = getContext(runnable);
                // The stored context is cast to Activity, so starting init with a non-Activity
                // context throws ClassCastException here once init succeeds.
                Activity activity = (Activity) ownerContext;
                notifyReady(bannerAdapter, activity);
            }

            // Each accessor below only does its work when its guard state is in range, else it yields null or does nothing.
            public static InitRunnable getOwner(Object object) {
                if (MyOfferAdapterUtils.finalValueOf() <= 0) {
                    return ((InitCallback) object).owner;
                }
                return null;
            }

            /**
             * This needs a strictly negative state, unlike getOwner, so at zero it yields null.
             */
            public static GDTATBannerAdapter getAdapter(Object owner) {
                if (MyOfferAdapterUtils.finalValueOf() < 0) {
                    return ((InitRunnable) owner).adapter;
                }
                return null;
            }

            public static void notifyReady(Object object, Object activity) {
                if (MyOfferUtils.getSdkFlag() > 0) {
                    GDTATBannerAdapter.access$2900((GDTATBannerAdapter) object, (Activity) activity);
                }
            }

            public static Context getContext(Object owner) {
                if (StringCodec.guardValue() <= 0) {
                    return ((InitRunnable) owner).context;
                }
                return null;
            }

            public static ATCustomLoadListener getListener(Object owner) {
                if (PangleAdCalls.guardValue() > 0) {
                    return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) owner);
                }
                return null;
            }

            public static void callOnAdLoadError(Object owner, Object error, Object message) {
                if (MyOfferUtils.getSdkFlag() > 0) {
                    ((ATCustomLoadListener) owner).onAdLoadError((String) error, (String) message);
                }
            }

            /**
             * This is the same lookup as getListener, but it is also open at state zero.
             */
            public static ATCustomLoadListener resolveListener(Object owner) {
                if (PangleAdCalls.guardValue() >= 0) {
                    return GDTATBannerAdapter.getLoadListener((GDTATBannerAdapter) owner);
                }
                return null;
            }

            /**
             * Captures the enclosing runnable so the static accessors can reach its adapter and
             * context.
             */
            InitCallback() {
                this.owner = InitRunnable.this;
            }
        }

        // A fresh callback is built on every run, and init receives the context and params stored
        // at construction.
        GDTATInitManager initManager = AdSdkBridge.initManager();
        Context context1 = getContext(this);
        Map map = getParams(this);
        MediationInitCallback callback = new InitCallback();
        callInitSdk(initManager, context1, map, callback);
    }

    // Each accessor below only does its work when its guard state is in range, else it yields null or does nothing.
    public static Context getContext(Object object) {
        if (StringCodec.guardValue() <= 0) {
            return ((InitRunnable) object).context;
        }
        return null;
    }

    public static Map getParams(Object object) {
        if (PangleAdCalls.guardValue() > 0) {
            return ((InitRunnable) object).params;
        }
        return null;
    }

    /**
     * owner must be a GDTATInitManager, and the init call is skipped while the guard state is
     * negative.
     */
    public static void callInitSdk(Object owner, Object context, Object params, Object callback) {
        if (NativeAdCompat.flagValue() >= 0) {
            ((GDTATInitManager) owner).initSDK((Context) context, (Map) params, (MediationInitCallback) callback);
        }
    }
}
