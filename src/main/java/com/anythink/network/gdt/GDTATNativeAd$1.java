/*
 * Handles the GDT download-confirm callback for a native ad. onDownloadConfirm packs the scene,
 * app info URL and confirm callback into a GDTDownloadFirmInfo, then passes it to the outer
 * GDTATNativeAd through notifyConfirm, along with the activity and the ad's clickedView. Its steps
 * run in a loop, and StringCodec.hashCodeOf of a state string picks the next step. Each static
 * helper does its work only when a guardValue() probe from another class passes a sign test.
 * GDTATNativeAd$2's click handler stores the clicked view in clickedView, and a default step here
 * sets it back to null.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTATNativeAd$1 implements DownloadConfirmListener {
    /**
     * Holds 34 values that onDownloadConfirm reads in two slices: 13 values from index 0 and 21
     * values from index 13, which together cover the whole array.
     */
    private static final short[] encoded = {2473, 2474, 2490, 2479, 2490, 2464, 2447, 2458, 2439, 2456, 2443, 2479, 2442,
            3096, 3097, 3123, 3096, 3072, 3097, 3099, 3096, 3094, 3091, 3124, 3096, 3097, 3089, 3102, 3077, 3098, 3161,
            3161, 3161, 3161};
    /**
     * Set by the constructor and read back through getOuterAd, which returns this field or null
     * depending on its probe.
     */
    final GDTATNativeAd nativeAd;

    GDTATNativeAd$1(GDTATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
        // ad, info, view and codes start as null and are filled by the steps below. A step that
        // dereferences one of them throws NullPointerException unless the step that fills it ran
        // first.
        GDTATNativeAd ad = null;
        GDTDownloadFirmInfo info = null;
        View view = null;
        short[] codes = null;
        // each state string selects the next step to run
        String state = "\u06e7\u06e2";
        // The loop ends only at the case that returns. Every other case stores the next state
        // string, so a step that left state unchanged would repeat forever.
        while(true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 56539:
                    codes = getEncoded();
                    state = "\u06e7\u06df\u06e5";
                    break;
                case 1748672:
                    view = getViewOf(ad);
                    state = "\u06e4\u06e4\u06e3";
                    break;
                case 1748735:
                    return;
                case 1748741:
                    ad = getOuterAd(this);
                    state = "\u06e1\u06e1\u06e0";
                    break;
                case 1748772:
                    // With 13 and 21 this covers indices 13 to 33, the second slice. If getEncoded
                    // took its null path, codes reaches this call as null.
                    AdCallHelper.decodeChars(codes, 13, 21, 3191);
                    state = "\u06e1\u06e3\u06e7";
                    break;
                case 1749762:
                    // The writes to appInfoUrl, scenes and confirmCallBack need info to exist, so
                    // the step that creates GDTDownloadFirmInfo must run before any of them.
                    info.appInfoUrl = appInfoUrl;
                    state = "\u06e7\u06e2\u06e6";
                    break;
                case 1750600:
                    // The activity fills notifyConfirm's Context slot, which holds because
                    // Activity extends Context. view may be null if getViewOf took its null path.
                    notifyConfirm(ad, activity, view, info);
                    state = "\u06e1\u06e3\u06e1";
                    break;
                case 1751651:
                    ad = getOuterAd(this);
                    state = "\u06e2\u06e6\u06e3";
                    break;
                case 1751744:
                    info = new GDTDownloadFirmInfo();
                    state = "\u06e2\u06e5\u06e5";
                    break;
                case 1751747:
                    info.confirmCallBack = downloadConfirmCallBack;
                    state = "\u06e8\u06e0\u06e2";
                    break;
                case 1752552:
                    codes = getEncoded();
                    state = "\u06e1\u06e4\u06e7";
                    break;
                case 1754381:
                    // Reads the first slice, indices 0 to 12.
                    MyOfferUtils.decodeChars(codes, 0, 13, 2542);
                    state = "\u06e5\u06e2\u06e5";
                    break;
                case 1754475:
                    info.scenes = scenes;
                    state = "\u06e4\u06e7\u06e6";
                    break;
                case 1755370:
                    ad = getOuterAd(this);
                    state = "\u06e3\u06e1\u06e6";
                    break;
                default:
                    // Any state whose hash matches no case lands here and clears the shared
                    // clickedView, so a later getViewOf on this ad reads null. ad must already be
                    // set, or this throws NullPointerException.
                    ad.clickedView = null;
                    state = "\u06e4\u06e7\u06e3";
                    break;
            }
        }
    }

    // returns the encoded data only when the probe value passes the check, otherwise null
    public static short[] getEncoded() {
        // Worked path: 1616 ^ 1633 = 49 runs the probe test. 1709 ^ 1633 = 204 returns the array.
        // 1678 ^ 1633 = 239 enters the inner loop, where 1740 ^ 1757 = 17 and then 1771 ^ 1757 =
        // 54 returns null. Here a MyOfferAdapterUtils.guardValue() value of zero or below gives the array.
        int k = MyOfferAdapterUtils.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (k <= 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    return encoded;
                case 239: {
                    int j = 1740;
                    for (;;) {
                        switch (j ^= 1757) {
                            case 17:
                                j = 1771;
                                break;
                            case 54:
                                return null;
                            default:
                                break;
                        }
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * Calls notifyDownloadConfirm only when AdApiBridge.guardValue() is zero or below. Otherwise it returns
     * without notifying. The casts require a GDTATNativeAd, a Context, a View and an
     * ATNetworkConfirmInfo, in that order.
     */
    public static void notifyConfirm(Object nativeAd, Object context, Object view, Object confirmInfo) {
        int k = AdApiBridge.guardValue();
        int i = 1616;
        for (;;) {
            // Same dispatch as getEncoded: the first pass yields 49 for the probe test, and the
            // value set there is XORed again on the next pass. 1709 becomes 204, the notify path,
            // and 1678 becomes 239, the silent return.
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (k <= 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    ((GDTATNativeAd) nativeAd).notifyDownloadConfirm((Context) context, (View) view, (ATNetworkConfirmInfo) confirmInfo);
                    return;
                case 239: {
                    int j = 1740;
                    // Starting from 1740, the inner loop reaches 17, sets 1771, then reaches 54
                    // and returns. The 239 path therefore always ends after two passes without
                    // notifying.
                    for (;;) {
                        switch (j ^= 1757) {
                            case 17:
                                j = 1771;
                                break;
                            case 54:
                                return;
                            default:
                                break;
                        }
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * Returns the enclosing ad only for a positive PangleAdCalls.guardValue() value; zero or below gives null.
     * listener must be a GDTATNativeAd$1 or the cast fails.
     */
    public static GDTATNativeAd getOuterAd(Object listener) {
        int k = PangleAdCalls.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // With k = 1 the path runs 49 then 204 and returns nativeAd. With k = 0 it
                    // runs 49, 239, 17, 54 and returns null, which onDownloadConfirm then uses as
                    // ad.
                    if (k > 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    return ((GDTATNativeAd$1) listener).nativeAd;
                case 239: {
                    int j = 1740;
                    for (;;) {
                        switch (j ^= 1757) {
                            case 17:
                                j = 1771;
                                break;
                            case 54:
                                return null;
                            default:
                                break;
                        }
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * Reads clickedView only when AdApiBridge.guardValue() is negative; zero or above gives null.
     */
    public static View getViewOf(Object nativeAd) {
        int k = AdApiBridge.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // The test is strict. k = 0 takes the 239 path and returns null, so
                    // notifyConfirm then receives a null view.
                    if (k < 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    // The cast and field read throw NullPointerException when nativeAd is null,
                    // which happens after getOuterAd takes its null path.
                    return ((GDTATNativeAd) nativeAd).clickedView;
                case 239: {
                    int j = 1740;
                    for (;;) {
                        switch (j ^= 1757) {
                            case 17:
                                j = 1771;
                                break;
                            case 54:
                                return null;
                            default:
                                break;
                        }
                    }
                }
                default:
                    break;
            }
        }
    }
}
