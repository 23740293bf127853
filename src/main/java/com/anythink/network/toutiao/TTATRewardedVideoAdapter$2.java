/*
 * Forwards rewarded-video events from the TTRewardVideoAd SDK callback to the adapter's
 * CustomRewardedVideoEventListener, with each callback fetching the outer adapter and its listener
 * through the static helpers below. On show, it also stores a weak reference to the SDK ad in the
 * init manager under the tracking info's name. The adapter's rewarded flag is the one piece of
 * state shared across callbacks and keeps onReward to a single delivery. Two callbacks read text
 * out of shortTable by offset and length.
 */
package com.anythink.network.toutiao;

import com.anythink.core.common.d.d;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.ref.WeakReference;

// Each static helper reads its guard value first and only performs its action
// when that value has the expected sign; otherwise it returns null/false.
final class TTATRewardedVideoAdapter$2 implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Holds 51 entries: onRewardVerify reads offsets 0 to 31 (start 0, count 32) and onVideoError
     * reads offsets 32 to 50 (start 32, count 19), so 32 + 19 covers the whole array; changing its
     * length or order shifts both reads.
     */
    private static final short[] shortTable = {1085, 1084, 1024, 1079, 1061, 1075, 1056, 1078, 1028, 1079, 1056, 1083, 1076,
            1067, 1146, 1147, 1150, 1138, 1056, 1079, 1061, 1075, 1056, 1078, 1028, 1079, 1056, 1083, 1076, 1067, 1128,
            1138, 1416, 1450, 1447, 1447, 1449, 1450, 1448, 1440, 1515, 1437, 1442, 1455, 1454, 1444, 1422, 1465, 1465,
            1444, 1465};
    /**
     * Outer adapter whose listener, tracking info, ad object and rewarded flag every callback
     * reaches through getAdapter.
     */
    final TTATRewardedVideoAdapter adapter;

    TTATRewardedVideoAdapter$2(TTATRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClose() {
        // The null check uses the listener from getCloseListener, while the one passed to
        // notifyClosed comes from getClosedListener, which tests a different guard.
        CustomRewardedVideoEventListener listener = getCloseListener(getAdapter(this));
        if (listener != null) {
            notifyClosed(getClosedListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdShow() {
        try {
            // Arguments are evaluated left to right: init manager, then tracking name via
            // getTrackingInfo and trackingName, then the weak reference to the ad; a failure in
            // any of them lands in the catch below.
            registerAd(MyOfferUtils.getInitManager(), trackingName(getTrackingInfo(getAdapter(this))),
                    new WeakReference<>(getRewardVideoAd(getAdapter(this))));
        } catch (Exception e) {
            // Registration failures are ignored so the show callback still fires
        }
        // Runs whether or not registration succeeded, because the try block has already completed
        // or been caught.
        CustomRewardedVideoEventListener listener = getShowListener(getAdapter(this));
        if (listener != null) {
            notifyPlayStart(getPlayStartListener(getAdapter(this)));
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        CustomRewardedVideoEventListener listener = getVideoBarClickListener(getAdapter(this));
        if (listener != null) {
            notifyPlayClicked(getClickListener(getAdapter(this)));
        }
    }

    @Override
    public final void onRewardVerify(boolean verified, int amount, String rewardName, int code, String msg) {
        // The returned log tag is discarded; only the call itself happens here.
        getLogTag(getAdapter(this));
        // Builds a string from the first 32 table entries plus the verified flag, but the result
        // is not kept, so it has no effect on the reward flow.
        AdSdkBridge.concatStrings(AdSdkBridge.decodeChars(getShortTable(), 0, 32, 1106), AdSdkBridge.boolToString(verified));
        if (verified) {
            // When isRewarded's guard is not negative it returns false, so this branch then
            // behaves as if no reward had been given yet.
            boolean alreadyRewarded = isRewarded(getAdapter(this));
            if (!alreadyRewarded) {
                CustomRewardedVideoEventListener listener = getRewardVerifyListener(getAdapter(this));
                if (listener != null) {
                    TTATRewardedVideoAdapter outer = getAdapter(this);
                    // The flag is set before onReward is sent, so a repeated verify callback finds
                    // it true and does not reward twice; nothing in this class resets it.
                    outer.rewarded = true;
                    notifyReward(getRewardListener(outer));
                }
            }
        }
    }

    /**
     * Skipping produces no listener event here; only close, completion or error are reported.
     */
    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
        CustomRewardedVideoEventListener listener = getVideoCompleteListener(getAdapter(this));
        if (listener != null) {
            notifyPlayEnd(getPlayEndListener(getAdapter(this)));
        }
    }

    @Override
    public final void onVideoError() {
        CustomRewardedVideoEventListener listener = getVideoErrorListener(getAdapter(this));
        if (listener != null) {
            // Reports play failure with the code from MyOfferUtils.emptyString() and a message
            // decoded from table entries 32 to 50 with key 1483.
            notifyPlayFailed(getPlayFailedListener(getAdapter(this)), MyOfferUtils.emptyString(),
                    AdApiBridge.decodeShorts(getShortTable(), 32, 19, 1483));
        }
    }

    /**
     * Returns the shared array itself, not a copy, when AdCallHelper's guard is negative, and null
     * otherwise; the decode calls above receive whatever this returns.
     */
    public static short[] getShortTable() {
        if (AdCallHelper.guardValue() < 0) {
            return shortTable;
        }
        return null;
    }

    /**
     * Casts to the adapter type, so a non-adapter argument throws ClassCastException, and a null
     * argument throws NullPointerException on the method call.
     */
    public static d getTrackingInfo(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return ((TTATRewardedVideoAdapter) adapter).getTrackingInfo();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getRewardVerifyListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Every callback begins here; when NativeAdCompat's guard is not positive, null is returned
     * and that null reaches each later helper.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object callback) {
        if (NativeAdCompat.guardValue() > 0) {
            return ((TTATRewardedVideoAdapter$2) callback).adapter;
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getClosedListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts and calls directly, so a null listener passed while StringCodec's guard is at or below
     * zero throws NullPointerException.
     */
    public static void notifyClosed(Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
        }
    }

    public static CustomRewardedVideoEventListener getCloseListener(Object adapter) {
        if (AdCallHelper.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Casts the key to String and the third argument to a raw WeakReference before storing; a
     * mismatched type throws ClassCastException, which onAdShow catches.
     */
    public static void registerAd(Object initManager, Object key, Object adReference) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            ((TTATInitManager) initManager).putAdReference((String) key, (WeakReference) adReference);
        }
    }

    public static TTRewardVideoAd getRewardVideoAd(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getRewardVideoAd((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Reads the name through the tracking object's k method; a null tracking object with
     * AdApiBridge's guard negative throws NullPointerException.
     */
    public static String trackingName(Object trackingInfo) {
        if (AdApiBridge.guardValue() < 0) {
            return ((d) trackingInfo).k();
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getShowListener(Object adapter) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter) {
        if (NativeAdCompat.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayStart(Object listener) {
        if (AdCallHelper.guardValue() < 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
        }
    }

    /**
     * Used only by onRewardVerify, which discards the returned tag.
     */
    public static String getLogTag(Object adapter) {
        if (NativeAdCompat.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getLogTag((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getVideoBarClickListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        if (StringCodec.guardValue() <= 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyPlayClicked(Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
        }
    }

    /**
     * Reads the adapter field directly rather than through a getter, so it sees the value set in
     * onRewardVerify at once.
     */
    public static boolean isRewarded(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return ((TTATRewardedVideoAdapter) adapter).rewarded;
        }
        return false;
    }

    public static CustomRewardedVideoEventListener getRewardListener(Object adapter) {
        if (StringCodec.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The only path to onReward; onRewardVerify calls it after setting the rewarded flag.
     */
    public static void notifyReward(Object listener) {
        if (StringCodec.guardValue() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onReward();
        }
    }

    public static void notifyPlayEnd(Object listener) {
        if (NativeAdCompat.guardValue() > 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayEnd();
        }
    }

    public static CustomRewardedVideoEventListener getPlayEndListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static CustomRewardedVideoEventListener getVideoCompleteListener(Object adapter) {
        if (NativeAdCompat.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Both strings are passed as Object and cast to String, so the caller must supply String or
     * null values.
     */
    public static void notifyPlayFailed(Object listener, Object errorCode, Object errorMessage) {
        if (StringCodec.guardValue() <= 0) {
            ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayFailed((String) errorCode, (String) errorMessage);
        }
    }

    public static CustomRewardedVideoEventListener getVideoErrorListener(Object adapter) {
        if (MyOfferAdapterUtils.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Paired with getVideoErrorListener in onVideoError: that one decides whether to report, and
     * this one supplies the listener that receives the failure.
     */
    public static CustomRewardedVideoEventListener getPlayFailedListener(Object adapter) {
        if (AdCallHelper.guardValue() < 0) {
            return TTATRewardedVideoAdapter.getInteractionListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }
}
