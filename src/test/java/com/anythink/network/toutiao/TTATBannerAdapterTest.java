/*
 * Tests TTATBannerAdapter's express and standard banners, from load through the banner view's
 * events, and how it works out the ad size and the size of the SDK banner view. Extras come from
 * TTHostSupport, with extra keys taken from BannerLoadTask's encoded values. The load helper
 * installs an optional host ATBannerView before loading, and assertSize compares the adapter's
 * adWidth and adHeight fields with the view's layout params. An empty slot id and an SDK error
 * both reach the load listener without an idle.
 */
package com.anythink.network.toutiao;

import static com.anythink.network.HostTestSupport.idle;
import static com.anythink.network.toutiao.TTHostSupport.serverExtra;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.anythink.network.Recorder;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TTATBannerAdapterTest {
    private Activity activity;
    /**
     * Used by the tests that load directly; the load helper gives each load its own fresh
     * recorder.
     */
    private final Recorder load = new Recorder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void expressBannerShowsClicksDownloadsAndClosesOnDislike() {
        Map<String, Object> server = serverExtra("slot");
        // The express key set to "1" makes this an express banner, as the later express tests also
        // rely on.
        server.put(expressKey(), "1");
        server.put(AdSdkBridge.decodeChars(BannerLoadTask.getEncodedValues(), 0, 7, 2022),
                MyOfferAdapterUtils.xorChars(BannerLoadTask.getEncodedValues(), 53, 1, 1071));
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        Recorder downloads = new Recorder();
        // The download listener is set before the load, while the event listener is set after it.
        adapter.internalSetDownloadListener(downloads.as(CustomAdapterDownloadListener.class));
        adapter.internalLoad(activity, server, null, load.as(ATCustomLoadListener.class));
        idle();
        assertEquals(Arrays.asList("onAdCacheLoaded"), load.calls);

        Recorder events = new Recorder();
        adapter.internalSetEventListener(events.as(CustomBannerEventListener.class));
        // No show method is called; the events follow attaching the view and idling.
        activity.setContentView(adapter.getBannerView());
        idle();
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked", "onBannerAdClose"), events.calls);
        assertEquals(Arrays.asList("onDownloadStart", "onDownloadFinish", "onInstalled"), downloads.calls);
    }

    @Test
    public void standardBannerShowsAndClicks() {
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        idle();
        assertEquals(Arrays.asList("onAdCacheLoaded"), load.calls);

        Recorder events = new Recorder();
        adapter.internalSetEventListener(events.as(CustomBannerEventListener.class));
        activity.setContentView(adapter.getBannerView());
        idle();
        // The standard banner reports show and click but no close.
        assertEquals(Arrays.asList("onBannerAdShow", "onBannerAdClicked"), events.calls);
    }

    @Test
    public void theSizeTextSizesAStandardBannerAndAnUnreadableOneFallsBackTo640x100() {
        Map<String, Object> server = serverExtra("slot");
        // Width and height are joined by the separator taken from BannerLoadTask's values, so
        // "320", separator, "50" gives a 320x50 ad and view.
        server.put(sizeKey(), "320" + PangleAdCalls.decodeShorts(BannerLoadTask.getEncodedValues(), 32, 1, 1008) + "50");
        assertSize(320, 50, 320, 50, load(server, null, null));

        server.put(sizeKey(), "320");
        // "320" alone has no separator and no height, so both ad and view fall back to 640x100.
        assertSize(640, 100, 640, 100, load(server, null, null));
    }

    @Test
    public void aPresetSizesAnExpressBannerThatAcceptsHalfItsWidth() {
        Map<String, Object> server = serverExtra("slot");
        server.put(expressKey(), "1");
        // Preset "3" gives an ad size of 600x250; the view takes half the width, 300, and wraps
        // its content in height.
        server.put(PangleAdCalls.decodeShorts(BannerLoadTask.getEncodedValues(), 22, 10, 517), "3");
        // The size text is not read for express banners.
        server.put(sizeKey(), "320" + PangleAdCalls.decodeShorts(BannerLoadTask.getEncodedValues(), 32, 1, 1008) + "50");
        assertSize(600, 250, 300, ViewGroup.LayoutParams.WRAP_CONTENT, load(server, null, null));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void anExpressBannerAcceptsTheHostViewsSizeOrTheLocalOneInDensityUnits() {
        // Under the xhdpi qualifier the density is 2, so pixel sizes are halved into density
        // units.
        Map<String, Object> server = serverExtra("slot");
        server.put(expressKey(), "1");
        ATBannerView hostView = new ATBannerView(activity);
        hostView.setLayoutParams(new ViewGroup.LayoutParams(720, 200));
        // Without a preset the express banner is preset 0, 600x90.
        assertSize(600, 90, 360, 100, load(server, null, hostView));

        Map<String, Object> local = new HashMap<>();
        // Local extras give the width as the Integer 640 and the height as the String "300". The
        // view therefore gets 640/2 = 320 by 300/2 = 150, taking precedence over the host view's
        // size.
        local.put(PangleAdCalls.decodeShorts(BannerLoadTask.getEncodedValues(), 33, 9, 774), 640);
        local.put(MyOfferUtils.decodeChars(BannerLoadTask.getEncodedValues(), 42, 10, 519), "300");
        assertSize(600, 90, 320, 150, load(server, local, hostView));
    }

    @Test
    public void anEmptySlotIdFailsTheLoadBeforeTheSdk() throws Exception {
        new TTATBannerAdapter().internalLoad(activity, serverExtra(""), null, load.as(ATCustomLoadListener.class));
        // No idle before the assertion: the empty slot id is rejected within internalLoad itself.
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        // The expected message is read from TTATInterstitialAdapter's data, even though the banner
        // adapter is the one under test.
        assertArrayEquals(new Object[]{"", AdCallHelper.decodeChars(TTATInterstitialAdapter.getEncodedData(), 74, 27, 2593)},
                load.args.get("onAdLoadError"));
    }

    @Test
    public void anSdkLoadErrorReachesTheLoadListenerWithItsCode() {
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        adapter.internalLoad(activity, serverExtra("slot"), null, load.as(ATCustomLoadListener.class));
        // Calling the adapter's bannerAdListener directly, with no idle, checks that onError
        // forwards the code as a string along with the message.
        adapter.bannerAdListener.onError(40004, "no ad");
        assertEquals(Arrays.asList("onAdLoadError"), load.calls);
        assertArrayEquals(new Object[]{"40004", "no ad"}, load.args.get("onAdLoadError"));
    }

    private TTATBannerAdapter load(Map<String, Object> server, Map<String, Object> local, ATBannerView hostView) {
        TTATBannerAdapter adapter = new TTATBannerAdapter();
        // hostView may be null; it is installed before internalLoad so the size logic can read its
        // layout params.
        adapter.internalSetBannerView(hostView);
        adapter.internalLoad(activity, server, local, new Recorder().as(ATCustomLoadListener.class));
        idle();
        return adapter;
    }

    /** The ad size the adapter worked out, and the size the SDK's banner view was made at. */
    private static void assertSize(int width, int height, int viewWidth, int viewHeight, TTATBannerAdapter adapter) {
        // The view returned by getBannerView must already have its layout params set once the load
        // has finished.
        View view = adapter.getBannerView();
        assertArrayEquals(new int[]{width, height, viewWidth, viewHeight},
                new int[]{adapter.adWidth, adapter.adHeight, view.getLayoutParams().width, view.getLayoutParams().height});
    }

    private static String expressKey() {
        return MyOfferUtils.decodeChars(BannerLoadTask.getEncodedValues(), 11, 11, 2940);
    }

    private static String sizeKey() {
        return MyOfferAdapterUtils.xorChars(BannerLoadTask.getEncodedValues(), 7, 4, 3055);
    }
}
