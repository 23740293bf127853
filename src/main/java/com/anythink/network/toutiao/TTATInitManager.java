package com.anythink.network.toutiao;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the ad SDK once for all toutiao adapters. Callbacks that arrive while the start is
 * running wait in a list and are all answered by the one result.
 */
public class TTATInitManager {
    private static TTATInitManager sInstance;

    /**
     * Handed to the SDK config when set; otherwise TTATInitManager$1 passes only the known
     * location.
     */
    TTCustomController controller;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<MediationInitCallback> pendingCallbacks = new ArrayList<>();
    private final Map<String, WeakReference> shownAds = new HashMap<>();
    private boolean initialized;
    private boolean initializing;

    private TTATInitManager() {
    }

    public static synchronized TTATInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new TTATInitManager();
        }
        return sInstance;
    }

    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback) {
        // The app id is read under the same key the request info puts it in.
        String appId = (String) MyOfferUtils.mapGet(serviceExtras, NativeAdCompat.decodeShorts(TTATRequestInfo.getEncodedTable(), 0, 6, 871));
        synchronized (this) {
            if (initialized) {
                callback.onSuccess();
                return;
            }
            pendingCallbacks.add(callback);
            if (initializing) {
                return;
            }
            initializing = true;
        }
        // No network type lets a download start without asking the user first.
        handler.post(new TTATInitManager$1(this, appId, context, new int[0]));
    }

    public String getNetworkName() {
        return TTATConst.NETWORK_NAME;
    }

    public String getNetworkVersion() {
        return MyOfferAdapterUtils.networkVersion();
    }

    /**
     * Remembers the SDK ad that was just shown under its tracking key or show id.
     */
    public synchronized void putAdReference(String key, WeakReference ad) {
        shownAds.put(key, ad);
    }

    static Handler handlerOf(TTATInitManager manager) {
        return manager.handler;
    }

    static boolean finishInit(TTATInitManager manager) {
        synchronized (manager) {
            return manager.initialized = true;
        }
    }

    /**
     * Answers every waiting callback with the result; a failure lets the next initSDK try again.
     */
    static void onInitResult(TTATInitManager manager, boolean success, String code, String message) {
        List<MediationInitCallback> callbacks;
        synchronized (manager) {
            manager.initializing = false;
            callbacks = new ArrayList<>(manager.pendingCallbacks);
            manager.pendingCallbacks.clear();
        }
        for (MediationInitCallback callback : callbacks) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFail(AdSdkBridge.isEmpty(code) ? message : code + " " + message);
            }
        }
    }
}
