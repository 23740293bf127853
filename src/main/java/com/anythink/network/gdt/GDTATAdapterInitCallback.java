package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

/**
 * Bridges an SDK init result back to one adapter, keeping the adapter and context it needs to
 * continue loading.
 */
final class GDTATAdapterInitCallback implements MediationInitCallback {
    final Context context;
    final GDTATAdapter adapter;

    GDTATAdapterInitCallback(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    // Each helper below is gated by a value from another class; when the gate fails it does nothing or returns null.
    public static Context getContext(Object arg) {
        int branchValue = MyOfferAdapterUtils.finalValueOf();
        // Only a negative value passes here, while getListener and getAdapter need a positive one.
        if (branchValue < 0) {
            return ((GDTATAdapterInitCallback) arg).context;
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object arg) {
        int flowValue = NativeAdCompat.flagValue();
        if (flowValue > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) arg);
        }
        return null;
    }

    public static void notifyLoadError(Object arg, Object arg2, Object arg3) {
        int guardValue = AdApiBridge.guardValue();
        if (guardValue < 0) {
            ((ATCustomLoadListener) arg).onAdLoadError((String) arg2, (String) arg3);
        }
    }

    public static ATCustomLoadListener fetchListener(Object arg) {
        int stateValue = StringCodec.guardValue();
        if (stateValue < 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) arg);
        }
        return null;
    }

    public static GDTATAdapter getAdapter(Object arg) {
        int switchValue = PangleAdCalls.guardValue();
        if (switchValue > 0) {
            return ((GDTATAdapterInitCallback) arg).adapter;
        }
        return null;
    }

    public static void initWithContext(Object arg, Object arg2) {
        int switchValue = PangleAdCalls.guardValue();
        if (switchValue > 0) {
            GDTATAdapter.access$2900((GDTATAdapter) arg, (Context) arg2);
        }
    }

    @Override
    public final void onSuccess() {
        // getAdapter and initWithContext read the same switch value, so a null adapter is not
        // passed on while that value holds. The context comes through a separate gate and may be
        // null.
        initWithContext(getAdapter(this), getContext(this));
    }

    @Override
    public final void onFail(String error) {
        // The null check uses getListener's gate, but the report goes through fetchListener and
        // notifyLoadError, each gated separately.
        ATCustomLoadListener listener = getListener(getAdapter(this));
        if (listener != null) {
            // Pairs the code from MyOfferUtils with the message the init failure carried.
            notifyLoadError(fetchListener(getAdapter(this)), MyOfferUtils.emptyString(), error);
        }
    }
}
