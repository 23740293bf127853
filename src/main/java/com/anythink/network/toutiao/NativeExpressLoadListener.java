/*
 * Receives the outcome of a native express ad request from the ByteDance ad SDK and forwards it to
 * the adapter reached through the stored outer object. On success, onNativeExpressAdLoad wraps
 * each returned TTNativeExpressAd in a TTATNativeExpressAd and hands the whole list to the
 * adapter's registerAds. On failure, onError sends the code and message to the adapter's
 * ATCustomLoadListener. Every field read and outgoing call goes through a static helper that runs
 * a small XOR-driven state machine. Depending on the sign of some class's guardValue(), each
 * helper either performs its access or returns null, false or nothing, and that result is passed
 * on to the next helper in the chain.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/*
 * 信息流广告，加载回调
 */
final class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Set once in the constructor and read back only through getCanInterruptVideoPlay, which
     * supplies the fourth constructor argument of every TTATNativeExpressAd built in
     * onNativeExpressAdLoad.
     */
    final boolean canInterruptVideoPlay;
    /**
     * The enclosing TTATAdapter$2 object. Its adapter field leads to the placement id and load
     * listener, and its context field is the Context given to each wrapped ad; getOuter is the
     * first link in every chain that reads them.
     */
    final TTATAdapter$2 outer;

    /**
     * Both fields are assigned here and never reassigned, so one listener instance serves exactly
     * one request's flag and outer object.
     */
    NativeExpressLoadListener(TTATAdapter$2 outer, boolean canInterruptVideoPlay) {
        this.outer = outer;
        this.canInterruptVideoPlay = canInterruptVideoPlay;
    }

    /**
     * Invoked by the SDK when the request fails; nothing is built or registered on this path.
     */
    @Override
    public final void onError(int code, String msg) {

        // The error is reported only when a load listener is available. The SDK error code is
        // first turned into a message through NativeAdCompat.intToString, and the SDK message
        // follows as the second argument.
        ATCustomLoadListener loadListener = getLoadListener(getAdapter(getOuter(this)));
        // The listener is fetched twice, once for the null test via getLoadListener and once for
        // the call via getListener. Both end in TTATAdapter.getLoadListener, but each sits behind
        // a different guard, so one can yield null while the other does not.
        if (loadListener != null) {
            notifyLoadError(getListener(getAdapter(getOuter(this))), NativeAdCompat.intToString(code), msg);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A fresh list for each callback. If the SDK passes an empty list, the loop does nothing
        // and an empty list still reaches registerAds.
        List<TTATNativeExpressAd> list = new ArrayList<>();

        // Iteration goes through AdCallHelper and AdSdkBridge wrappers rather than a for-each
        // loop; each element is cast back to TTNativeExpressAd.
        Iterator iterator = AdCallHelper.iteratorOf(ads);
        while (AdCallHelper.hasNext(iterator)) {
            TTNativeExpressAd ad = (TTNativeExpressAd) AdSdkBridge.nextItem(iterator);
            // Context, placement id and flag are re-read through the helper chains for every ad.
            // The fifth argument is always false here.
            NativeAdCompat.addToList(list, new TTATNativeExpressAd(getContext(getOuter(this)), getPlacementId(getAdapter(getOuter(this))), ad, getCanInterruptVideoPlay(this), false));
        }
        // Called once, after all ads are wrapped, so the adapter receives the complete list in SDK
        // order.
        registerAds(getAdapter(getOuter(this)), list);
    }

    // Each helper below runs its body when the seed check passes and otherwise returns the default value.
    public static TTATAdapter getAdapter(Object outer) {
        // Trace: 1616 ^ 1633 = 49, so the first pass of the loop always lands on case 49, the
        // guard test.
        int token = 1616;
        while (true) {
            // The token is XORed with 1633 on every pass, so each value assigned below selects the
            // next case only after this step.
            token ^= 1633;
            check: {
                TTATAdapter adapter;
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // Only a negative MyOfferAdapterUtils.guardValue() leads to the field read; zero
                        // or positive yields null.
                        if (MyOfferAdapterUtils.guardValue() < 0) {
                            // 1709 ^ 1633 = 204, so the next pass reads the adapter field of the
                            // outer object cast to TTATAdapter$2.
                            token = 1709;
                            continue;
                        }
                        // Leaving the labelled block falls through to the assignment token = 1678,
                        // and 1678 ^ 1633 = 239 selects the default-value branch.
                        break check;
                    case 204:
                        adapter = ((TTATAdapter$2) outer).adapter;
                        break;
                    case 239:
                        {
                            adapter = null;
                            // Inner trace: 1740 ^ 1757 = 17, which sets 1771, and 1771 ^ 1757 =
                            // 54, which returns the null assigned just above.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return adapter;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                // Reached only after case 204, returning the field value read there.
                return adapter;
            }
            token = 1678;
        }
    }

    /**
     * Supplies the Context given to every TTATNativeExpressAd. It uses the same 49 → 204 / 49 →
     * 239 state sequence as getAdapter, differing only in guard and field.
     */
    public static Context getContext(Object outer) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                Context context;
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // Zero also passes here, so the context is read when
                        // MyOfferAdapterUtils.guardValue() is zero or negative.
                        if (MyOfferAdapterUtils.guardValue() <= 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The outer argument is cast to TTATAdapter$2 before its context field is
                        // read, so a caller must pass that type here.
                        context = ((TTATAdapter$2) outer).context;
                        break;
                    case 239:
                        {
                            // Default branch: the 17 → 54 inner sequence returns this null context
                            // to onNativeExpressAdLoad.
                            context = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return context;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return context;
            }
            token = 1678;
        }
    }

    /**
     * Takes the listener itself, not the outer object, because the flag is stored on this class.
     */
    public static boolean getCanInterruptVideoPlay(Object callback) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                boolean value;
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // The flag is read only for a negative AdCallHelper.guardValue(); otherwise
                        // false is returned, and the ads are then wrapped with false.
                        if (AdCallHelper.guardValue() < 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Cast to NativeExpressLoadListener and read the final field set by the
                        // constructor.
                        value = ((NativeExpressLoadListener) callback).canInterruptVideoPlay;
                        break;
                    case 239:
                        {
                            // The false returned from here is indistinguishable to the caller from
                            // a stored false.
                            value = false;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return value;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return value;
            }
            token = 1678;
        }
    }

    /**
     * Used only for the actual onAdLoadError call in onError. Its result is passed unchecked to
     * notifyLoadError, independent of the null test done with getLoadListener.
     */
    public static ATCustomLoadListener getListener(Object adapter) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // This check passes on a zero or positive MyOfferUtils.guardValue(), the
                        // opposite sign to most helpers here.
                        if (MyOfferUtils.guardValue() >= 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Delegates to the static TTATAdapter.getLoadListener with the argument
                        // cast to TTATAdapter; getLoadListener below makes the identical call.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) adapter);
                        break;
                    case 239:
                        {
                            // When the MyOfferUtils guard is negative, null goes to
                            // notifyLoadError as the listener.
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            token = 1678;
        }
    }

    /**
     * Decides whether onError reports at all, since its null result skips the whole notification.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                ATCustomLoadListener listener;
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // Only a strictly positive PangleAdCalls.guardValue() reads the listener;
                        // otherwise null is returned and onError reports nothing.
                        if (PangleAdCalls.guardValue() > 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Same accessor as in getListener; only the guard class and its sign test
                        // differ.
                        listener = TTATAdapter.getLoadListener((TTATAdapter) adapter);
                        break;
                    case 239:
                        {
                            listener = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return listener;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return listener;
            }
            token = 1678;
        }
    }

    /**
     * First getter in every chain. Its result feeds getAdapter and getContext, which cast it to
     * TTATAdapter$2.
     */
    public static TTATAdapter$2 getOuter(Object callback) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                TTATAdapter$2 outer;
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // Only a positive NativeAdCompat.guardValue() returns the stored outer object;
                        // otherwise null is passed on to the next getter in the caller's chain.
                        if (NativeAdCompat.guardValue() > 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // Returns the object stored by the constructor; the callback argument must
                        // be a NativeExpressLoadListener for this cast.
                        outer = ((NativeExpressLoadListener) callback).outer;
                        break;
                    case 239:
                        {
                            // A null outer returned here is handed on to getAdapter or getContext
                            // by the caller.
                            outer = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return outer;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return outer;
            }
            token = 1678;
        }
    }

    /**
     * Reads the placement id from the adapter for each ad wrapped in onNativeExpressAdLoad; the
     * same id is used for every ad in one callback.
     */
    public static String getPlacementId(Object adapter) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                String placementId;
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // The placement id is read only for a negative StringCodec.guardValue();
                        // otherwise null reaches the TTATNativeExpressAd constructor.
                        if (StringCodec.guardValue() < 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        // The adapter argument comes from getAdapter and is cast to TTATAdapter
                        // before the field read.
                        placementId = ((TTATAdapter) adapter).placementId;
                        break;
                    case 239:
                        {
                            // The 1740 → 17 → 1771 → 54 inner sequence ends by returning this
                            // null.
                            placementId = null;
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return placementId;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return placementId;
            }
            token = 1678;
        }
    }

    /**
     * Parameters are typed Object and cast inside: the listener to ATCustomLoadListener, and code
     * and message to String.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // The listener is called only for a negative AdApiBridge.guardValue(); otherwise
                        // the error is not forwarded.
                        if (AdApiBridge.guardValue() < 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
                        break;
                    case 239:
                        {
                            // Default branch: the inner 17 → 54 sequence returns without calling
                            // the listener.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            token = 1678;
        }
    }

    /**
     * Final step of onNativeExpressAdLoad. It shares the AdApiBridge guard class with
     * notifyLoadError but uses the opposite sign test, zero included.
     */
    public static void registerAds(Object adapter, Object ads) {
        int token = 1616;
        while (true) {
            token ^= 1633;
            check: {
                switch (token) {
                    case 14:
                        break check;
                    case 49:
                        // The list is handed to the adapter when AdApiBridge.guardValue() is zero or
                        // negative; otherwise nothing is registered.
                        if (AdApiBridge.guardValue() <= 0) {
                            token = 1709;
                            continue;
                        }
                        break check;
                    case 204:
                        ((TTATAdapter) adapter).registerAds((List) ads);
                        break;
                    case 239:
                        {
                            // When the guard is positive, this branch runs the same inner state
                            // sequence and returns without registering, so the wrapped ads are
                            // discarded.
                            int innerState = 1740;
                            while (true) {
                                innerState ^= 1757;
                                switch (innerState) {
                                    case 17:
                                        innerState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            // 1678 ^ 1633 = 239 on the next pass, the branch taken whenever the guard test breaks
            // out of the labelled block.
            token = 1678;
        }
    }
}
