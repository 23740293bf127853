/*
 * Adapts ads from the TTAdSdk to the mediation framework's interstitial contract in three forms: a
 * full-screen video, an interaction ad and an express ad. loadCustomNetworkAd reads ids and
 * options from the extras maps and stops early if either id is empty. Otherwise it initializes the
 * SDK through the init manager, passing a $8 callback built from those values. Each form's load
 * listener stores the single loaded ad in its own field and reports to mLoadListener, and
 * isAdReady only checks those fields. show attaches the event and download listeners to whichever
 * ads are set and shows them, and destory detaches those listeners and clears the ad and listener
 * fields. The static accessors take Object and cast it, which gives the listener classes and
 * helpers access to the adapter's state.
 */
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;
import java.util.Map;

/**
 * 支持 穿山甲 全屏视频广告、原生插屏广告、新插屏广告。
 */
public class TTATInterstitialAdapter extends CustomInterstitialAdapter {

    /**
     * The three ad fields each hold at most one loaded ad. A non-null field is what makes
     * isAdReady true and what show displays, and destory sets each field back to null.
     */
    TTInteractionAd interactionAd;
    TTFullScreenVideoAd fullScreenVideoAd;
    TTNativeExpressAd nativeExpressAd;
    /**
     * Set from serviceExtras on every loadCustomNetworkAd call before the empty check, so
     * getNetworkPlacementId reports the last value read even when that load failed.
     */
    String placementId = MyOfferUtils.emptyString();
    /**
     * Computed once per instance from the adapter's runtime class and read through getClassName.
     */
    private final String className = MyOfferUtils.getSimpleName(NativeAdCompat.classOf(this));

    /**
     * Stays 0 unless serviceExtras holds the ad type key. When it does, loadCustomNetworkAd parses
     * the string form of that value. Because this is a field, a value set by an earlier load is
     * kept when a later load lacks the key.
     */
    int adType = 0;

    /**
     * Only ever set to true on the first onDownloadActive. Nothing here resets it.
     */
    boolean downloadStarted = false;

