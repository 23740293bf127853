/*
 * Runs one Pangle SDK initialisation and routes its outcome back to TTATInitManager. run()
 * assembles a TTAdConfig.Builder, attaches either the manager's own controller or a
 * TTATInitManager$1$1 wrapping a Location, and calls AdCallHelper.initSdk with a new InitListener.
 * On success the listener posts an InitSuccessTask, which calls finishInit and onInitResult with
 * true; on fail the listener reports false with the SDK code as text. Field and manager reads go
 * through static helpers that first read a guardValue() from a helper class and return null, false
 * or nothing when the test fails, so each guard value decides whether its step sees real data.
 */
package com.anythink.network.toutiao;

import android.content.Context;
import android.location.Location;
import android.os.Handler;

import com.anythink.core.common.b.i;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * Init task that builds the Pangle config from the app id, context and direct-download network
 * types. It attaches a custom controller when one is available, then starts the SDK. Every
 * failure in this task ends in onInitResult with success false.
 */
final class TTATInitManager$1 implements Runnable {
    /**
     * Read back through getManager, managerOf and managerFrom, each with its own guard test.
     */
    final TTATInitManager manager;
    final String appId;
    final Context context;
    /**
     * Read only through getDirectDownloadNetworkTypes and passed to
     * NativeAdCompat.setDirectDownloadNetworkType in run().
     */
    final int[] directDownloadNetworkTypes;

    /**
     * No argument is checked here; a null value only matters once the builder calls in run() use
     * it, and any Throwable from them is caught there.
     */
    TTATInitManager$1(TTATInitManager manager, String appId, Context context, int[] directDownloadNetworkTypes) {
        this.manager = manager;
        this.appId = appId;
        this.context = context;
        this.directDownloadNetworkTypes = directDownloadNetworkTypes;
    }

    @Override
    public final void run() {
        // Catching Throwable rather than Exception means errors such as NoClassDefFoundError from
        // the SDK, as well as a failed cast in a helper, also end in notifyInitResult.
        try {
            // The nested calls run innermost first: the app id, a true flag, the options merged
            // from the context, a flag of 1, the network types, and last a config step with false.
            // The controller below is attached to this same builder.
            TTAdConfig.Builder builder = AdSdkBridge.setSupportMultiProcess(NativeAdCompat.setDirectDownloadNetworkType(MyOfferUtils.setTitleBarTheme(MyOfferAdapterUtils.setAppName(MyOfferAdapterUtils.useTexture(MyOfferAdapterUtils.setAppId(new TTAdConfig.Builder(), getAppId(this)), true), MyOfferAdapterUtils.toText(MyOfferUtils.getAppLabel(AdCallHelper.getPackageManager(getContext(this)), AdApiBridge.appInfoOf(getContext(this))))), 1), getDirectDownloadNetworkTypes(this)), false);
            // getController and getManager each run twice on this path, so their guards are read
            // again; the controller handed to setCustomController comes from the second read, not
            // the one tested here.
            if (getController(getManager(this)) != null) {
                MyOfferUtils.setCustomController(builder, getController(getManager(this)));
            } else {
                // Without a custom controller, supply the known location, if any
                Location location = getLocation(locationSource());
                // A null here, whether no location is known or a guard in locationSource or
                // getLocation failed, leaves the builder with no custom controller at all.
                if (location != null) {
                    MyOfferUtils.setCustomController(builder, new TTATInitManager$1$1(this, location));
                }
            }
            // The outcome comes back through the InitListener callbacks, not through a return
            // value.
            AdCallHelper.initSdk(PangleAdCalls.applicationContext(getContext(this)), MyOfferAdapterUtils.buildConfig(builder), new InitListener());
        } catch (Throwable th) {
            // The code slot gets MyOfferUtils.emptyString() and the message comes from
            // PangleAdCalls.throwableMessage; getManager may still yield null, and that null is
            // what the manager cast in notifyInitResult then receives.
            notifyInitResult(getManager(this), false, MyOfferUtils.emptyString(), PangleAdCalls.throwableMessage(th));
        }
    }

    /**
     * run() creates a new one for each initSdk call; it keeps its task in outer so the callbacks
     * can reach the manager.
     */
    final class InitListener implements TTAdSdk.InitCallback {
        final TTATInitManager$1 outer;

        {
            // Captures the enclosing task; getParent and outerOf read it back under different
            // guard tests.
            outer = TTATInitManager$1.this;
        }

