/*
 * Fetches a splash ad once the shared SDK has started and later shows it in a container the host
 * supplies. loadCustomNetworkAd checks both ids, reads the zoom-out switch and starts init. On
 * success it builds splashAD with splashListener, attaches confirmListener and fetches without
 * showing. splashListener turns SDK events into load and impression callbacks and records each
 * exposure with the init manager. confirmListener passes download confirms to the impression
 * listener.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Fetches one SplashAD at load and shows it in the host's container.
 */
public class GDTATSplashAdapter extends CustomSplashAdapter {
    String unitId;
    /**
     * Created in the init success callback, and null before that and after destory.
     */
    SplashAD splashAD;
    /**
     * Whether the server extras switch the zoom-out on; the SDK is then told on dismiss that the
     * zoom-out has finished.
     */
    boolean zoomOut;

    /**
     * Built once with the adapter, so every load reuses this listener.
     */
    final SplashADListener splashListener = new SplashADListener() {
        @Override
        public void onADLoaded(long expireTimestamp) {
            // The expiry timestamp is not kept; only the cache-loaded event is reported.
            if (mLoadListener != null) {
                mLoadListener.onAdCacheLoaded();
            }
        }

        @Override
        public void onNoAD(AdError adError) {
            if (mLoadListener != null) {
                // The SDK error code is turned into a string and sent along with the message.
                mLoadListener.onAdLoadError(NativeAdCompat.intToString(AdSdkBridge.errorCodeOf(adError)), AdCallHelper.getErrorMsg(adError));
            }
        }

        // Presentation is not reported; only onADExposure counts as a show.
        @Override
        public void onADPresent() {
        }

        @Override
        public void onADExposure() {
            // The exposure is recorded under the tracking info's k() value before the show
            // callback. Like every callback here, it needs splashAD to exist.
            AdSdkBridge.initManager().recordShownAd(getTrackingInfo().k(), new WeakReference<>(splashAD));
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onADClicked() {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onADDismissed() {
            // The zoom-out end is signalled only when the switch was on at load.
            if (zoomOut) {
                AdCallHelper.zoomOutFinish(splashAD);
            }
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdDismiss();
            }
        }
    };

    /**
     * Wraps the SDK values and callback in a GDTDownloadFirmInfo for the impression listener.
     */
    final DownloadConfirmListener confirmListener = new DownloadConfirmListener() {
        @Override
        public void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
            // When there is no listener, the request is dropped and the SDK callback is not handed
            // on.
            if (mImpressionListener != null) {
                GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
                info.appInfoUrl = appInfoUrl;
                info.scenes = scenes;
                info.confirmCallBack = confirmCallBack;
                mImpressionListener.onDownloadConfirm(activity, info);
            }
        }
    };

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.appIdKey());
        unitId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.unitIdKey());
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), GDTATConst.EMPTY_ID_ERROR);
            }
            return;
        }
        // Zoom-out is on only when the value's string form equals MyOfferUtils.oneString().
        zoomOut = NativeAdCompat.stringEquals(MyOfferUtils.oneString(),
                NativeAdCompat.valueOfObject(MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.zoomOutKey())));

        // If init fails, the load listener gets the init message with an empty code.
        AdSdkBridge.initManager().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // context is final so the callback can capture it.
                splashAD = new SplashAD(context, unitId, splashListener);
                // The confirm listener is attached before the fetch, so it covers the whole life
                // of the ad.
                PangleAdCalls.setSplashConfirm(splashAD, confirmListener);
                // This only fetches, and the ad is shown later by show.
                AdCallHelper.fetchAdOnly(splashAD);
            }

            @Override
            public void onFail(String errorMsg) {
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), errorMsg);
                }
            }
        });
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Does nothing before init succeeds or after destory.
        if (splashAD != null) {
            MyOfferUtils.showSplashAd(splashAD, container);
        }
    }

    @Override
    public boolean isAdReady() {
        // True as soon as the object exists, even before onADLoaded.
        return splashAD != null;
    }

    @Override
    public String getNetworkName() {
        return AdSdkBridge.getNetworkName(AdSdkBridge.initManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return unitId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return MyOfferUtils.getNetworkVersion(AdSdkBridge.initManager());
    }

    @Override
    public void destory() {
        // Only the reference is dropped, and no SDK call is made.
        splashAD = null;
    }
}
