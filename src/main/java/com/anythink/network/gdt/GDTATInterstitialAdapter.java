/*
 * Loads one unified interstitial after the shared SDK start and shows it in the mode chosen at
 * load. loadCustomNetworkAd rejects missing ids and contexts that are not an Activity, and reads
 * the full-screen and download-confirm switches. It then asks the init manager to start the SDK
 * with GDTATInterstitialAdapter$2, which calls startLoad on success. isFullScreen picks both the
 * load call and the show call, so it must not change between them.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/**
 * Loads one UnifiedInterstitialAD, as a popup or, when the server extras ask for it, full screen.
 * The context of a load must be an Activity.
 */
public class GDTATInterstitialAdapter extends CustomInterstitialAdapter {
    public static String TAG = GDTATInterstitialAdapter.class.getSimpleName();

    String unitId;
    /**
     * Null until startLoad runs, and null again after destory.
     */
    UnifiedInterstitialAD interstitialAD;
    boolean isFullScreen;
    /**
     * Whether the SDK's download confirms go to the event listener (GDTATInterstitialAdapter$1$1).
     */
    boolean forwardDownloadConfirm;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        String appId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.appIdKey());
        unitId = (String) MyOfferUtils.mapGet(serverExtra, GDTATConst.unitIdKey());
        // If either id is missing, the load fails with an empty error code before the SDK is
        // started.
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(unitId)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), GDTATConst.EMPTY_ID_ERROR);
            }
            return;
        }
        // This check runs before init, so the cast to Activity in startLoad always gets an
        // Activity.
        if (!(context instanceof Activity)) {
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError(MyOfferUtils.emptyString(), MyOfferAdapterUtils.contextErrorMessage());
            }
            return;
        }
        // Full screen is chosen only when the value's string form equals MyOfferUtils.oneString().
        // Anything else means a popup.
        isFullScreen = NativeAdCompat.stringEquals(MyOfferUtils.oneString(),
                NativeAdCompat.valueOfObject(MyOfferUtils.mapGet(serverExtra, AdApiBridge.fullscreenKey())));
        forwardDownloadConfirm = NativeAdCompat.stringEquals(MyOfferUtils.oneString(),
                NativeAdCompat.valueOfObject(MyOfferUtils.mapGet(serverExtra, MyOfferAdapterUtils.clickConfirmKey())));

        // The callback carries the context and both maps through to startLoad.
        AdSdkBridge.initManager().initSDK(context, serverExtra, new GDTATInterstitialAdapter$2(this, context, serverExtra, localExtra));
    }

    /**
     * The load that follows a successful init (GDTATInterstitialAdapter$2.onSuccess).
     */
    void startLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // The cast relies on the instanceof check made in loadCustomNetworkAd.
        // GDTATInterstitialAdapter$1 receives the SDK events.
        interstitialAD = new UnifiedInterstitialAD((Activity) context, unitId, new GDTATInterstitialAdapter$1(this));
        // The load call must match the show call chosen by the same flag in show.
        if (isFullScreen) {
            MyOfferUtils.loadFullScreenAd(interstitialAD);
        } else {
            AdApiBridge.loadInterstitial(interstitialAD);
        }
    }

    static ATCustomLoadListener getLoadListener(GDTATInterstitialAdapter adapter) {
        return adapter.mLoadListener;
    }

    static CustomInterstitialEventListener getEventListener(GDTATInterstitialAdapter adapter) {
        return adapter.mImpressListener;
    }

    @Override
    public void show(Activity activity) {
        // A show before any load, or after destory, does nothing.
        if (interstitialAD == null) {
            return;
        }
        // Same flag as at load, so a full-screen load is shown full screen.
        if (isFullScreen) {
            NativeAdCompat.showFullScreen(interstitialAD, activity);
        } else {
            NativeAdCompat.showInterstitialIn(interstitialAD, activity);
        }
    }

    @Override
    public boolean isAdReady() {
        // Both the object and the SDK's own validity check must pass.
        return interstitialAD != null && AdSdkBridge.isInterstitialValid(interstitialAD);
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
        // The ad is destroyed and then dropped, so show and isAdReady see no ad and a second call
        // does nothing.
        if (interstitialAD != null) {
            AdCallHelper.destroy(interstitialAD);
            interstitialAD = null;
        }
    }
}
