/*
 * Runs one adapter end to end under Robolectric. run builds the server extras, optionally merging
 * them over a request info's params, and loads the adapter with a recording load listener. It then
 * waits, calls show for the format-specific display, and show calls render for each native ad. The
 * fields loaded and error are the only state shared between the load-listener proxy and run. Every
 * other listener is a printing proxy made by printer, and read and value turn command-line text
 * into keys and values.
 */
package com.anythink.network;

import static com.anythink.network.HostTestSupport.idle;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATMediationRequestInfo;
import com.anythink.core.common.d.i;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.anythink.splashad.api.ATSplashEyeAdListener;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.anythink.splashad.unitgroup.api.CustomSplashEyeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Plays the mediation host for one adapter: creates it by class name, hands it the listeners, loads, shows the ad the
 * way the host does for its format, and prints every callback. Run through the README's command; its system properties:
 * adapter (class name), or requestInfo (class name) with args (its constructor's arguments) and format, whose
 * params the server extras join; server and local ("key=value,..."). A key, a value or the format written as
 * "pkg.Class#table@offset/length/mask" is read from that class's encoded table at run time; a value "config:ID" is
 * the host's ad-source config with that id, "int:N" and "bool:B" are typed.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Holds the ads passed to onAdCacheLoaded; null means no success was reported, and then show
     * is skipped.
     */
    private Object[] loaded;
    /**
     * The code and message of onAdLoadError, joined by a space, for the final output line.
     */
    private String error;

    @Test
    public void run() throws Exception {
        // An empty property gives an empty map, because its single pair has no '='.
        Map<String, Object> server = extras(System.getProperty("server", ""));
        String className = System.getProperty("adapter");
        String requestInfoName = System.getProperty("requestInfo");
        if (requestInfoName != null) {
            ATMediationRequestInfo info = (ATMediationRequestInfo) construct(Class.forName(requestInfoName),
                    System.getProperty("args", "").split(",", -1));
            info.setFormat(read(System.getProperty("format", "")));
            Map<String, Object> given = server;
            // The command-line server extras are put last, so they override the same keys from the
            // request info's params.
            server = new HashMap<>(info.getRequestParamMap());
            server.putAll(given);
            if (info.getClassName() != null) {
                className = info.getClassName();
            }
            System.out.println("request info: loads " + className);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The adapter class needs a no-argument constructor.
        ATBaseAdAdapter adapter = (ATBaseAdAdapter) Class.forName(className).getDeclaredConstructor().newInstance();
        // The download listener is set before the load so that any download callback is printed.
        adapter.internalSetDownloadListener(printer(CustomAdapterDownloadListener.class));
        adapter.internalLoad(activity, server, extras(System.getProperty("local", "")), loadListener());
        idle();
        if (loaded != null) {
            show(activity, adapter);
            idle();
        }
        System.out.println(loaded != null ? "load succeeded" : "load failed: " + error);
    }

    private void show(Activity activity, ATBaseAdAdapter adapter) throws Exception {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        // isAdReady is looked up by name through reflection on the adapter's own class; native and
        // banner adapters skip it.
        if (!(adapter instanceof CustomNativeAdapter) && !(adapter instanceof CustomBannerAdapter)) {
            System.out.println("isAdReady: " + adapter.getClass().getMethod("isAdReady").invoke(adapter));
        }
        if (adapter instanceof CustomInterstitialAdapter) {
            ((CustomInterstitialAdapter) adapter).internalShow(activity, printer(CustomInterstitialEventListener.class));
        } else if (adapter instanceof CustomRewardedVideoAdapter) {
            ((CustomRewardedVideoAdapter) adapter).internalShow(activity, printer(CustomRewardedVideoEventListener.class));
        } else if (adapter instanceof CustomSplashAdapter) {
            ((CustomSplashAdapter) adapter).internalShow(activity, root, printer(CustomSplashEventListener.class));
            // The eye ad is asked for only after the splash show has been given time to run; it
            // may be null.
            idle();
            showEyeAd(activity, ((CustomSplashAdapter) adapter).getSplashEyeAd());
        } else if (adapter instanceof CustomBannerAdapter) {
            CustomBannerAdapter banner = (CustomBannerAdapter) adapter;
            banner.internalSetEventListener(printer(CustomBannerEventListener.class));
            // The banner view is attached to the activity's root before it is clicked.
            View view = banner.getBannerView();
            root.addView(view);
            idle();
            view.performClick();
        }
        // Non-native formats may still have loaded entries; only CustomNativeAd ones are rendered.
        for (Object ad : loaded) {
            if (ad instanceof CustomNativeAd) {
                render(activity, root, (CustomNativeAd) ad);
            }
        }
    }

    // After a splash, the host shows the small eye ad it left, where there is one, at its suggested size, then
    // finishes it.
    private void showEyeAd(Activity activity, CustomSplashEyeAd eyeAd) {
        if (eyeAd == null) {
            return;
        }
        eyeAd.internalSetSplashEyeAdListener(printer(ATSplashEyeAdListener.class));
        // A null size shows the eye ad in an empty Rect; otherwise the first two entries give
        // width and height, so {300, 200} becomes Rect(0, 0, 300, 200).
        int[] size = eyeAd.getSuggestedSize(activity);
        System.out.println("eye ad: suggested size " + Arrays.toString(size));
        eyeAd.show(activity, size == null ? new Rect() : new Rect(0, 0, size[0], size[1]));
        // The eye ad is finished right after its show call.
        eyeAd.onFinished();
    }

    // Renders a native ad as the host does: its own views, the network's media view, prepare, then a click.
    private void render(Activity activity, FrameLayout root, CustomNativeAd ad) {
        ad.internalSetEventListener(printer(CustomNativeEventListener.class));
        System.out.println("native ad: title " + ad.getTitle() + ", description " + ad.getDescriptionText()
                + ", icon " + ad.getIconImageUrl() + ", image " + ad.getMainImageUrl() + ", network info "
                + ad.getNetworkInfoMap());
        FrameLayout adView = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        adView.addView(title);
        View media = ad.getAdMediaView(adView, 0);
        if (media != null) {
            adView.addView(media);
        }
        // With a custom container, the container goes into root and adView goes inside it; without
        // one, adView is added directly.
        ViewGroup container = ad.getCustomAdContainer();
        root.addView(container != null ? container : adView);
        if (container != null) {
            container.addView(adView);
        }
        // The title is the only click view passed, and no layout params are given.
        ad.prepare(adView, Collections.singletonList(title), null);
        idle();
        // An express ad draws itself and takes its clicks in its own view.
        (ad.isNativeExpress() && media != null ? media : title).performClick();
    }

    private ATCustomLoadListener loadListener() {
        ATCustomLoadListener printer = printer(ATCustomLoadListener.class);
        return (ATCustomLoadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ATCustomLoadListener.class}, (proxy, method, args) -> {
                    // Object methods go straight to the printer so that equals, hashCode and
                    // toString answer without being recorded.
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(printer, args);
                    }
                    // The result is recorded before printing, so loaded or error is set by the
                    // time run checks it.
                    if (method.getName().equals("onAdCacheLoaded")) {
                        loaded = (Object[]) args[0];
                    } else if (method.getName().equals("onAdLoadError")) {
                        error = args[0] + " " + args[1];
                    }
                    return method.invoke(printer, args);
                });
    }

    @SuppressWarnings("unchecked")
    private static <T> T printer(Class<T> type) {
        return (T) Proxy.newProxyInstance(HostExample.class.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // equals is identity, hashCode is the identity hash, and toString is the
                // interface's simple name.
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            // For example, onAdLoadError("1", "x") prints "ATCustomLoadListener.onAdLoadError(1,
            // x)"; brackets of nested arrays turn into parentheses too.
            System.out.println(type.getSimpleName() + "." + method.getName() + (args == null ? "()"
                    : Arrays.deepToString(args).replace('[', '(').replace(']', ')')));
            // A boolean method answers false and every other method answers null.
            return method.getReturnType() == boolean.class ? false : null;
        });
    }

    private static Map<String, Object> extras(String text) throws Exception {
        Map<String, Object> map = new HashMap<>();
        for (String pair : text.split(",")) {
            // Only the first '=' splits the pair, so "a=b=c" gives key "a" and value "b=c"; a pair
            // with no '=' or an empty key is skipped.
            int at = pair.indexOf('=');
            if (at > 0) {
                map.put(read(pair.substring(0, at)), value(pair.substring(at + 1)));
            }
        }
        return map;
    }

    private static String read(String text) throws Exception {
        int hash = text.indexOf('#');
        // Text without '#' is taken literally.
        if (hash < 0) {
            return text;
        }
        int at = text.indexOf('@');
        // For example, "pkg.Cls#tbl@3/4/9" reads the static short[] field tbl of
        // com.anythink.network.pkg.Cls and passes it with 3, 4 and 9 to decodeShorts. A '#'
        // without a later '@' makes the substring calls fail.
        Field field = Class.forName("com.anythink.network." + text.substring(0, hash)).getDeclaredField(text.substring(hash + 1, at));
        field.setAccessible(true);
        String[] slice = text.substring(at + 1).split("/");
        return AdApiBridge.decodeShorts((short[]) field.get(null), Integer.parseInt(slice[0]), Integer.parseInt(slice[1]),
                Integer.parseInt(slice[2]));
    }

    private static Object value(String text) throws Exception {
        // The prefixes are checked in order; any other text goes through read, so a value may also
        // be a table reference.
        if (text.startsWith("config:")) {
            return new i(text.substring(7));
        } else if (text.startsWith("int:")) {
            return Integer.parseInt(text.substring(4));
        } else if (text.startsWith("bool:")) {
            return Boolean.parseBoolean(text.substring(5));
        }
        return read(text);
    }

    private static Object construct(Class<?> type, String[] args) throws Exception {
        // The first public constructor whose arity matches wins. boolean and int parameters are
        // parsed, and the rest get the raw string, so "abc,true,5" against (String, boolean, int)
        // gives "abc", true and 5.
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == args.length) {
                Object[] values = new Object[args.length];
                for (int n = 0; n < args.length; n++) {
                    values[n] = types[n] == boolean.class ? Boolean.parseBoolean(args[n])
                            : types[n] == int.class ? Integer.parseInt(args[n]) : args[n];
                }
                return constructor.newInstance(values);
            }
        }
        throw new IllegalArgumentException("no constructor with " + args.length + " arguments in " + type);
    }
}
