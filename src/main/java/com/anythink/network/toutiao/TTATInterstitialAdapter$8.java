/*
 * Bridges the end of mediation SDK initialization to the interstitial load: on success it starts
 * the load with the arguments captured at construction, and on failure or on a Throwable it
 * reports a load error to the adapter's listener. Every field read, listener lookup, load call and
 * error report goes through a static accessor whose result depends on a guardValue() state from
 * one of several helper classes. A failed check makes reference accessors return null, int
 * accessors return 0, and the void ones do nothing.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

/**
 * Holds the eight load arguments from construction until init reports back; every field is final
 * and set only in the constructor.
 */
final class TTATInterstitialAdapter$8 implements MediationInitCallback {
    final TTATInterstitialAdapter adapter;

    final Context context;
    final Map localMap;
    final Map serverMap;
    final int orientation;
    final String sizeText;
    final String sizeFlag;
    final int renderType;

    TTATInterstitialAdapter$8(TTATInterstitialAdapter adapter, Context context, Map localMap, Map serverMap, int orientation, String sizeText, String sizeFlag, int renderType) {
        this.adapter = adapter;
        this.context = context;
        this.localMap = localMap;
        this.serverMap = serverMap;
        this.orientation = orientation;
        this.sizeText = sizeText;
        this.sizeFlag = sizeFlag;
        this.renderType = renderType;
    }

    // Each accessor only hands out its value when the state check of its helper class passes.

    public static ATCustomLoadListener getErrorListener(Object adapter) {
        // A state of 0 passes here but fails the "> 0" check in getErrorNotifyListener, which
        // reads the same PangleAdCalls state, so onSuccess can find a listener to check yet get
        // null as the one to notify.
        int state = PangleAdCalls.guardValue();
        if (state >= 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static String getSizeFlag(Object callback) {
        int state = AdCallHelper.guardValue();
        // The bounds differ between accessors. A state of 0 passes "<= 0" and ">= 0" but fails "<
        // 0" and "> 0", so with every state at 0 this returns the size flag while getLocalMap
        // returns null.
        if (state <= 0) {
            return ((TTATInterstitialAdapter$8) callback).sizeFlag;
        }
        return null;
    }

    public static Map getLocalMap(Object callback) {
        int state = AdApiBridge.guardValue();
        if (state < 0) {
            return ((TTATInterstitialAdapter$8) callback).localMap;
        }
        return null;
    }

    public static ATCustomLoadListener getFailNotifyListener(Object adapter) {
        int state = MyOfferUtils.guardValue();
        if (state >= 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    /**
     * Both Object arguments are cast to String, so the code and message must be strings or null.
     */
    public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
        int state = AdApiBridge.guardValue();
        if (state < 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
        }
    }

    public static void startLoad(Object adapter, Object context, Object localMap, Object serverMap, int orientation, Object sizeText, Object sizeFlag, int renderType) {
        // With a state of 0 or above the load is skipped without any error report, and onSuccess
        // finishes normally.
        int state = AdCallHelper.guardValue();
        if (state < 0) {
            TTATInterstitialAdapter.startLoad((TTATInterstitialAdapter) adapter, (Context) context, (Map) localMap,
                    (Map) serverMap, orientation, (String) sizeText, (String) sizeFlag, renderType);
        }
    }

    public static Context getContext(Object callback) {
        int state = StringCodec.guardValue();
        if (state <= 0) {
            return ((TTATInterstitialAdapter$8) callback).context;
        }
        return null;
    }

    /**
     * Primitive results fall back to 0 rather than null, so a failed check passes a render type of 0
     * on to the load.
     */
    public static int getRenderType(Object callback) {
        int state = AdApiBridge.guardValue();
        if (state < 0) {
            return ((TTATInterstitialAdapter$8) callback).renderType;
        }
        return 0;
    }

    public static ATCustomLoadListener getErrorNotifyListener(Object adapter) {
        int state = PangleAdCalls.guardValue();
        if (state > 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static String getSizeText(Object callback) {
        int state = AdApiBridge.guardValue();
        if (state < 0) {
            return ((TTATInterstitialAdapter$8) callback).sizeText;
        }
        return null;
    }

    public static TTATInterstitialAdapter getAdapter(Object callback) {
        int state = MyOfferAdapterUtils.guardValue();
        if (state <= 0) {
            return ((TTATInterstitialAdapter$8) callback).adapter;
        }
        return null;
    }

    public static ATCustomLoadListener getFailListener(Object adapter) {
        // Uses a "> 0" bound on the NativeAdCompat state, unlike the ">= 0" bound that
        // getFailNotifyListener applies to the MyOfferUtils state, so the listener onFail checks
        // and the one it notifies can differ.
        int state = NativeAdCompat.guardValue();
        if (state > 0) {
            return TTATInterstitialAdapter.getLoadListener((TTATInterstitialAdapter) adapter);
        }
        return null;
    }

    public static Map getServerMap(Object callback) {
        int state = AdApiBridge.guardValue();
        if (state <= 0) {
            return ((TTATInterstitialAdapter$8) callback).serverMap;
        }
        return null;
    }

    public static int getOrientation(Object callback) {
        int state = MyOfferAdapterUtils.guardValue();
        // As with the render type, a failed check gives orientation 0 to startLoad.
        if (state < 0) {
            return ((TTATInterstitialAdapter$8) callback).orientation;
        }
        return 0;
    }

    @Override
    public final void onFail(String errorMessage) {
        // The null check guards only this first lookup; the listener that is notified comes from a
        // second lookup through a different gate.
        ATCustomLoadListener listener = getFailListener(getAdapter(this));
        if (listener != null) {
            // The error code comes from MyOfferUtils.emptyString() and the init failure message is
            // passed on unchanged.
            notifyLoadError(getFailNotifyListener(getAdapter(this)), MyOfferUtils.emptyString(), errorMessage);
        }
    }

    @Override
    public final void onSuccess() {
        try {
            // Arguments follow the constructor's order, and each getter applies its own gate. With
            // every state at -1 all eight values come through and startLoad runs. With every state
            // at 0, localMap and sizeText arrive as null, orientation and renderType as 0, and
            // startLoad itself is skipped.
            startLoad(getAdapter(this), getContext(this), getLocalMap(this), getServerMap(this), getOrientation(this), getSizeText(this),
                    getSizeFlag(this), getRenderType(this));
        } catch (Throwable e) {
            // As in onFail, the listener that is checked and the one that is notified come from
            // separate lookups with different bounds.
            ATCustomLoadListener listener = getErrorListener(getAdapter(this));
            if (listener != null) {
                // PangleAdCalls.throwableMessage turns the caught Throwable into the message text.
                notifyLoadError(getErrorNotifyListener(getAdapter(this)), MyOfferUtils.emptyString(), PangleAdCalls.throwableMessage(e));
            }
        }
    }
}
