/*
 * Relays ad lifecycle events from a video ad to the owning adapter's rewarded video listener. Each
 * event callback first fetches the listener through one gated lookup and stops if that gives null.
 * It then fetches the listener again through a second gated lookup and hands it to a gated notify
 * helper, so several separate guardValue() reads must all pass before the listener hears anything.
 * Every static helper runs the same state loop: 1616 XOR 0x661 gives 49, where the gate is tested;
 * a pass moves to 204 to do the work, and a fail moves to 239, which yields null or returns
 * without acting. The only stored state is the adapter reference captured at construction, and
 * onAdShow forwards nothing.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.f;
import com.anythink.basead.f.e;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;

/**
 * Forwards video ad events to the rewarded video listener of the adapter.
 * Every step runs through a switch-driven state loop whose branch depends on an
 * external state value; when the check fails, getters return null and
 * notifications are skipped.
 */
final class AdxATRewardedVideoAdapter$1
        implements e {
    /**
     * The outer adapter captured at construction. getAdapter is the only reader, and every
     * listener lookup in this class starts from the value it returns.
     */
    final AdxATRewardedVideoAdapter adapter;

    /**
     * Stores the adapter as given, with no null check. getAdapter later hands back exactly this
     * reference when its gate passes.
     */
    AdxATRewardedVideoAdapter$1(AdxATRewardedVideoAdapter adxATRewardedVideoAdapter) {
        this.adapter = adxATRewardedVideoAdapter;
    }

    /**
     * Returns the adapter's listener only while MyOfferAdapterUtils.guardValue() is zero or
     * negative. A positive state gives null, which makes onDeeplinkCallback drop the event.
     */
    public static CustomRewardedVideoEventListener findDeeplinkListener(Object adapter) {
        // The gate value is read once on entry, so the branch taken below depends only on this
        // single read and not on any later change.
        int guard = MyOfferAdapterUtils.guardValue();
        // Worked trace: 1616 ^ 0x661 is 49, so the first pass of the loop always lands on the gate
        // test.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // A passing gate sets 1709, and 1709 ^ 0x661 is 204, which is the branch
                        // that fetches the listener.
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        // A failing gate leaves through the labelled block rather than the switch,
                        // which skips the return below and reaches the assignment of 1678.
                        break block;
                    case 204:
                        // The cast needs an AdxATRewardedVideoAdapter or null. Any other object
                        // throws ClassCastException before the listener is read.
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        // Null is set before the inner loop, so the fail path can only return
                        // null.
                        listener = null;
                        // The inner loop runs two passes: 1740 ^ 0x6dd is 17, which sets 1771, and
                        // 1771 ^ 0x6dd is 54, which returns.
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
                // Reached only from the 204 branch, because its plain break leaves the switch but
                // stays inside the labelled block. The value returned is whatever getListener
                // gave, which may itself be null.
                return listener;
            }
            // 1678 ^ 0x661 is 239, so the next pass takes the fail branch.
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while StringCodec.guardValue() is zero or negative, and
     * null otherwise. onAdClosed uses it only for its null check. The listener it actually calls
     * comes from getClosedListener.
     */
    public static CustomRewardedVideoEventListener findClosedListener(Object adapter) {
        // Reads StringCodec with the same <= 0 rule that getAdapter uses. When both reads return
        // the same value, a positive one fails both, so the null adapter passed in is never cast
        // here.
        int guard = StringCodec.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // Reached only when the guard is zero or negative. The adapter, null or
                        // not, is handed to getListener unchanged.
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
                // The 204 branch breaks out of the switch but not out of the labelled block, so
                // control arrives here and returns the fetched listener.
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayEnd only while AdApiBridge.guardValue() is zero or negative.
     * Otherwise it returns without touching the argument. When the gate passes, the argument must
     * be a non-null CustomRewardedVideoEventListener, or the call throws.
     */
    public static void notifyPlayEnd(Object listener) {
        // Gates on AdApiBridge with <= 0. getMessage, findPlayFailedListener, findClickListener
        // and getClosedListener read the same source but need a strictly negative value, so a
        // value of 0 passes only in this helper.
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
                        // After the single listener call, the switch is left and the method
                        // returns, so the event is delivered at most once per call.
                        break;
                    case 239: {
                        // Fail path: the inner loop steps from 1740 to 17 and then to 54 and
                        // returns. The void helpers keep this loop but have no value to reset.
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdClosed only while MyOfferAdapterUtils.guardValue() is negative. Zero
     * counts as failing here, unlike the <= 0 gates elsewhere in this class.
     */
    public static void notifyClosed(Object listener) {
        // Reads the same source as findPlayStartListener and getCode, all with < 0. onAdClosed's
        // own null check reads a different source, StringCodec, so passing that check does not
        // mean this gate passes.
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Calls onReward only while NativeAdCompat.guardValue() is zero or positive. This is the reverse
     * direction of most gates in this class, so zero passes.
     */
    public static void notifyReward(Object listener) {
        // NativeAdCompat is read only by this helper in this class. onRewarded's two lookups read
        // PangleAdCalls, so they do not decide whether this call delivers the reward.
        int guard = NativeAdCompat.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // Example: a guard of 0 sets 1709, giving 204 and onReward. A guard of -1
                        // breaks out to 1678, giving 239, and returns.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onReward();
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayStart only while MyOfferAdapterUtils.guardValue() is negative. A
     * null listener throws NullPointerException once the gate passes.
     */
    public static void notifyPlayStart(Object listener) {
        // Same source and the same < 0 rule as findPlayStartListener. When both reads agree, a
        // listener that got past onVideoAdPlayStart's null check also passes this gate, although
        // getPlayStartListener by itself also accepts zero.
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Calls onDeeplinkCallback with the flag unchanged, only while StringCodec.guardValue() is
     * negative. The flag is ignored when the gate fails.
     */
    public static void notifyDeeplink(Object listener, boolean success) {
        // StringCodec with < 0, while getAdapter reads the same source with <= 0. With a value of
        // 0, onDeeplinkCallback still finds the adapter, but the event stops at this gate.
        int guard = StringCodec.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // The flag is only forwarded on the 204 branch. No branch reads or changes
                        // it.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onDeeplinkCallback(success);
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayFailed only while PangleAdCalls.guardValue() is zero or positive.
     * The second argument is passed as the first String and the third as the second String, so
     * callers must give code before message. Both are cast to String only on the call path. A
     * non-String value throws ClassCastException there, while null passes through.
     */
    public static void notifyPlayFailed(Object listener, Object errorCode, Object errorMessage) {
        // PangleAdCalls with >= 0. onVideoShowFailed has already evaluated the code and message
        // before this gate runs, so a failing gate discards values that were already fetched.
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        // Example: a guard of 3 passes and reaches the listener call. A guard of
                        // -1 ends on 239 without any cast of the two strings.
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) errorCode, (String) errorMessage);
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while PangleAdCalls.guardValue() is strictly positive.
     * Zero fails here but passes in getRewardListener, which reads the same source with >= 0.
     */
    public static CustomRewardedVideoEventListener findPlayEndListener(Object adapter) {
        // Example: a guard of 1 reaches 204 and returns the listener. Both 0 and -5 go through
        // 1678 to 239 and return null, which makes onVideoAdPlayEnd drop the event.
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // A null adapter is forwarded as is, and getListener decides what to do
                        // with it.
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
                // The only way to get a non-null result is through the 204 branch above. The 239
                // branch returns its own null from inside the inner loop.
                return listener;
            }
            state = 1678;
        }
    }

    /**
     * Returns the error's message only while AdApiBridge.guardValue() is negative, and null
     * otherwise. A null error info throws NullPointerException on the 204 path. On the 239 path it
     * is never dereferenced.
     */
    public static String getMessage(Object error) {
        // Gates on AdApiBridge, while getCode reads MyOfferAdapterUtils. onVideoShowFailed calls
        // getCode first, so a null adErrorInfo can already throw there before this method runs.
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                String message;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The argument must be an f, or the cast throws
                        // ClassCastException.
                        message = ((f) error).b();
                        break;
                    case 239: {
                        // On the fail path the error object is never cast, so any argument,
                        // including one that is not an f, is accepted and null comes back.
                        message = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                    continue;
                                case 54:
                                    return message;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return message;
            }
            state = 1678;
        }
    }

    /**
     * Returns the error's code only while MyOfferAdapterUtils.guardValue() is negative, and null
     * otherwise. The code can be null while the message is not, since each reads its own state
     * source.
     */
    public static String getCode(Object error) {
        // Evaluated before getMessage, as the second argument of notifyPlayFailed, because Java
        // evaluates arguments left to right.
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                String code;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The cast and the read happen only on the pass branch. An argument that
                        // is not an f throws ClassCastException here, and a null one throws
                        // NullPointerException.
                        code = ((f) error).a();
                        break;
                    case 239: {
                        code = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
                            switch (innerState) {
                                case 17:
                                    innerState = 1771;
                                    continue;
                                case 54:
                                    return code;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                // A non-null code is possible only through the 204 branch. The value that a()
                // returns is passed back unchanged.
                return code;
            }
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while MyOfferAdapterUtils.guardValue() is zero or
     * negative. This is the listener that onVideoShowFailed actually notifies.
     */
    public static CustomRewardedVideoEventListener getPlayFailedListener(Object adapter) {
        // Shares MyOfferAdapterUtils with getCode, but this lookup accepts zero while getCode does
        // not. With a value of 0 on both reads, the play-failed listener is found while the code
        // handed to it is null.
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The result of getListener is returned without its own null test. Its
                        // only caller passes it to notifyPlayFailed unchecked.
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Reads the outer adapter from a listener instance only while StringCodec.guardValue() is zero
     * or negative, and null otherwise. Every callback in this class starts from this value, so a
     * failing gate makes each lookup see a null adapter.
     */
    public static AdxATRewardedVideoAdapter getAdapter(Object callback) {
        // StringCodec with <= 0. A positive value yields a null adapter, and each caller passes
        // that null straight on to its listener lookup.
        int guard = StringCodec.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                AdxATRewardedVideoAdapter outer;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // The cast needs an AdxATRewardedVideoAdapter$1. Every caller in this
                        // class passes this, so the cast succeeds for them.
                        outer = ((AdxATRewardedVideoAdapter$1) callback).adapter;
                        break;
                    case 239: {
                        // Fail branch: the result is null instead of the adapter, and the two-pass
                        // inner loop ends at 54 with that null.
                        outer = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while AdApiBridge.guardValue() is negative.
     * onVideoShowFailed uses it only for its null check.
     */
    public static CustomRewardedVideoEventListener findPlayFailedListener(Object adapter) {
        // Serves as onVideoShowFailed's null check. Example: a guard of -2 gives 204 and the
        // listener, while 0 gives 239 and null, so the failure event is dropped before the code
        // and message are read.
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while MyOfferUtils.guardValue() is zero or positive. This
     * is the listener that onAdClick actually notifies.
     */
    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        // MyOfferUtils with >= 0, while the null check in onAdClick reads AdApiBridge with < 0.
        // The listener that is checked and the listener that is notified therefore come from
        // separate gates and may differ, one null and one not.
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        // Read again on every click, not cached, so each event sees the adapter's
                        // listener as it stands at that moment.
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while AdApiBridge.guardValue() is negative. onAdClick uses
     * it only for its null check.
     */
    public static CustomRewardedVideoEventListener findClickListener(Object adapter) {
        // Only the null test in onAdClick uses this result. The listener object is discarded right
        // after that test.
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while AdApiBridge.guardValue() is negative. This is the
     * listener that onAdClosed actually notifies.
     */
    public static CustomRewardedVideoEventListener getClosedListener(Object adapter) {
        // AdApiBridge with < 0. onAdClosed passes this result to notifyClosed with no second null
        // check, so a null here reaches notifyClosed, which throws only if its own gate then
        // passes.
        int guard = AdApiBridge.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Calls onRewardedVideoAdPlayClicked only while StringCodec.guardValue() is negative. A null
     * listener throws NullPointerException once the gate passes.
     */
    public static void notifyClick(Object listener) {
        // StringCodec with < 0, while getAdapter reads the same source with <= 0. With a value of
        // 0, the adapter is found but the click stops at this gate.
        int guard = StringCodec.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
                        break;
                    case 239: {
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while PangleAdCalls.guardValue() is zero or positive. This
     * is the listener that onRewarded actually notifies.
     */
    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        // Called twice by onRewarded, once for the null test and once for the listener to notify.
        // Each call reads PangleAdCalls again.
        int guard = PangleAdCalls.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while MyOfferAdapterUtils.guardValue() is negative.
     * onVideoAdPlayStart uses it only for its null check.
     */
    public static CustomRewardedVideoEventListener findPlayStartListener(Object adapter) {
        // Example: a guard of -1 reaches 204 and yields the listener. A guard of 0 takes the fail
        // path and returns null, so onVideoAdPlayStart stops before getPlayStartListener is
        // called.
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while MyOfferAdapterUtils.guardValue() is zero or
     * negative. This is the listener that onVideoAdPlayStart actually notifies. A state of zero
     * passes here but fails in findPlayStartListener.
     */
    public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter) {
        // Its result goes to notifyPlayStart with no further null check. A null from getListener
        // is therefore left for notifyPlayStart's own gate to meet.
        int guard = MyOfferAdapterUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard <= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while AdCallHelper.guardValue() is negative. This is the
     * listener that onDeeplinkCallback actually notifies.
     */
    public static CustomRewardedVideoEventListener getDeeplinkListener(Object adapter) {
        // AdCallHelper is read only here in this class. A null result is passed straight to
        // notifyDeeplink, which throws NullPointerException if its StringCodec gate then passes.
        int guard = AdCallHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Returns the adapter's listener only while MyOfferUtils.guardValue() is zero or positive. This
     * is the listener that onVideoAdPlayEnd actually notifies.
     */
    public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
        // MyOfferUtils with >= 0, the same rule getClickListener uses. A null result goes to
        // notifyPlayEnd unchecked, so notifyPlayEnd's AdApiBridge gate decides whether that null
        // is dereferenced.
        int guard = MyOfferUtils.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            block: {
                CustomRewardedVideoEventListener listener;
                switch (state) {
                    case 14:
                        break block;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break block;
                    case 204:
                        listener = AdxATRewardedVideoAdapter.getListener((AdxATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        listener = null;
                        int innerState = 1740;
                        while (true) {
                            innerState ^= 0x6dd;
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
            state = 1678;
        }
    }

    /**
     * Forwards a click only if findClickListener (AdApiBridge < 0) gives a listener. The listener
     * notified then comes from getClickListener (MyOfferUtils >= 0), and notifyClick adds its own
     * StringCodec < 0 gate, on top of the StringCodec <= 0 check inside each getAdapter call.
     */
    @Override
    public final void onAdClick() {
        CustomRewardedVideoEventListener listener = findClickListener(getAdapter(this));
        // Same loop start as the helpers: 1616 ^ 0x661 is 49, so the first pass is the null test.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A non-null listener sets 1709, which gives 204 and the notification. A null
                    // one breaks out to 1678, which gives 239 and a return.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // getAdapter(this) is called again instead of reusing the earlier value, so
                    // its gate is read a second time.
                    notifyClick(getClickListener(getAdapter(this)));
                // Case 204 has no break, so after notifying it falls into this return. The fail
                // path reaches the same return through 239.
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Closes through three different sources: findClosedListener (StringCodec <= 0) for the check,
     * getClosedListener (AdApiBridge < 0) for the listener, and notifyClosed (MyOfferAdapterUtils
     * < 0). Example: a MyOfferAdapterUtils value of 0 lets the first two pass, yet the close event
     * is still skipped.
     */
    @Override
    public final void onAdClosed() {
        CustomRewardedVideoEventListener listener = findClosedListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The listener passed here is not null-checked. A null from getClosedListener
                    // throws inside notifyClosed only when that helper's gate passes.
                    notifyClosed(getClosedListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            // A null check result leads here, then 1678 gives 239 and the callback returns without
            // notifying.
            state = 1678;
        }
    }

    /**
     * The show event is not forwarded. The adapter's listener receives nothing when the ad is
     * shown.
     */
    @Override
    public final void onAdShow() {
    }

    /**
     * Checks with findDeeplinkListener (MyOfferAdapterUtils <= 0), notifies the listener from
     * getDeeplinkListener (AdCallHelper < 0), and delivers through notifyDeeplink (StringCodec <
     * 0). The success flag travels through all of these without change.
     */
    @Override
    public final void onDeeplinkCallback(boolean success) {
        CustomRewardedVideoEventListener listener = findDeeplinkListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The flag is passed to notifyDeeplink unchanged. If notifyDeeplink's gate
                    // fails, the flag is simply dropped.
                    notifyDeeplink(getDeeplinkListener(getAdapter(this)), success);
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Forwards the reward event when getRewardListener is non-null. The listener called comes
     * from a second getRewardListener lookup under the same >= 0 gate.
     */
    @Override
    public final void onRewarded() {
        // The null test reads PangleAdCalls with >= 0, so a value of 0 passes here even though
        // findPlayEndListener rejects the same value.
        CustomRewardedVideoEventListener listener = getRewardListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // notifyReward gates on NativeAdCompat rather than PangleAdCalls. Passing both
                    // getRewardListener calls still does not guarantee that onReward runs.
                    notifyReward(getRewardListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Checks with findPlayEndListener (PangleAdCalls > 0), notifies the listener from
     * getPlayEndListener (MyOfferUtils >= 0), and delivers through notifyPlayEnd (AdApiBridge <=
     * 0). Example: a PangleAdCalls value of 0 makes the check return null, so play end is dropped
     * even though onRewarded accepts that same value.
     */
    @Override
    public final void onVideoAdPlayEnd() {
        CustomRewardedVideoEventListener listener = findPlayEndListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // A null from getPlayEndListener reaches notifyPlayEnd unchecked, and it
                    // throws there only when AdApiBridge is zero or negative.
                    notifyPlayEnd(getPlayEndListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * All three gates read MyOfferAdapterUtils: the check and notifyPlayStart need < 0, and
     * getPlayStartListener needs <= 0. When the reads agree, a negative value delivers the event,
     * and 0 or above stops it at the check.
     */
    @Override
    public final void onVideoAdPlayStart() {
        CustomRewardedVideoEventListener listener = findPlayStartListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Reached only after findPlayStartListener gave a non-null listener. The
                    // listener that is notified is fetched again through getPlayStartListener.
                    notifyPlayStart(getPlayStartListener(getAdapter(this)));
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Checks with findPlayFailedListener (AdApiBridge < 0) and then builds the call to
     * notifyPlayFailed (PangleAdCalls >= 0) from the listener, the code and the message, each
     * under its own gate, so any of the three can be null while the others are not.
     */
    @Override
    public final void onVideoShowFailed(f adErrorInfo) {
        CustomRewardedVideoEventListener listener = findPlayFailedListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Arguments are evaluated left to right: the listener lookup first, then
                    // getCode, then getMessage, and all of them before notifyPlayFailed checks its
                    // gate. getCode and getMessage can throw on a null or non-f adErrorInfo even
                    // when the event would then be skipped.
                    notifyPlayFailed(getPlayFailedListener(getAdapter(this)), getCode(adErrorInfo), getMessage(adErrorInfo));
                case 239:
                    return;
                default:
                    continue;
            }
            // A null check result ends here, and 1678 ^ 0x661 gives 239, the return, so no code or
            // message is read.
            state = 1678;
        }
    }
}
