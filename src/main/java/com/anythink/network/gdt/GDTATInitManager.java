package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the SDK once for every adapter and keeps a register of the ads that have been shown.
 */
public class GDTATInitManager {
    private static GDTATInitManager sInstance;

    /**
     * Callbacks of the initSDK calls made while a start is running; all of them hear its result.
     */
    private final List<MediationInitCallback> pendingCallbacks = new ArrayList<>();
    private boolean initStarted;
    private boolean initSuccess;
    private GDTATCustomController customController;

    /**
     * Shown ads by their show key. The references are weak, so the register keeps no ad alive.
     */
    private final Map<String, WeakReference> shownAds = new ConcurrentHashMap<>();

    public static synchronized GDTATInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new GDTATInitManager();
        }
        return sInstance;
    }

    /**
     * Reports to the callback once the SDK has started with the app id of serverExtra. A call made
     * while a start is running waits for that start instead of making another.
     */
    public void initSDK(Context context, Map<String, Object> serverExtra, MediationInitCallback callback) {
        String appId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.appIdKey());
        synchronized (this) {
            if (initSuccess) {
                callback.onSuccess();
                return;
            }
            pendingCallbacks.add(callback);
            if (initStarted) {
                return;
            }
            initStarted = true;
        }
        if (customController != null) {
            PangleAdCalls.setPrivacyAgreed(AdCallHelper.getAgreePrivacyStrategy(customController));
        }
        GDTAdSdk.init(PangleAdCalls.applicationContext(context), appId, new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                onInitResult(true, null);
            }

            @Override
            public void onStartFailed(Exception e) {
                onInitResult(false, PangleAdCalls.throwableMessage(e));
            }
        });
    }

    private void onInitResult(boolean success, String errorMsg) {
        List<MediationInitCallback> callbacks;
        synchronized (this) {
            initSuccess = success;
            initStarted = false;
            callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
        }
        for (MediationInitCallback callback : callbacks) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFail(errorMsg);
            }
        }
    }

    public void setCustomController(GDTATCustomController customController) {
        this.customController = customController;
    }

    public String getNetworkName() {
        return GDTATConst.NETWORK_NAME;
    }

    public String getNetworkVersion() {
        return MyOfferAdapterUtils.gdtVersion();
    }

    public void recordShownAd(String showKey, WeakReference adReference) {
        shownAds.put(showKey, adReference);
    }
}
