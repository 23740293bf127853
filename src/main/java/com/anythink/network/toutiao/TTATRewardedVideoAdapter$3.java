/*
 * Builds an ad slot for one rewarded video load and starts that load when run executes. The
 * constructor captures the adapter, the context and both extras maps, and the static accessors
 * read those captured values back, each gated on a guard value. run derives its map keys and
 * comparison strings from encodedShorts, applies screen size, download type, deep-link,
 * orientation, user id and media extra to one TTATCustomAdSlotBuilder, then builds the slot and
 * hands it to loadRewardVideoAd with the adapter's listener. Each optional setting sits in its own
 * try block, so a failure in one still lets the load go ahead.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import java.util.Map;

final class TTATRewardedVideoAdapter$3 implements Runnable {
    /**
     * run passes this array, with a start index, a count and a key, to helpers that produce each
     * map key and comparison string it needs; the six index ranges used are adjacent and together
     * span all 67 entries.
     */
    private static final short[] encodedShorts = {2160, 1900, 1892, 1879, 1916, 1905, 1912, 1901, 2260, 2241, 2262, 2263, 2251,
            2250, 2245, 2248, 2253, 2270, 2241, 2240, 2299, 2256, 2241, 2249, 2260, 2248, 2245, 2256, 2241, 2636, 830,
            827, 768, 822, 812, 768, 812, 810, 815, 815, 816, 813, 811, 768, 827, 826, 826, 815, 768, 819, 822, 817,
            820, 2647, 2642, 2665, 2649, 2628, 2655, 2643, 2648, 2626, 2647, 2626, 2655, 2649, 2648};
    /**
     * Set once in the constructor and read only through the static accessors below.
     */
    final TTATRewardedVideoAdapter adapter;
    final Context context;
    final Map localExtras;
    final Map serverExtras;

    TTATRewardedVideoAdapter$3(TTATRewardedVideoAdapter adapter, Context context, Map localExtras, Map serverExtras) {
        this.adapter = adapter;
        this.context = context;
        this.localExtras = localExtras;
        this.serverExtras = serverExtras;
    }

    // Each accessor only yields its value while the guard value has the expected sign; otherwise it yields null or 0.
    public static Context contextOf(Object target) {
        if (NativeAdCompat.guardValue() >= 0) {
            return ((TTATRewardedVideoAdapter$3) target).context;
        }
        return null;
    }

    public static Map localExtrasOf(Object target) {
        if (StringCodec.guardValue() <= 0) {
            return ((TTATRewardedVideoAdapter$3) target).localExtras;
        }
        return null;
    }

    /**
     * The target here is a Context, not an instance of this class.
     */
    public static int convertDp(Object target, float value) {
        if (NativeAdCompat.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.pxToDp((Context) target, value);
        }
        return 0;
    }

    public static TTATRewardedVideoAdapter adapterOf(Object target) {
        if (NativeAdCompat.guardValue() >= 0) {
            return ((TTATRewardedVideoAdapter$3) target).adapter;
        }
        return null;
    }

    /**
     * Both this method and mediaExtraOf call getUserData, but their guards differ: with a guard
     * value of exactly 0 this returns the data while mediaExtraOf returns null.
     */
    public static String userDataOf(Object target) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter) target);
        }
        return null;
    }

    /**
     * The target here is the adapter, as it is for placementIdOf, userDataOf, mediaExtraOf and
     * userIdOf.
     */
    public static TTAdNative.RewardVideoAdListener rewardListenerOf(Object target) {
        if (AdApiBridge.guardValue() < 0) {
            return ((TTATRewardedVideoAdapter) target).rewardVideoAdListener;
        }
        return null;
    }

    public static Map serverExtrasOf(Object target) {
        if (PangleAdCalls.guardValue() >= 0) {
            return ((TTATRewardedVideoAdapter$3) target).serverExtras;
        }
        return null;
    }

    public static String placementIdOf(Object target) {
        if (AdCallHelper.guardValue() < 0) {
            return ((TTATRewardedVideoAdapter) target).placementId;
        }
        return null;
    }

    public static String mediaExtraOf(Object target) {
        if (NativeAdCompat.guardValue() > 0) {
            return TTATRewardedVideoAdapter.getUserData((TTATRewardedVideoAdapter) target);
        }
        return null;
    }

    public static String userIdOf(Object target) {
        if (PangleAdCalls.guardValue() >= 0) {
            return TTATRewardedVideoAdapter.getUserId((TTATRewardedVideoAdapter) target);
        }
        return null;
    }

    /**
     * The returned builder is ignored by run, which keeps using its own reference.
     */
    public static AdSlot.Builder setDownloadType(Object target, int downloadType) {
        if (AdApiBridge.guardValue() <= 0) {
            return ((AdSlot.Builder) target).setDownloadType(downloadType);
        }
        return null;
    }

    public static short[] getEncodedShorts() {
        if (MyOfferAdapterUtils.guardValue() <= 0) {
            return encodedShorts;
        }
        return null;
    }

    @Override
    public final void run() {
        // matchValue is used twice: as the expected size-flag value and as the string that selects
        // download type 0.
        String matchValue = MyOfferAdapterUtils.xorChars(getEncodedShorts(), 0, 1, 2113);
        String downloadTypeKey = PangleAdCalls.decodeShorts(getEncodedShorts(), 1, 7, 1800);
        TTAdNative adNative = AdCallHelper.createAdNative(AdApiBridge.getAdManager(), contextOf(this));
        TTATCustomAdSlotBuilder builder = new TTATCustomAdSlotBuilder(placementIdOf(adapterOf(this)), localExtrasOf(this));
        // Width and height are the screen's pixel metrics; convertDp turns them into the units
        // passed to setExpressViewAcceptedSize.
        int width = MyOfferAdapterUtils.widthOf(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(contextOf(this))));
        int height = AdApiBridge.screenHeight(AdCallHelper.getDisplayMetrics(AdCallHelper.getResources(contextOf(this))));

        try {
            // The accepted size is set only when the server extras hold this key with a value
            // textually equal to matchValue; a missing or empty value skips it.
            String sizeFlag = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtrasOf(this), AdSdkBridge.decodeChars(getEncodedShorts(), 8, 21, 2212)));
            if (!AdSdkBridge.isEmpty(sizeFlag)) {
                if (MyOfferUtils.textEquals(matchValue, sizeFlag)) {
                    AdCallHelper.setExpressViewAcceptedSize(builder, convertDp(contextOf(this), width), convertDp(contextOf(this), height));
                }
            }
        } catch (Throwable e) {
            // Only this block catches Throwable and prints it; the later blocks swallow Exception
            // silently.
            MyOfferAdapterUtils.printThrowable(e);
        }

        try {
            // Without this key in the server extras, the builder's download type is left as it is.
            if (MyOfferUtils.mapContainsKey(serverExtrasOf(this), downloadTypeKey)) {
                String value = NativeAdCompat.toStringOf(MyOfferUtils.mapGet(serverExtrasOf(this), downloadTypeKey));
                int type = -1;
                int hash = AdApiBridge.stringHash(value);
                // The hash only picks a candidate; the string comparison confirms it, since
                // different strings can share a hash. Any other value leaves type at -1, which the
                // second switch ignores.
                switch (hash) {
                    case 49:
                        if (NativeAdCompat.stringEquals(value, matchValue)) {
                            type = 0;
                        }
                        break;
                    case 50:
                        if (NativeAdCompat.stringEquals(value, AdCallHelper.decodeChars(getEncodedShorts(), 29, 1, 2686))) {
                            type = 1;
                        }
                        break;
                }

                switch (type) {
                    case 0:
                        setDownloadType(builder, 0);
                        break;
                    case 1:
                        setDownloadType(builder, 1);
                        break;
                }
            }
        } catch (Exception e) {
        }

        Map localMap = localExtrasOf(this);
        // With no local extras, both settings read from them are skipped.
        if (localMap != null) {
            try {
                // A value that is not a Boolean throws ClassCastException, which the empty catch
                // absorbs, so deep-link is then not set.
                Object flag = MyOfferUtils.mapGet(localMap, AdApiBridge.decodeShorts(getEncodedShorts(), 30, 23, 863));
                MyOfferAdapterUtils.setDeepLink(builder, PangleAdCalls.unboxBoolean((Boolean) flag));
            } catch (Exception e) {
            }

            try {
                // Only a parsed mode of 1 or 2 sets an orientation; any other number, or a value
                // that makes parsing throw, leaves it unset.
                int mode = MyOfferAdapterUtils.parseIntOf(NativeAdCompat.toStringOf(MyOfferUtils.mapGet(localExtrasOf(this), MyOfferUtils.decodeChars(getEncodedShorts(), 53, 14, 2614))));
                if (mode == 1) {
                    NativeAdCompat.setOrientation(builder, 1);
                } else if (mode == 2) {
                    NativeAdCompat.setOrientation(builder, 2);
                }
            } catch (Exception e) {
            }
        }

        // The user id and user data are applied only when non-empty, so an empty value never
        // overwrites the builder's default.
        if (!AdSdkBridge.isEmpty(userIdOf(adapterOf(this)))) {
            MyOfferUtils.setUserId(builder, userIdOf(adapterOf(this)));
        }

        if (!AdSdkBridge.isEmpty(userDataOf(adapterOf(this)))) {
            // The guard checks userDataOf, but the value applied comes from mediaExtraOf; both
            // read getUserData.
            PangleAdCalls.setSlotMediaExtra(builder, mediaExtraOf(adapterOf(this)));
        }

        // All settings must be applied before buildSlot, since the slot is built from the
        // builder's state at this point.
        AdCallHelper.setAdCount(builder, 1);
        // The adapter's rewardVideoAdListener receives the load outcome; this runnable does
        // nothing further.
        AdCallHelper.loadRewardVideoAd(adNative, AdSdkBridge.buildSlot(builder), rewardListenerOf(adapterOf(this)));
    }
}