        /**
         * Posts InitSuccessTask on the manager's handler with a 100 ms delay, so init is not
         * finished on the callback's thread. The handler comes from getHandler, which yields null
         * unless StringCodec.guardValue() < 0.
         */
        @Override
        public final void success() {
            // The locals are filled by getParent, managerOf and getHandler, each applying its own
            // guard, so when a test fails the next step receives null, and postDelayed may be
            // handed a null handler.
            Runnable runnable = null;
            String state = "\u06e4\u06df\u06e5";
            TTATInitManager$1 parent = null;
            Handler handler = null;
            TTATInitManager manager = null;
            while (true) {
                // StringCodec.hashCodeOf maps the current state string to a case; each case
                // assigns the next string and continues until the returning case ends the loop.
                switch (StringCodec.hashCodeOf(state)) {
                    case 56321:
                        manager = managerOf(parent);
                        state = "\u06e4\u06e1\u06e5";
                        continue;
                    case 1746881:
                        // 100L is the delay in milliseconds handed to
                        // MyOfferAdapterUtils.postDelayed, along with the handler and the new
                        // InitSuccessTask.
                        MyOfferAdapterUtils.postDelayed(handler, runnable, 100L);
                        state = "\u06e1\u06e7\u06df";
                        continue;
                    case 1747776:
                        runnable = new InitSuccessTask();
                        state = "\u06df\u06e5\u06e7";
                        continue;
                    case 1748857:
                        return;
                    case 1751560:
                        handler = getHandler(manager);
                        state = "\u06e0\u06e3\u06e3";
                        continue;
                    default:
                        parent = getParent(this);
                        state = "\u06e0\u06e1";
                        continue;
                }
            }
        }

        /**
         * Reports failure with the SDK code converted to text by NativeAdCompat.intToString. The
         * SDK's message is passed on unchanged.
         */
        @Override
        public final void fail(int code, String message) {
            // The manager is taken from the task that getParent returns, through managerOf;
            // codeText holds the converted code until the reporting case uses it.
            String codeText = null;
            String state = "\u06e1\u06e7\u06e2";
            TTATInitManager manager = null;
            TTATInitManager$1 parent = null;
            while (true) {
                switch (StringCodec.hashCodeOf(state)) {
                    case 1748860:
                        parent = getParent(this);
                        state = "\u06e2\u06e0\u06e8";
                        continue;
                    case 1754508:
                        return;
                    case 1754601:
                        // onInitResult takes the code as a String, so the int is turned into text
                        // here and passes the String cast in reportResult.
                        codeText = NativeAdCompat.intToString(code);
                        state = "\u06e8\u06e2\u06e4";
                        continue;
                    case 1755434:
                        // The success flag is the literal false on this path, and the SDK message
                        // is passed on unchanged.
                        reportResult(manager, false, codeText, message);
                        state = "\u06e7\u06e3\u06e8";
                        continue;
                    default:
                        manager = managerOf(parent);
                        state = "\u06e7\u06e6\u06e8";
                        continue;
                }
            }
        }

