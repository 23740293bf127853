/*
 * Turns a network's init result into the adapter's load flow: success makes the adapter start
 * loading with the stored context, and failure sends the error to the adapter's load listener. The
 * static helpers take untyped Object arguments, cast them, and act only when a guard value read
 * from another class has the sign they require. The adapter and context are fixed at construction
 * and read back only through those helpers.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

final class GDTATAdapterInitCallback implements MediationInitCallback {
    final Context context;
    final GDTATAdapter adapter;

    GDTATAdapterInitCallback(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    // Each helper below is gated by a value from another class; when the gate fails it does nothing or returns null.
    public static Context getContext(Object callback) {
        // A negative guard is required; otherwise null is returned even though the field is set.
        int guard = MyOfferAdapterUtils.guardValue();
        if (guard < 0) {
            return ((GDTATAdapterInitCallback) callback).context;
        }
        return null;
    }

    public static ATCustomLoadListener getListener(Object adapter) {
        // The guard must be positive, the opposite sign to getContext's check.
        int guard = NativeAdCompat.guardValue();
        if (guard > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    public static void notifyLoadError(Object listener, Object code, Object message) {
        // Code and message are cast to String, so callers must pass strings or null.
        int guard = AdApiBridge.guardValue();
        if (guard < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    public static ATCustomLoadListener fetchListener(Object adapter) {
        // This returns the same listener as getListener, but behind a negative guard from a
        // different class.
        int guard = StringCodec.guardValue();
        if (guard < 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    public static GDTATAdapter getAdapter(Object callback) {
        int guard = PangleAdCalls.guardValue();
        if (guard > 0) {
            return ((GDTATAdapterInitCallback) callback).adapter;
        }
        return null;
    }

    public static void startLoad(Object adapter, Object context) {
        int guard = PangleAdCalls.guardValue();
        if (guard > 0) {
            GDTATAdapter.startLoad((GDTATAdapter) adapter, (Context) context);
        }
    }

    @Override
    public final void onSuccess() {
        // getAdapter and startLoad read the same guard value, so a null adapter is not
        // passed on while that value holds. The context comes through a separate gate and may be
        // null.
        startLoad(getAdapter(this), getContext(this));
    }

    @Override
    public final void onFail(String error) {
        // This listener only decides whether to report; the one notified is fetched again through
        // fetchListener under its own gate.
        ATCustomLoadListener listener = getListener(getAdapter(this));
        if (listener != null) {
            // The error code comes from MyOfferUtils.emptyString(); the network's message is
            // forwarded unchanged.
            notifyLoadError(fetchListener(getAdapter(this)), MyOfferUtils.emptyString(), error);
        }
    }
}
