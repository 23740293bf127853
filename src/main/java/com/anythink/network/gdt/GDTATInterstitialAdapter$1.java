/*
 * Relays events from the com.qq.e unified interstitial SDK to the listeners held by a
 * GDTATInterstitialAdapter. Each callback reaches the owning adapter through getAdapter(this) and
 * fetches a listener through one guarded static helper. It tests that listener for null, then
 * fetches again through a second helper and hands the result to a guarded notify helper. Receive,
 * no-ad and render callbacks use the ATCustomLoadListener from getLoadListener, while open, click
 * and close use the CustomInterstitialEventListener from getEventListener. Every helper has its
 * own guard source and comparison, so a callback can stop after any step. Opening also records the
 * ad with GDTATInitManager before the show notice.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.d.d;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;

/**
 * Bound to one adapter, it answers the SDK's listener calls for that adapter. The static helpers
 * take Object arguments and cast inside, so a wrong argument type shows up as a ClassCastException
 * at run time rather than at compile time. Exposure, leaving the application and video caching are
 * accepted here but do nothing.
 */
final class GDTATInterstitialAdapter$1 implements UnifiedInterstitialADListener {
    /**
     * Set once by the constructor and final afterwards. getAdapter is its only reader, and every
     * callback starts from it.
     */
    final GDTATInterstitialAdapter adapter;
    /**
     * Nineteen entries, read only through getKeyTable. onRenderFail hands the array to
     * NativeAdCompat.decodeShorts together with 0, 19 and 940 to build its error message; the 19
     * there equals this array's entry count.
     */
    private static final short[] keyTable = {1003, 1000, 1016, 918, 908, 963, 962, 1022, 969, 962, 968, 969, 990,
            1002, 973, 965, 960, 900, 901};