        /**
         * Every static helper in these files uses the same dispatch. 1616 ^ 0x661 = 49 always runs
         * first, and its test picks 1709 or 1678. 1709 ^ 0x661 = 204 does the real work. 1678 ^
         * 0x661 = 239 returns null, false or nothing, because 1740 ^ 0x6dd = 17 falls through to
         * case 54. Here the manager is returned only when MyOfferUtils.guardValue() > 0.
         */
        public static TTATInitManager managerOf(Object task) {
            int guard = MyOfferUtils.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return null;
                    case 49:
                        // Example: guard 1 picks 1709 and the manager is read; guard 0 picks 1678
                        // and null comes back, whereas getManager passes on 0.
                        state = guard > 0 ? 1709 : 1678;
                        continue;
                    case 204:
                        return ((TTATInitManager$1) task).manager;
                    case 239:
                        TTATInitManager result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                case 54:
                                    return result;
                            }
                        }
                }
            }
        }

        /**
         * Returns the enclosing task only when MyOfferUtils.guardValue() >= 0, otherwise null.
         * listener must be an InitListener.
         */
        public static TTATInitManager$1 getParent(Object listener) {
            int guard = MyOfferUtils.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return null;
                    case 49:
                        // Zero passes here, so getParent and outerOf give different results only
                        // when the value is exactly 0.
                        state = guard >= 0 ? 1709 : 1678;
                        continue;
                    case 204:
                        return ((InitListener) listener).outer;
                    case 239:
                        TTATInitManager$1 result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                case 54:
                                    return result;
                            }
                        }
                }
            }
        }

        /**
         * Forwards to onInitResult only when PangleAdCalls.guardValue() >= 0; otherwise the
         * result is dropped. code and message must be Strings or null, or the casts throw.
         */
        public static void reportResult(Object manager, boolean success, Object code, Object message) {
            int guard = PangleAdCalls.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return;
                    case 49:
                        state = guard >= 0 ? 1709 : 1678;
                        continue;
                    case 204:
                        // The manager is cast without a check: an argument of another type throws
                        // ClassCastException, while null passes the cast.
                        TTATInitManager.onInitResult((TTATInitManager) manager, success, (String) code, (String) message);
                        return;
                    case 239:
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                case 54:
                                    return;
                            }
                        }
                }
            }
        }

        /**
         * Returns the manager's handler only when StringCodec.guardValue() < 0, otherwise null.
         */
        public static Handler getHandler(Object manager) {
            int guard = StringCodec.guardValue();
            int state = 1616;
            while (true) {
                state ^= 0x661;
                switch (state) {
                    case 14:
                        return null;
                    case 49:
                        // The sense here is the reverse of getParent's: a negative guard such as
                        // -1 reaches handlerOf, and 0 or 1 returns null.
                        state = guard < 0 ? 1709 : 1678;
                        continue;
                    case 204:
                        return TTATInitManager.handlerOf((TTATInitManager) manager);
                    case 239:
                        Handler result = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                case 54:
                                    return result;
                            }
                        }
                }
            }
        }

        /**
         * Posted by success() through postDelayed; it reaches the manager through getCallback,
         * outerOf and managerFrom, each with its own guard.
         */
        final class InitSuccessTask implements Runnable {
            final InitListener listener;

            {
                // Captures the listener that posted this task; getCallback reads it back under
                // AdApiBridge's guard.
                listener = InitListener.this;
            }

            @Override
            public final void run() {
                // The cases fetch the listener, its task and the manager, then call
                // checkInitialized and dispatchResult; StringCodec.hashCodeOf and the state
                // strings set the order. Some steps appear in two cases with different next
                // states, so the same lookup can happen more than once.
                String state = "\u06e6\u06e1\u06e1";
                TTATInitManager manager = null;
                TTATInitManager$1 parent = null;
                TTAdSdk.InitCallback callback = null;
                while (true) {
                    switch (StringCodec.hashCodeOf(state)) {
                        case 56289:
                            parent = outerOf(callback);
                            state = "\u06e2\u06e3\u06e0";
                            continue;
                        case 1746788:
                            return;
                        case 1747656:
                            parent = outerOf(callback);
                            state = "\u06e6\u06e0\u06e5";
                            continue;
                        case 1749695:
                            manager = managerFrom(parent);
                            state = "\u06e6\u06e7\u06e5";
                            continue;
                        case 1753451:
                            manager = managerFrom(parent);
                            state = "\u06e6\u06e1\u06df";
                            continue;
                        case 1753476:
                            // The boolean from checkInitialized is discarded, so reporting does
                            // not depend on what finishInit returns.
                            checkInitialized(manager);
                            state = "\u06df\u06df";
                            continue;
                        case 1753478:
                            callback = getCallback(this);
                            state = "\u06e0\u06df\u06e7";
                            continue;
                        case 1753668:
                            // Success carries no code or message; null passes the String casts
                            // inside dispatchResult.
                            dispatchResult(manager, true, null, null);
                            state = "\u06df\u06e2\u06e7";
                            continue;
                        default:
                            callback = getCallback(this);
                            state = "\u06df\u06e0";
                            continue;
                    }
                }
            }

            /**
             * Calls finishInit only when AdCallHelper.guardValue() < 0. Otherwise it returns
             * false and leaves the manager alone.
             */
            public static boolean checkInitialized(Object manager) {
                int guard = AdCallHelper.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            return false;
                        case 49:
                            // Example: guard -1 runs finishInit; 0 or more returns false without
                            // touching the manager.
                            state = guard < 0 ? 1709 : 1678;
                            continue;
                        case 204:
                            return TTATInitManager.finishInit((TTATInitManager) manager);
                        case 239:
                            boolean result = false;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                }
            }

            /**
             * Reports only when PangleAdCalls.guardValue() > 0. A value of zero drops the result
             * here, while reportResult still reports on zero.
             */
            public static void dispatchResult(Object manager, boolean success, Object code, Object message) {
                int guard = PangleAdCalls.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            return;
                        case 49:
                            // Example: guard 1 reports; guard 0 gives 1678, then 239, and returns
                            // with nothing sent.
                            state = guard > 0 ? 1709 : 1678;
                            continue;
                        case 204:
                            TTATInitManager.onInitResult((TTATInitManager) manager, success, (String) code, (String) message);
                            return;
                        case 239:
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                    case 54:
                                        return;
                                }
                            }
                    }
                }
            }

            /**
             * Reads the same field as getParent, but requires MyOfferUtils.guardValue() > 0. A
             * value of zero therefore yields null here and the enclosing task there.
             */
            public static TTATInitManager$1 outerOf(Object listener) {
                int guard = MyOfferUtils.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            return null;
                        case 49:
                            // Same field and cast as getParent; only the comparison differs.
                            state = guard > 0 ? 1709 : 1678;
                            continue;
                        case 204:
                            return ((InitListener) listener).outer;
                        case 239:
                            TTATInitManager$1 result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                }
            }

            /**
             * Returns the listener only when AdApiBridge.guardValue() < 0, otherwise null. successTask
             * must be an InitSuccessTask.
             */
            public static InitListener getCallback(Object successTask) {
                int guard = AdApiBridge.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            return null;
                        case 49:
                            // Only a negative guard passes here; with 0 run() gets a null callback
                            // and passes that null to outerOf.
                            state = guard < 0 ? 1709 : 1678;
                            continue;
                        case 204:
                            return ((InitSuccessTask) successTask).listener;
                        case 239:
                            InitListener result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                }
            }

            /**
             * Returns the manager only when AdCallHelper.guardValue() <= 0. managerOf requires
             * MyOfferUtils.guardValue() > 0 instead.
             */
            public static TTATInitManager managerFrom(Object task) {
                int guard = AdCallHelper.guardValue();
                int state = 1616;
                while (true) {
                    state ^= 0x661;
                    switch (state) {
                        case 14:
                            return null;
                        case 49:
                            // Example: guard 0 passes here and the manager is read, while
                            // managerOf returns null for the same value.
                            state = guard <= 0 ? 1709 : 1678;
                            continue;
                        case 204:
                            return ((TTATInitManager$1) task).manager;
                        case 239:
                            TTATInitManager result = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 0x6dd;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                    case 54:
                                        return result;
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Returns the app id only when AdCallHelper.guardValue() <= 0. Otherwise setAppId in run()
     * receives null.
     */
    public static String getAppId(Object task) {
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // Example: guard 0 or -2 returns the app id; guard 1 makes setAppId in run()
                    // receive null.
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((TTATInitManager$1) task).appId;
                case 239:
                    String result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Returns the context only when PangleAdCalls.guardValue() > 0. run() calls this three
     * times, and each call makes its own check.
     */
    public static Context getContext(Object task) {
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // Each of the three calls reads the guard again, so if the value changes
                    // between them, the package manager, app info and application context lookups
                    // can see different results.
                    state = guard > 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((TTATInitManager$1) task).context;
                case 239:
                    Context result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Asks the i instance for p() only when MyOfferAdapterUtils.guardValue() <= 0. A null result
     * skips the location controller in run(). source must be an i.
     */
    public static Location getLocation(Object source) {
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // Only one Location is read per run(); the controller built from it hands that
                    // same Location back on every later SDK request.
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((i) source).p();
                case 239:
                    Location result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Returns the network types only when AdCallHelper.guardValue() <= 0, otherwise null.
     */
    public static int[] getDirectDownloadNetworkTypes(Object task) {
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // Same test as getAppId and getManager, all three reading
                    // AdCallHelper.guardValue().
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((TTATInitManager$1) task).directDownloadNetworkTypes;
                case 239:
                    int[] result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Reads the manager's controller field only when MyOfferUtils.guardValue() > 0. A null
     * result sends run() down the location path.
     */
    public static TTCustomController getController(Object manager) {
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // Example: guard 1 reads the field; guard 0 or less yields null, and run()
                    // then takes the location path even if the manager holds a controller.
                    state = guard > 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((TTATInitManager) manager).controller;
                case 239:
                    TTCustomController result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Returns i.a() only when MyOfferUtils.guardValue() > 0, otherwise null.
     */
    public static i locationSource() {
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    state = guard > 0 ? 1709 : 1678;
                    continue;
                case 204:
                    // i.a() is called again on each pass that reaches 204; this helper caches
                    // nothing.
                    return i.a();
                case 239:
                    i result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Returns the manager only when AdCallHelper.guardValue() <= 0. Otherwise getController and
     * notifyInitResult receive null.
     */
    public static TTATInitManager getManager(Object task) {
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    // A null here reaches both getController in run() and the failure report in
                    // the catch block.
                    state = guard <= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    return ((TTATInitManager$1) task).manager;
                case 239:
                    TTATInitManager result = null;
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return result;
                        }
                    }
            }
        }
    }

    /**
     * Forwards to onInitResult only when NativeAdCompat.guardValue() >= 0. Otherwise the failure
     * caught in run() goes unreported.
     */
    public static void notifyInitResult(Object manager, boolean success, Object code, Object message) {
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // Example: guard 0 reports; only a negative value such as -1 drops the
                    // failure.
                    state = guard >= 0 ? 1709 : 1678;
                    continue;
                case 204:
                    // In the one call from run(), code is MyOfferUtils.emptyString() and message
                    // is the text taken from the Throwable.
                    TTATInitManager.onInitResult((TTATInitManager) manager, success, (String) code, (String) message);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 0x6dd;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }
}
