/*
 * Exercises TTATAdapter through server extras built by TTHostSupport, plus an ad-type entry and an
 * express entry, both keyed from TTATAdapter's short table. style picks the ad-type values in
 * TTATAdapter$2's dispatch order, and each load is checked by the wrapper class it hands over and
 * the SDK ad class inside it. Further tests follow the events of a feed ad, an express batch, and
 * a native ad with dislike and download to the host's listeners. The last two tests check the load
 * errors for an empty slot id and for an ad type that matches no style.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.toutiao.TTHostSupport.serverExtra;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.Recorder;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TTATAdapterTest {
    /**
     * One Recorder per test instance, used as the ad's event listener and, in one test, also as
     * its download listener.
     */
    private final Recorder events = new Recorder();
    private Activity activity;

    @Before
    public void setUp() {
        // A resumed Activity is needed because the views in these tests are set as its content.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void feedAdShowVideoAndClickReachTheHost() {
        CustomNativeAd ad = loadOne(server(style(0), false));
        ad.internalSetEventListener(events.as(CustomNativeEventListener.class));
        FrameLayout container = new FrameLayout(activity);
        View button = new View(activity);
        container.addView(button);
        activity.setContentView(container);

        // Only the button is registered as clickable, and it sits inside the container that serves
        // as the ad view.
        ad.prepare(container, Collections.singletonList(button), null);
        idle();
        button.performClick();

        // For a style 0 feed ad, video start, progress and end fall between the impression and the
        // click.
        assertEquals(Arrays.asList("onAdImpressed", "onAdVideoStart", "onAdVideoProgress", "onAdVideoEnd", "onAdClicked"),
                events.calls);
        assertEquals(15, events.args.get("onAdVideoProgress")[0]);
    }

    @Test
    public void eachAdTypeGivesItsWrapper() {
        assertWraps(server(style(0), false), TTATNativeAd.class, TTFeedAd.class);
        assertWraps(server(style(1), false), TTATNativeAd.class, TTDrawFeedAd.class);
        assertWraps(server(style(2), false), TTATNativeAd.class, TTNativeAd.class);
        assertWraps(server(style(3), false), TTATNativeAd.class, TTNativeAd.class);
        assertWraps(server(style(4), false), TTATNativePatchAd.class, TTFeedAd.class);

        // With the express entry set to style(0), both the feed and draw types load as
        // TTATNativeExpressAd.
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
        // The extra entry set to "2" yields two ads in a single onAdCacheLoaded array.
        server.put(PangleAdCalls.decodeShorts(TTATAdapter.getShortArray(), 36, 14, 1358), "2");
        BaseAd[] ads = (BaseAd[]) load(server).args.get("onAdCacheLoaded")[0];
        assertEquals(2, ads.length);

        CustomNativeAd ad = (CustomNativeAd) ads[0];
        ad.internalSetEventListener(events.as(CustomNativeEventListener.class));
        // For an express ad, the media view is what gets attached and clicked; no prepare call is
        // made.
        View adView = ad.getAdMediaView();
        activity.setContentView(adView);
        idle();
        adView.performClick();

        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked"), events.calls);
    }

    @Test
    public void nativeAdDislikeAndDownloadReachTheHost() {
        Map<String, Object> server = server(style(2), false);
        // Adds a second entry, keyed from TTATAdapter$2's table and set to style(1), while the ad
        // type itself stays style(2).
        server.put(AdCallHelper.decodeChars(TTATAdapter$2.getEncodedTable(), 1, 7, 379), style(1));
        CustomNativeAd ad = loadOne(server);
        ad.internalSetEventListener(events.as(CustomNativeEventListener.class));
        ad.internalSetDownloadListener(events.as(CustomAdapterDownloadListener.class));
        FrameLayout container = new FrameLayout(activity);
        View closeView = new View(activity);
        container.addView(closeView);
        activity.setContentView(container);
        // The close view is set before prepare, and its later click reaches the listener as a
        // dislike.
        ad.internalSetCloseView(closeView);

        // The whole container is the clickable view, and its click yields the click and the three
        // download calls before the dislike.
        ad.prepare(container, Collections.singletonList((View) container), null);
        idle();
        container.performClick();
        closeView.performClick();
        idle();

        assertEquals(Arrays.asList("onAdImpressed", "onAdClicked", "onDownloadStart", "onDownloadFinish", "onInstalled",
                "onAdDislikeButtonClick"), events.calls);
    }

    @Test
    public void emptySlotIdFailsWithTheAdaptersOwnError() {
        Recorder loadListener = load(serverExtra(""));
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        // The error message must equal a string TTATAdapter keeps in its table, not text from the
        // SDK.
        assertEquals(AdApiBridge.decodeShorts(TTATAdapter.getShortArray(), 58, 35, 2628),
                loadListener.args.get("onAdLoadError")[1]);
    }

    @Test
    public void anAdTypeOfNoStyleFailsTheLoad() {
        String error = MyOfferAdapterUtils.xorChars(TTATAdapter$2.getEncodedTable(), 161, 28, 1875);
        // Two style(0) values joined together match none of the styles, so the load fails with the
        // adapter's own message.
        Recorder loadListener = load(server(style(0) + style(0), false));
        assertEquals(Collections.singletonList("onAdLoadError"), loadListener.calls);
        assertEquals(error, loadListener.args.get("onAdLoadError")[1]);

        // No ad-type entry at all fails the same way.
        Recorder missingType = load(serverExtra("9001"));
        assertEquals(Collections.singletonList("onAdLoadError"), missingType.calls);
        assertEquals(error, missingType.args.get("onAdLoadError")[1]);
    }

    /**
     * Both the wrapper class and the class of the SDK ad it wraps must match exactly, so a
     * subclass fails.
     */
    private void assertWraps(Map<String, Object> server, Class<?> wrapper, Class<?> sdkAd) {
        TTATNativeAd ad = (TTATNativeAd) loadOne(server);
        assertEquals(wrapper, ad.getClass());
        assertEquals(sdkAd, ad.nativeAd.getClass());
    }

    /**
     * The request info's params plus the ad type; keys come from the adapter's own table.
     */
    private static Map<String, Object> server(String adType, boolean express) {
        // Slot id "9001" is not empty, so loads built on this map get past the empty slot id
        // failure.
        Map<String, Object> server = serverExtra("9001");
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
        // Indexes 0 to 3 pick four separate values; any other index, such as 4 in
        // eachAdTypeGivesItsWrapper, falls to the default and gives the patch-ad type.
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
        // The first argument of onAdCacheLoaded is the BaseAd array, and exactly one ad is
        // expected in it.
        BaseAd[] ads = (BaseAd[]) load(server).args.get("onAdCacheLoaded")[0];
        assertEquals(1, ads.length);
        return (CustomNativeAd) ads[0];
    }

    private Recorder load(Map<String, Object> server) {
        Recorder loadListener = new Recorder();
        // A new adapter and empty local extras for every load, so loads within one test share no
        // adapter state.
        new TTATAdapter().internalLoad(activity, server, new HashMap<>(), loadListener.as(ATCustomLoadListener.class));
        idle();
        return loadListener;
    }
}