    // Each static helper below reads a guard value and runs a state dispatch; when the guard test
    // fails it skips its work and returns the default value.
    public static d getTrackingInfo(Object adapter) {
        // The guard comes from MyOfferAdapterUtils and passes only at zero or below. A positive
        // value returns null, and in onADOpened that null goes straight into getTrackingKey.
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        d result = null;
        while (true) {
            // Trace of the dispatch every helper shares: 1616 ^ 0x661 is 49, so the first pass
            // lands on the guard test in case 49.
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard <= 0) {
                        // 1709 ^ 0x661 is 204, so a passing guard runs the work case on the next
                        // pass. A failing guard returns the still-default result from case 49
                        // instead.
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    // The cast throws ClassCastException unless adapter is a GDTATInterstitialAdapter. A
                    // null adapter passes the cast and throws NullPointerException on the call.
                    result = ((GDTATInterstitialAdapter)adapter).getTrackingInfo();
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * The field is final, so this listener stays bound to the adapter passed here for its whole
     * life.
     */
    GDTATInterstitialAdapter$1(GDTATInterstitialAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Returns the adapter's interstitialAD when the guard from MyOfferUtils.guardValue() is zero or more, and
     * null otherwise. A null adapter throws NullPointerException on the field read once the guard
     * passes.
     */
    public static UnifiedInterstitialAD getAd(Object adapter) {
        // Uses the same source and comparison as getAdapter, so when both calls see the same
        // value, a passing getAdapter also lets this read run.
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        UnifiedInterstitialAD result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    // Reads the field directly. onADClosed and onADReceive test the result for
                    // null, while onADOpened wraps it in a WeakReference without a test.
                    result = ((GDTATInterstitialAdapter)adapter).interstitialAD;
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns this listener's adapter field when MyOfferUtils.guardValue() is zero or more, and
     * null otherwise. Every callback passes this, so the cast below matches. A null return is
     * handed on to each helper that follows in that callback.
     */
    public static GDTATInterstitialAdapter getAdapter(Object listener) {
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        GDTATInterstitialAdapter result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    // A listener of another type throws ClassCastException. A null listener passes
                    // the cast and throws NullPointerException on the field read.
                    result = ((GDTATInterstitialAdapter$1)listener).adapter;
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Passes the adapter to the static accessor getLoadListener. getErrorListener, getNoAdListener,
     * getReceiveListener and the four render helpers call the same accessor and differ only in
     * guard source and comparison.
     */
    public static ATCustomLoadListener getDataLoadListener(Object adapter) {
        // In onADReceive this runs after getReceiveListener, which reads the same source but needs
        // a value above zero. If both reads return 0, the earlier check fails and this helper is
        // never reached; if both return 2, both pass.
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    // The adapter is cast before the call, so a non-adapter argument fails here
                    // with ClassCastException before getLoadListener is reached.
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns keyTable when MyOfferUtils.guardValue() is above zero, and null otherwise. A value
     * of zero fails here, although the same value passes getAdapter and getAd.
     */
    public static short[] getKeyTable() {
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        short[] result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    // Hands out the shared static array itself, so a caller that writes into it
                    // changes what every later call returns.
                    result = GDTATInterstitialAdapter$1.keyTable;
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Passes the adapter to the static accessor getEventListener, as the close, open, show and click-notifier
     * helpers do. Here zero passes the guard (>= 0); in getCloseListener it does not (> 0). Keep
     * each comparison with its own guard source when editing.
     */
    public static CustomInterstitialEventListener getClickListener(Object adapter) {
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        CustomInterstitialEventListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Decides whether onADClosed notifies at all. NativeAdCompat's value must be strictly
     * positive, so 0 skips the close notice while onADClosed still goes on to its ad step.
     */
    public static CustomInterstitialEventListener getCloseListener(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        CustomInterstitialEventListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Guard comes from AdApiBridge.guardValue() and passes at zero or below, the opposite sign to
     * getCloseListener's check.
     */
    public static CustomInterstitialEventListener getCloseTarget(Object adapter) {
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        CustomInterstitialEventListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Supplies the listener that onADClicked actually notifies. Its MyOfferAdapterUtils guard
     * passes at zero or below, while the null check in onADClicked came from getClickListener's
     * MyOfferUtils guard at zero or more, so the two results need not agree.
     */
    public static CustomInterstitialEventListener getClickNotifier(Object adapter) {
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        CustomInterstitialEventListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Supplies the listener that onNoAD hands to notifyLoadError. It reads PangleAdCalls like
     * getNoAdListener but also passes at 0. If both reads return 0, the null check has already
     * failed and this is not reached; if both return 5, both pass.
     */
    public static ATCustomLoadListener getErrorListener(Object adapter) {
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Gates the no-ad notice: PangleAdCalls must return a value above zero, or onNoAD ends without
     * reporting anything.
     */
    public static ATCustomLoadListener getNoAdListener(Object adapter) {
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Gates the show notice in onADOpened, and NativeAdCompat's value must be strictly above zero.
     * Registration with GDTATInitManager runs before this and does not depend on it.
     */
    public static CustomInterstitialEventListener getOpenListener(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        CustomInterstitialEventListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Gates the data-loaded notice in onADReceive, and NativeAdCompat must return a value above
     * zero. The confirm step earlier in onADReceive runs whatever this returns.
     */
    public static ATCustomLoadListener getReceiveListener(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Gates onRenderFail, and AdCallHelper's value must be strictly negative, so 0 and positive
     * values skip the error report entirely.
     */
    public static ATCustomLoadListener getRenderFailListener(Object adapter) {
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Supplies the listener that onRenderFail reports to. PangleAdCalls must return zero or more,
     * which is independent of the AdCallHelper check made just before.
     */
    public static ATCustomLoadListener getRenderFailTarget(Object adapter) {
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Gates onRenderSuccess with the same rule as getRenderFailListener: AdCallHelper's value must
     * be below zero.
     */
    public static ATCustomLoadListener getRenderSuccessListener(Object adapter) {
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Supplies the listener that onRenderSuccess notifies, and passes when AdApiBridge returns
     * zero or less.
     */
    public static ATCustomLoadListener getRenderSuccessTarget(Object adapter) {
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        ATCustomLoadListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getLoadListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Supplies the listener that onADOpened notifies. AdCallHelper's value must be below zero, the
     * same rule registerInstance applies.
     */
    public static CustomInterstitialEventListener getShowListener(Object adapter) {
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        CustomInterstitialEventListener result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    result = GDTATInterstitialAdapter.getEventListener((GDTATInterstitialAdapter)adapter);
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Casts trackingInfo to d and calls k(). A null trackingInfo throws NullPointerException here, which onADOpened
     * catches.
     */
    public static String getTrackingKey(Object trackingInfo) {
        // The guard from NativeAdCompat passes only above zero. On failure the null result reaches
        // registerInstance as the key.
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        String result = null;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    // The value returned by k() becomes the key under which onADOpened records the
                    // ad.
                    result = ((d)trackingInfo).k();
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Returns the adapter's forwardDownloadConfirm, or false when the guard fails. A failed guard reads
     * the same as an unset flag.
     */
    public static boolean shouldForwardConfirm(Object adapter) {
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        boolean result = false;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return result;
                }
                case 49: {
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return result;
                }
                case 204: {
                    // A non-adapter argument throws ClassCastException, and a null one throws
                    // NullPointerException on this field read.
                    result = ((GDTATInterstitialAdapter)adapter).forwardDownloadConfirm;
                    return result;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return result;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Casts listener and calls onInterstitialAdClicked when the guard is zero or more. Otherwise the
     * click is dropped without any signal. A null listener reaching the call throws NullPointerException.
     */
    public static void notifyAdClick(Object listener) {
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener)listener).onInterstitialAdClicked();
                    return;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Guard source StringCodec.guardValue() passes at zero or below. When it fails, listeners never see
     * the close, but onADClosed still goes on to the ad step.
     */
    public static void notifyAdClose(Object listener) {
        int guard = StringCodec.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return;
                }
                case 49: {
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener)listener).onInterstitialAdClose();
                    return;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * A failed guard drops the show notice without any signal. A null listener reaching the call throws
     * NullPointerException.
     */
    public static void notifyAdShow(Object listener) {
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return;
                }
                case 49: {
                    if (guard >= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    ((CustomInterstitialEventListener)listener).onInterstitialAdShow();
                    return;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Casts listener to ATCustomLoadListener and ads to BaseAd[] before forwarding, and the
     * AdCallHelper guard passes at zero or below. If AdCallHelper returns -1 every time,
     * onRenderSuccess passes its check and this one. If it returns 0, getRenderSuccessListener
     * fails first and this never runs.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return;
                }
                case 49: {
                    if (guard <= 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    ((ATCustomLoadListener)listener).onAdCacheLoaded(((BaseAd[])ads));
                    return;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Forwards onAdDataLoaded only when AdApiBridge returns a value strictly below zero. Zero
     * drops the notice, although the same value passes getRenderSuccessTarget and
     * shouldForwardConfirm.
     */
    public static void notifyDataLoaded(Object listener) {
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return;
                }
                case 49: {
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    ((ATCustomLoadListener)listener).onAdDataLoaded();
                    return;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * The code and the message are both cast to String before onAdLoadError, so any other type
     * throws ClassCastException. NativeAdCompat must return a value above zero for the call to go
     * out.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return;
                }
                case 49: {
                    if (guard > 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    ((ATCustomLoadListener)listener).onAdLoadError(((String)code), ((String)message));
                    return;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Casts and forwards the key and the weak reference to the GDTATInitManager's method recordShownAd. A null
     * manager reaching the call throws NullPointerException, which onADOpened absorbs.
     */
    public static void registerInstance(Object manager, Object key, Object adRef) {
        // AdCallHelper must return a value strictly below zero for the record to be made.
        // Otherwise the call returns without recording, and onADOpened carries on to its show
        // notice.
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14: {
                    return;
                }
                case 49: {
                    if (guard < 0) {
                        state = 1709;
                        continue;
                    }
                    return;
                }
                case 204: {
                    ((GDTATInitManager)manager).recordShownAd(((String)key), ((WeakReference)adRef));
                    return;
                }
                case 239: {
                    break;
                }
                default: {
                    continue;
                }
            }
            state = 1740;
            while (true) {
                state ^= 0x6dd;
                switch (state) {
                    case 17: {
                        state = 1771;
                        continue;
                    }
                    case 54: {
                        return;
                    }
                    default: {
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Reports a click only. No adapter state changes here.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADClicked() {
        // The null check and the call fetch through two helpers whose guards differ in source and
        // comparison. Both helpers pass the adapter to the same accessor, getEventListener.
        CustomInterstitialEventListener listener = getClickListener(getAdapter(this));
        if (listener != null) {
            // notifyAdClick applies a third guard, from PangleAdCalls at zero or more, before
            // onInterstitialAdClicked is called.
            notifyAdClick(getClickNotifier(getAdapter(this)));
        }
    }

    /**
     * Reports the close, then releases the ad. The release step runs whether or not any listener
     * was notified.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADClosed() {
        // Listeners hear about the close before the ad is handed to AdCallHelper.destroy below.
        CustomInterstitialEventListener listener = getCloseListener(getAdapter(this));
        if (listener != null) {
            notifyAdClose(getCloseTarget(getAdapter(this)));
        }
        // The ad is read twice, once for the null test and once for the call, and both reads go
        // through getAd's MyOfferUtils guard.
        UnifiedInterstitialAD ad = getAd(getAdapter(this));
        if (ad != null) {
            AdCallHelper.destroy(getAd(getAdapter(this)));
        }
    }

    /**
     * Exposure events end here, and no listener hears of them.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADExposure() {
    }

    /**
     * Leaving the application is likewise not passed on to any listener.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADLeftApplication() {
    }

    /**
     * Records the opened ad, then reports the show. Registration comes first, and its failures are
     * contained so they cannot block the show notice.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADOpened() {
        // Any Throwable from the registration chain is swallowed, such as a ClassCastException or
        // a NullPointerException after a helper returned null, so the show notice below still
        // runs.
        try {
            // Java evaluates the arguments left to right: first initManager, then the tracking
            // key, then the ad. The ad goes into a WeakReference, so the record alone does not
            // keep the ad reachable.
            registerInstance(AdSdkBridge.initManager(), getTrackingKey(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getAd(getAdapter(this))));
        }
        catch(Throwable ignored) {
        }
        // A separate fetch made after registration. Its NativeAdCompat guard is independent of
        // everything in the try block.
        CustomInterstitialEventListener listener = getOpenListener(getAdapter(this));
        if(listener != null) {
            // notifyAdShow then applies MyOfferUtils at zero or more before onInterstitialAdShow
            // is called.
            notifyAdShow(getShowListener(getAdapter(this)));
        }
    }

    /**
     * Installs the download-confirm hook when the adapter asks for it, then reports data loaded.
     * The hook step does not depend on any listener.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onADReceive() {
        UnifiedInterstitialAD ad = getAd(getAdapter(this));
        if (ad != null) {
            if (shouldForwardConfirm(getAdapter(this))) {
                // The ad is fetched again for this call. A new GDTATInterstitialAdapter$1$1 built
                // around this listener is passed with it to PangleAdCalls.setInterstitialConfirm.
                PangleAdCalls.setInterstitialConfirm(getAd(getAdapter(this)), new GDTATInterstitialAdapter$1$1(this));
            }
        }
        // The null check uses getReceiveListener (NativeAdCompat above zero), while the notified
        // listener comes from getDataLoadListener (NativeAdCompat zero or more).
        ATCustomLoadListener listener = getReceiveListener(getAdapter(this));
        if (listener != null) {
            // notifyDataLoaded needs AdApiBridge strictly below zero. Otherwise the notice is
            // dropped, even though the null check passed.
            notifyDataLoaded(getDataLoadListener(getAdapter(this)));
        }
    }

    /**
     * Turns a no-ad result from the SDK into a load error on the adapter's load listener.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onNoAD(AdError adError) {
        // The error code is taken from adError through AdSdkBridge.errorCodeOf and converted by
        // NativeAdCompat.intToString. Both the code and the message must be Strings, because
        // notifyLoadError casts them.
        ATCustomLoadListener listener = getNoAdListener(getAdapter(this));
        if(listener != null) {
            // Java builds all three arguments before notifyLoadError runs, so the error code is
            // converted and the message is fetched even when that helper's guard then drops the
            // call.
            notifyLoadError(getErrorListener(getAdapter(this)),
                    NativeAdCompat.intToString(AdSdkBridge.errorCodeOf(adError)), AdCallHelper.getErrorMsg(adError));
        }
    }

    /**
     * Reports a render failure to the load listener as a load error.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onRenderFail() {
        ATCustomLoadListener listener = getRenderFailListener(getAdapter(this));
        if(listener != null) {
            // The code comes from MyOfferUtils.emptyString(), and the message comes from decoding
            // keyTable. getKeyTable returns null when MyOfferUtils returns 0 or less, and that
            // null is what decodeShorts then receives. Both arguments are built before
            // notifyLoadError checks its guard.
            notifyLoadError(getRenderFailTarget(getAdapter(this)), MyOfferUtils.emptyString(),
                    NativeAdCompat.decodeShorts(getKeyTable(), 0, 19, 940));
        }
    }

    /**
     * Reports a finished render to the load listener as a cache load.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onRenderSuccess() {
        ATCustomLoadListener listener = getRenderSuccessListener(getAdapter(this));
        if(listener != null) {
            // Passes a new empty BaseAd array, so the listener receives no ad objects with this
            // notice. notifyCacheLoaded's AdCallHelper guard, at zero or below, decides whether it
            // is sent.
            notifyCacheLoaded(getRenderSuccessTarget(getAdapter(this)), new BaseAd[0]);
        }
    }

    /**
     * Video caching is not passed on to any listener.
     */
    @Override  // com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
    public final void onVideoCached() {
    }
}
