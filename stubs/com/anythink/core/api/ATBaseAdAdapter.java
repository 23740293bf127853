// Stand-in for the mediation host's base class of every network adapter.
package com.anythink.core.api;

import android.content.Context;

import com.anythink.core.common.d.d;

import java.util.Map;
import java.util.UUID;

public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;
    protected ATEventInterface mDownloadListener;

    private final d trackingInfo = new d(UUID.randomUUID().toString());

    public abstract String getNetworkName();

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract void destory();

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public Map<String, Object> getNetworkInfoMap() {
        return null;
    }

    public boolean initNetworkObjectByPlacementId(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        return false;
    }

    // Runs on the calling thread, so a test sees the request at once.
    public void runOnNetworkRequestThread(Runnable runnable) {
        runnable.run();
    }

    public d getTrackingInfo() {
        return trackingInfo;
    }

    // Host entry: hands the load listener in and starts the load.
    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATCustomLoadListener loadListener) {
        mLoadListener = loadListener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
    }

    // Host entry: hands the download listener in.
    public void internalSetDownloadListener(ATEventInterface downloadListener) {
        mDownloadListener = downloadListener;
    }
}