    /**
     * 全屏视频广告
     */
    TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {

            // The load listener is looked up again on each callback rather than captured, so if
            // mLoadListener is null at callback time the error is dropped. The numeric SDK code is
            // turned into a string for the framework.
            if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                onAdLoadError(getLoadListener(TTATInterstitialAdapter.this), String.valueOf(code), message);
            }
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
            // The ad is stored before the listener is told, so isAdReady already returns true when
            // onAdDataLoaded runs. Readiness is reported on load, without waiting for
            // onFullScreenVideoCached.
            fullScreenVideoAd = ttFullScreenVideoAd;
            if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                getLoadListener(TTATInterstitialAdapter.this).onAdDataLoaded();
            }
        }


        // Does nothing, so readiness never depends on the video being cached.
        @Override
        public void onFullScreenVideoCached() {
        }

    };
    /**
     * 原生插屏广告
     */
    TTAdNative.InteractionAdListener interactionAdListener = new TTAdNative.InteractionAdListener() {
        @Override
        public void onError(int code, String message) {
            if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                onAdLoadError(getLoadListener(TTATInterstitialAdapter.this), String.valueOf(code), message);
            }
        }

        @Override
        public void onInteractionAdLoad(TTInteractionAd ttNativeAd) {
            // Same order as the full-screen case: the ad is stored first, so a ready check made
            // from onAdDataLoaded sees it.
            interactionAd = ttNativeAd;
            if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                getLoadListener(TTATInterstitialAdapter.this).onAdDataLoaded();
            }
        }
    };
    /**
     * 新插屏广告
     */
    TTAdNative.NativeExpressAdListener nativeExpressAdListener = new TTAdNative.NativeExpressAdListener() {
        @Override
        public void onError(int code, String message) {
            if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                onAdLoadError(getLoadListener(TTATInterstitialAdapter.this), String.valueOf(code), message);
            }
        }

        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // A null or empty list fails the load, so the load listener is not left waiting.
            if (ads == null || ads.size() == 0) {
                if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                    onAdLoadError(getLoadListener(TTATInterstitialAdapter.this), MyOfferUtils.emptyString(), "no express ad");
                }
                return;
            }
            // Only the first ad is kept, which matches the ad count of 1 set on the request; any
            // further ads in the list are ignored.
            nativeExpressAd = ads.get(0);

            // render is started before the load is reported, and onAdDataLoaded follows at once
            // without waiting for a render result. In this listener, onRenderSuccess and
            // onRenderFail do nothing.
            nativeExpressAd.render();

            if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                getLoadListener(TTATInterstitialAdapter.this).onAdDataLoaded();
            }
        }
    };

    //  全屏视频广告 回调
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        // Each show, click and close event goes to mImpressListener only if it is set at that
        // moment; events that arrive with no listener are dropped.
        @Override
        public void onAdShow() {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdShow();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdClicked();
            }
        }

        @Override
        public void onAdClose() {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdClose();
            }
        }

        // Completion and skipping are not reported; only show, bar click and close reach the
        // framework.
        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onSkippedVideo() {
        }
    };

    // 原生插屏广告
    TTInteractionAd.AdInteractionListener adInteractionListener = new TTInteractionAd.AdInteractionListener() {

        // The interaction ad maps onAdDismiss to the same close event that the full-screen video
        // sends from onAdClose.
        @Override
        public void onAdShow() {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdShow();
            }
        }

        @Override
        public void onAdClicked() {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdClicked();
            }
        }

        @Override
        public void onAdDismiss() {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdClose();
            }
        }
    };

    //新插屏广告广告展示

    TTNativeExpressAd.AdInteractionListener nativeExpressInteractionListener = new TTNativeExpressAd.AdInteractionListener() {
        @Override
        public void onAdDismiss() {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdClose();
            }
        }

        @Override
        public void onAdClicked(View view, int type) {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdClicked();
            }
        }

        @Override
        public void onAdShow(View view, int type) {
            if (getImpressListener(TTATInterstitialAdapter.this) != null) {
                getImpressListener(TTATInterstitialAdapter.this).onInterstitialAdShow();
            }
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
        }

        @Override
        public void onRenderSuccess(final View view, float width, float height) {
        }
    };

    // 下载回调
    TTAppDownloadListener appDownloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // Reads the flag through the static accessor; once it is true, later progress
            // callbacks change nothing.
            if (!isDownloadStarted(TTATInterstitialAdapter.this)) {
                downloadStarted = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        }

        @Override
        public void onInstalled(String fileName, String appName) {
        }
    };

    // The load and show paths hand on the fuller listener classes. They replace the plain
    // listeners above as the adapter is built, so every field and accessor yields the fuller one.
    {
        fullScreenVideoAdListener = new TTATInterstitialAdapter$3(this);
        interactionAdListener = new TTATInterstitialAdapter$1(this);
        nativeExpressAdListener = new NativeExpressListener(this);
        fullScreenVideoInteractionListener = new TTATInterstitialAdapter$4(this);
        adInteractionListener = new TTATInterstitialAdListener(this);
        nativeExpressInteractionListener = new TTATInterstitialAdInteractionListener(this);
        appDownloadListener = new AdapterDownloadListener(this);
    }

    /**
     * Divides by the density, so it turns pixels into dp: $7 and the rewarded adapter pass it screen
     * pixels for an accepted size, which the SDK takes in dp. A density of zero or less is replaced
     * by 1, so this never divides by zero.
     */
    static int pxToDp(Context context, float pxValue) {
        // The density comes from the display metrics of the context's resources.
        final float scale = AdApiBridge.displayDensity(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(context)));
        // Adding 0.5 before the int cast rounds positive values to the nearest whole number. For
        // example, density 2.0 and 479.5 px give 479.5 / 2 + 0.5 = 240.25, which becomes 240.
        return (int) (pxValue / (scale > 0 ? scale : 1) + 0.5f);
    }

    // The plain request. Init hands on $8, which calls startLoad below instead.
    private void requestAd(final Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras,
                           final int adType, final String appId, final String slotId, final int width) {
        // The slot is built and the SDK call is made on the adapter's network request thread, not
        // on the caller's thread.
        runOnNetworkRequestThread(new Runnable() {
            @Override
            public void run() {
                // A new TTAdNative is created from the given context for each request.
                TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
                // Every request asks for one ad with deep-link support.
                AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                        .setCodeId(slotId)
                        .setSupportDeepLink(true)
                        .setAdCount(1);
                /**
                 * 全屏视频广告
                 */
                if (adType == 2) {
                    // adType 2 maps to the full-screen video, 1 to the interaction ad and 3 to the
                    // express ad; any other value starts no request here.
                    adNative.loadFullScreenVideoAd(adSlotBuilder.build(), fullScreenVideoAdListener);

                } else if (adType == 1) {
                    /**
                     * 原生插屏广告
                     */
                    adNative.loadInteractionAd(adSlotBuilder.build(), interactionAdListener);
                } else if (adType == 3) {
                    /**
                     * 新插屏广告
                     */
                    float viewHeight = pxToDp(context, 479.5f);
                    // The accepted size is the width and a fixed 479.5 px height, both converted
                    // to dp. At density 3 the height is 479.5 / 3 + 0.5 = 160.33, which gives 160.
                    adSlotBuilder.setExpressViewAcceptedSize(pxToDp(context, width), viewHeight);
                    adNative.loadInteractionExpressAd(adSlotBuilder.build(), nativeExpressAdListener);
                }
            }
        });
    }

    /**
     * Runs after init ($8). sizeText is the width:height ratio of an express ad, sizeFlag "1"-like
     * asks for a full-screen accepted size, orientation goes to the full-screen video slot and a
     * renderType of 1 makes ad type 0 load an express ad ($7).
     */
    static void startLoad(TTATInterstitialAdapter adapter, Context context, Map<String, Object> localExtras,
                            Map<String, Object> serviceExtras, int orientation, String sizeText, String sizeFlag,
                            int renderType) {
        // Only schedules $7 on the request thread; the slot is built and loaded there from the
        // values passed in.
        adapter.runOnNetworkRequestThread(new TTATInterstitialAdapter$7(adapter, sizeText, localExtras, context, serviceExtras,
                sizeFlag, orientation, renderType));
    }

    @Override
    public void destory() {

        // Each ad has its SDK listeners cleared before its field is nulled, so the ad no longer
        // holds this adapter's listener objects.
        TTFullScreenVideoAd fullScreenAdTemp = getFullScreenVideoAd(this);
        if (fullScreenAdTemp != null) {
            MyOfferAdapterUtils.setFullScreenListener(fullScreenAdTemp, null);
            fullScreenVideoAd = null;
        }

        TTInteractionAd interactAdTemp = getInteractionAd(this);
        if (interactAdTemp != null) {
            setAdInteractionListener(interactAdTemp, null);
            setAppDownloadListener(getInteractionAd(this), null);
            interactionAd = null;
        }
        TTNativeExpressAd nativeExpressAdTemp = getNativeExpressAd(this);
        if (nativeExpressAdTemp != null) {
            NativeAdCompat.setExpressListener(nativeExpressAdTemp, null);
            // The express ad is also destroyed through PangleAdCalls; the other two ads only lose
            // their listeners.
            PangleAdCalls.destroyAd(getNativeExpressAd(this));
            nativeExpressAd = null;
        }

        // After this, every ad field is null, so isAdReady returns false and show finds nothing to
        // display.
        adInteractionListener = null;
        interactionAdListener = null;
        fullScreenVideoInteractionListener = null;
        fullScreenVideoAdListener = null;
        nativeExpressAdListener = null;
        nativeExpressInteractionListener = null;
    }

    @Override
    public String getNetworkName() {
        // The network name and the SDK version come from the shared init manager, not from this
        // instance.
        return NativeAdCompat.networkName(MyOfferUtils.getInitManager());
    }

    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return AdApiBridge.getNetworkVersion(MyOfferUtils.getInitManager());
    }

    /**
     * The adapter is ready when at least one of the three ad fields is set. The checks run
     * interaction, express, then full-screen, and that order does not change the result.
     */
    @Override
    public boolean isAdReady() {
        if (getInteractionAd(this) != null) {
            return true;
        } else if (getNativeExpressAd(this) != null) {
            return true;
        } else if (getFullScreenVideoAd(this) != null) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {
        // Map keys are read from parts of encodedData through decode helpers rather than from
        // string literals. The casts to String throw ClassCastException if the stored values have
        // another type.
        String appId = (String) MyOfferUtils.mapGet(serviceExtras, AdCallHelper.decodeChars(getEncodedData(), 0, 6, 1067));

        placementId = (String) MyOfferUtils.mapGet(serviceExtras, AdApiBridge.decodeShorts(getEncodedData(), 6, 7, 1489));

        // If AdSdkBridge.isEmpty returns true for either value, the load fails at once with the default
        // error code and a message from the table. The return skips SDK init.
        if (AdSdkBridge.isEmpty(appId) || AdSdkBridge.isEmpty(getPlacementId(this))) {
            if (getLoadListener(this) != null) {
                onAdLoadError(getLoadListener(this), MyOfferUtils.emptyString(),
                        AdCallHelper.decodeChars(getEncodedData(), 74, 27, 2593));
            }
            return;
        }

        // The key is checked first, so a missing ad type leaves adType as it was; otherwise the
        // value's string form is parsed through parseIntOf.
        if (MyOfferUtils.mapContainsKey(serviceExtras, NativeAdCompat.decodeShorts(getEncodedData(), 13, 8, 935))) {
            adType = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serviceExtras, NativeAdCompat
                    .decodeShorts(getEncodedData(), 13, 8, 935))));
        }

        int renderType = 0;
        // renderType stays 0 when the key is missing.
        if (MyOfferUtils.mapContainsKey(serviceExtras, PangleAdCalls.decodeShorts(getEncodedData(), 21, 11, 1879))) {
            renderType = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serviceExtras, PangleAdCalls.decodeShorts
                    (getEncodedData(), 21, 11, 1879))));
        }

        String sizeText;
        // When the key is missing, sizeText falls back to a default decoded from encodedData;
        // startLoad's comment describes it as a width:height ratio.
        if (MyOfferUtils.mapContainsKey(serviceExtras, NativeAdCompat.decodeShorts(getEncodedData(), 32, 4, 2671))) {
            sizeText = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serviceExtras, NativeAdCompat
                    .decodeShorts(getEncodedData(), 32, 4, 2671)));
        } else {
            sizeText = MyOfferUtils.decodeChars(getEncodedData(), 36, 3, 2437);
        }


        // sizeFlag may be null if the key is missing. It is passed on unchanged.
        String sizeFlag = (String) MyOfferUtils.mapGet(serviceExtras, MyOfferUtils.decodeChars(getEncodedData(), 39, 21, 1575));
        // The orientation is read from localExtras, not serviceExtras. Any exception while reading
        // or parsing it leaves the value at 0, which the switch below turns into 1.
        int localOrientation = 0;
        try {
            localOrientation = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(localExtras, MyOfferUtils.decodeChars(getEncodedData(), 60, 14, 1446))));
        } catch (Exception e) {
            // unreadable value keeps the default orientation
        }

        // The mapping is 1 to 2 and 2 to 1. Every other value, including 0, gives 1. $8 hands
        // it on as the orientation of the full screen video slot.
        int orientation = 1;
        switch (localOrientation) {
            case 1:
                orientation = 2;
                break;
            case 2:
                orientation = 1;
                break;
        }
        // These final copies let the anonymous callback below capture the values.
        final String sizeFlagF = sizeFlag;
        final int orientationF = orientation;
        final int renderTypeF = renderType;
        final String sizeTextF = sizeText;

        // Init runs through the init manager with $8 as its callback, carrying this adapter, the
        // context, both maps and the parsed options. Any load result after this point comes
        // through callbacks, not from this method.
        initSdk(MyOfferUtils.getInitManager(), context, serviceExtras, new TTATInterstitialAdapter$8(this, context,
                localExtras, serviceExtras, orientationF, sizeTextF, sizeFlagF, renderTypeF));
        // The plain init callback. Init is handed $8 above instead.
        MediationInitCallback plainInitCallback = new MediationInitCallback() {
            @Override
            public void onSuccess() {
                requestAd(context, serviceExtras, localExtras, orientationF, sizeTextF, sizeFlagF, renderTypeF);
            }

            @Override
            public void onFail(String errorMsg) {
                if (getLoadListener(TTATInterstitialAdapter.this) != null) {
                    onAdLoadError(getLoadListener(TTATInterstitialAdapter.this), MyOfferUtils.emptyString(), errorMsg);
                }
            }
        };
    }

    @Override
    public void show(Activity activity) {
        // The three checks are independent, so if more than one ad field is set, each of those ads
        // gets its listeners and is shown. A null activity shows nothing.
        try {
            if (getInteractionAd(this) != null && activity != null) {
                // Listeners are attached just before each show call, so the event and download
                // callbacks are in place when the ad appears.
                setAdInteractionListener(getInteractionAd(this), getAdInteractionListener(this));

                setAppDownloadListener(getInteractionAd(this), getAppDownloadListener(this));
                showInteractionAd(getInteractionAd(this), activity);

            }
            if (getFullScreenVideoAd(this) != null && activity != null) {

                MyOfferAdapterUtils.setFullScreenListener(getFullScreenVideoAd(this), getFullScreenVideoInteractionListener(this));
                AdCallHelper.setDownloadListener(getFullScreenVideoAd(this), getAppDownloadListener(this));
                MyOfferAdapterUtils
                        .showFullScreen(getFullScreenVideoAd(this), activity);

            }
            if (getNativeExpressAd(this) != null && activity != null) {

                NativeAdCompat.setExpressListener(getNativeExpressAd(this),
                        getNativeExpressInteractionListener(this));
                MyOfferUtils.setDownloadListener(getNativeExpressAd(this), getAppDownloadListener(this));
                MyOfferAdapterUtils
                        .showInteraction(getNativeExpressAd(this), activity);
            }
        } catch (Exception e) {
            // Any exception thrown while attaching listeners or showing is printed and swallowed;
            // the caller gets no error and no close event.
            MyOfferAdapterUtils.printException(e);
        }
    }

    /**
     * These static accessors take Object and cast it to the adapter or SDK type, so passing any
     * other type throws ClassCastException. They give helper and listener classes access to this
     * adapter's fields and calls.
     */
    public static TTInteractionAd.AdInteractionListener getAdInteractionListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).adInteractionListener;
    }

    public static boolean isDownloadStarted(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).downloadStarted;
    }

    public static void setAdInteractionListener(Object ad, Object listener) {
        ((TTInteractionAd) ad).setAdInteractionListener((TTInteractionAd.AdInteractionListener) listener);
    }

    public static TTNativeExpressAd.AdInteractionListener getNativeExpressInteractionListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).nativeExpressInteractionListener;
    }

    /**
     * Reads the inherited mDownloadListener, which is separate from appDownloadListener, the
     * SDK-side listener that show attaches to the ads.
     */
    public static ATEventInterface getDownloadListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mDownloadListener;
    }

    public static void showInteractionAd(Object ad, Object activity) {
        ((TTInteractionAd) ad).showInteractionAd((Activity) activity);
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mLoadListener;
    }

    public static TTNativeExpressAd getNativeExpressAd(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).nativeExpressAd;
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).fullScreenVideoAd;
    }

    /**
     * Both the code and the message are cast to String, so callers must pass strings or null.
     */
    public static void onAdLoadError(Object listener, Object errorCode, Object errorMessage) {
        ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
    }

    public static CustomInterstitialEventListener getImpressListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).mImpressListener;
    }

    public static TTInteractionAd getInteractionAd(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).interactionAd;
    }

    /**
     * Used only for the interaction ad; in show, the full-screen and express ads get their
     * download listeners through AdCallHelper and MyOfferUtils.
     */
    public static void setAppDownloadListener(Object ad, Object listener) {
        ((TTInteractionAd) ad).setDownloadListener((TTAppDownloadListener) listener);
    }

    public static String getClassName(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).className;
    }

    public static void runOnRequestThread(Object adapter, Object runnable) {
        ((TTATInterstitialAdapter) adapter).runOnNetworkRequestThread((Runnable) runnable);
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getFullScreenVideoInteractionListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).fullScreenVideoInteractionListener;
    }

    /**
     * Casts the manager to TTATInitManager and hands it the context, the service extras and the
     * callback.
     */
    public static void initSdk(Object initManager, Object context, Object serviceExtras, Object callback) {
        ((TTATInitManager) initManager).initSDK((Context) context, (Map) serviceExtras, (MediationInitCallback) callback);
    }

    public static TTAppDownloadListener getAppDownloadListener(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).appDownloadListener;
    }

    public static String getPlacementId(Object adapter) {
        return ((TTATInterstitialAdapter) adapter).placementId;
    }

    /**
     * Returns the shared array itself, so a caller that writes into it changes every key decoded
     * afterwards.
     */
    public static short[] getEncodedData() {
        return encodedData;
    }

    /**
     * Every map key, the fallback size and the empty-id error message in loadCustomNetworkAd are
     * decoded from this one array using the numbers passed with it. Changing the array therefore
     * means checking every decode call that reads it.
     */
    private static final short[] encodedData = {1098, 1115, 1115, 1140, 1090, 1103, 1442, 1469, 1470, 1445, 1422, 1464, 1461, 974, 980, 1016, 977, 974, 963, 962, 968, 1851, 1846, 1838, 1848, 1826, 1827, 1800, 1827, 1838, 1831, 1842, 2588, 2566, 2581, 2570, 2484, 2495, 2484, 1623, 1602, 1621, 1620, 1608, 1609, 1606, 1611, 1614, 1629, 1602, 1603, 1656, 1619, 1602, 1610, 1623, 1611, 1606, 1619, 1602, 1479, 1474, 1529, 1481, 1492, 1487, 1475, 1480, 1490, 1479, 1490, 1487, 1481, 1480, 2624, 2641, 2641, 2686, 2632, 2629, 2561, 2638, 2643, 2561, 2642, 2637, 2638, 2645, 2686, 2632, 2629, 2561, 2632, 2642, 2561, 2628, 2636, 2641, 2645, 2648, 2560}
            ;
}
