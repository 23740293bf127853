package com.anythink.network.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TTATAdapterTest {
    private final List<BaseAd> loaded = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private String error;
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void feedAdShowVideoAndClickReachTheHost() {
        CustomNativeAd ad = loadOne(server(style(0), false));
        ad.internalSetEventListener(recorder());
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        activity.setContentView(container);

        ad.prepare(container, Collections.singletonList(button), null);
        idle();
        button.performClick();

        assertEquals(Arrays.asList("impressed", "videoStart", "progress 15", "videoEnd", "clicked"), events);
    }

    @Test
    public void eachAdTypeGivesItsWrapper() {
        assertWraps(server(style(0), false), TTATNativeAd.class, TTFeedAd.class);
        assertWraps(server(style(1), false), TTATNativeAd.class, TTDrawFeedAd.class);
        assertWraps(server(style(2), false), TTATNativeAd.class, TTNativeAd.class);
        assertWraps(server(style(3), false), TTATNativeAd.class, TTNativeAd.class);
        assertWraps(server(style(4), false), TTATNativePatchAd.class, TTFeedAd.class);

        TTATNativeExpressAd express = (TTATNativeExpressAd) loadOne(server(style(0), true));
        TTATNativeExpressAd drawExpress = (TTATNativeExpressAd) loadOne(server(style(1), true));
        assertEquals(TTATNativeExpressAd.class, express.getClass());
        assertEquals(TTATNativeExpressAd.class, drawExpress.getClass());
        // Only the draw-express load asks for video ads.
        assertNotEquals(express.expressAd.getImageMode(), drawExpress.expressAd.getImageMode());
    }

    @Test
    public void expressBatchIsDeliveredWholeAndItsEventsReachTheHost() {
        Map<String, Object> server = server(style(0), true);
        server.put(PangleAdCalls.decodeShorts(TTATAdapter.getShortArray(), 36, 14, 1358), "2");
        load(server);
        assertEquals(2, loaded.size());

        CustomNativeAd ad = (CustomNativeAd) loaded.get(0);
        ad.internalSetEventListener(recorder());
        View adView = ad.getAdMediaView();
        activity.setContentView(adView);
        idle();
        adView.performClick();

        assertEquals(Arrays.asList("impressed", "clicked"), events);
    }

    @Test
    public void nativeAdDislikeAndDownloadReachTheHost() {
        Map<String, Object> server = server(style(2), false);
        server.put(AdCallHelper.decodeChars(TTATAdapter$2.getEncodedTable(), 1, 7, 379), style(1));
        CustomNativeAd ad = loadOne(server);
        ad.internalSetEventListener(recorder());
        ad.internalSetDownloadListener(downloadRecorder());
        FrameLayout container = new FrameLayout(activity);
        View closeView = new View(activity);
        container.addView(closeView);
        activity.setContentView(container);
        ad.internalSetCloseView(closeView);

        ad.prepare(container, Collections.singletonList((View) container), null);
        idle();
        container.performClick();
        closeView.performClick();
        idle();

        assertEquals(Arrays.asList("impressed", "clicked", "downloadStart", "downloadFinish", "installed", "dislike"), events);
    }

    @Test
    public void emptySlotIdFailsWithTheAdaptersOwnError() {
        Map<String, Object> server = new HashMap<>(new TTATRequestInfo("5001", "", false).getRequestParamMap());
        load(server);

        assertEquals(AdApiBridge.decodeShorts(TTATAdapter.getShortArray(), 58, 35, 2628), error);
        assertEquals(0, loaded.size());
    }

    private void assertWraps(Map<String, Object> server, Class<?> wrapper, Class<?> sdkAd) {
        TTATNativeAd ad = (TTATNativeAd) loadOne(server);
        assertEquals(wrapper, ad.getClass());
        assertEquals(sdkAd, ad.nativeAd.getClass());
    }

    /**
     * The request info's params plus the ad type; keys come from the adapter's own table.
     */
    private static Map<String, Object> server(String adType, boolean express) {
        Map<String, Object> server = new HashMap<>(new TTATRequestInfo("5001", "9001", false).getRequestParamMap());
        short[] table = TTATAdapter.getShortArray();
        server.put(MyOfferUtils.decodeChars(table, 50, 8, 795), adType);
        // The express value is the first style; any other value is a self-rendered request.
        server.put(MyOfferAdapterUtils.xorChars(table, 24, 11, 1508), express ? style(0) : style(0) + style(0));
        return server;
    }

    /**
     * The ad type values, in the order of TTATAdapter$2's dispatch.
     */
    private static String style(int index) {
        short[] table = TTATAdapter$2.getEncodedTable();
        switch (index) {
            case 0:
                return PangleAdCalls.decodeShorts(table, 111, 1, 1491);
            case 1:
                return MyOfferUtils.decodeChars(table, 8, 1, 2005);
            case 2:
                return AdSdkBridge.decodeChars(table, 0, 1, 481);
            case 3:
                return PangleAdCalls.decodeShorts(table, 160, 1, 1340);
            default:
                return PangleAdCalls.decodeShorts(table, 159, 1, 756);
        }
    }

    private CustomNativeAd loadOne(Map<String, Object> server) {
        loaded.clear();
        load(server);
        assertNull(error);
        assertEquals(1, loaded.size());
        return (CustomNativeAd) loaded.get(0);
    }

    private void load(Map<String, Object> server) {
        new TTATAdapter().internalLoad(activity, server, new HashMap<>(), new ATCustomLoadListener() {
            @Override
            public void onAdDataLoaded() {
            }

            @Override
            public void onAdCacheLoaded(BaseAd... ads) {
                loaded.addAll(Arrays.asList(ads));
            }

            @Override
            public void onAdLoadError(String code, String msg) {
                error = msg;
            }
        });
        idle();
    }

    // Init success is posted with a delay, so the clock moves on too.
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private CustomNativeEventListener recorder() {
        return new CustomNativeEventListener() {
            @Override
            public void onAdImpressed() {
                events.add("impressed");
            }

            @Override
            public void onAdClicked() {
                events.add("clicked");
            }

            @Override
            public void onAdVideoStart() {
                events.add("videoStart");
            }

            @Override
            public void onAdVideoEnd() {
                events.add("videoEnd");
            }

            @Override
            public void onAdVideoProgress(int progress) {
                events.add("progress " + progress);
            }

            @Override
            public void onAdDislikeButtonClick() {
                events.add("dislike");
            }

            @Override
            public void onDeeplinkCallback(boolean success) {
                events.add("deeplink");
            }

            @Override
            public void onDownloadConfirm(Context context, View clickView, ATNetworkConfirmInfo confirmInfo) {
                events.add("confirm");
            }
        };
    }

    private CustomAdapterDownloadListener downloadRecorder() {
        return new CustomAdapterDownloadListener() {
            @Override
            public void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName) {
                events.add("downloadStart");
            }

            @Override
            public void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName) {
                events.add("downloadUpdate");
            }

            @Override
            public void onDownloadPause(long totalBytes, long currBytes, String fileName, String appName) {
                events.add("downloadPause");
            }

            @Override
            public void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName) {
                events.add("downloadFail");
            }

            @Override
            public void onDownloadFinish(long totalBytes, String fileName, String appName) {
                events.add("downloadFinish");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                events.add("installed");
            }
        };
    }
}
