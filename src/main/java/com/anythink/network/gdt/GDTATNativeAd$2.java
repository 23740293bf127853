/*
 * Listens for GDT native ad events and forwards them to the outer GDTATNativeAd. onADClicked
 * stores the clicked view in the ad's clickedView, which GDTATNativeAd$1 later reads for download
 * confirmation. It also passes two strings built from the encoded array and the view's text to
 * AdSdkBridge.concatStrings, and notifies the click. onADExposed wraps the NativeUnifiedADData
 * held here in a WeakReference and passes it, with the ad's show id, to the init manager's
 * recordShownAd; it also notifies the impression. Both handlers step through a loop keyed by
 * StringCodec.hashCodeOf of a state string, and each static helper acts only when its guardValue()
 * probe passes a sign test.
 */
package com.anythink.network.gdt;

import android.view.View;

import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;

final class GDTATNativeAd$2 extends NativeADEventListenerWithClickInfo {
    /**
     * 28 values split into two slices: 15 values from index 0 and 13 values from index 15,
     * matching the two decodeChars steps in onADClicked.
     */
    private static final short[] encoded = {2839, 2838, 2873, 2876, 2875, 2836, 2833, 2843, 2835, 2845, 2844, 2902, 2902,
            2902, 2902, 1479, 1476, 1492, 1473, 1492, 1486, 1505, 1524, 1513, 1526, 1509, 1473, 1508};
    /**
     * Set by the constructor and read back only through getAd, which returns it or null.
     */
    final GDTATNativeAd nativeAd;
    /**
     * The ad data given to the constructor. getData returns it so that onADExposed can wrap it in
     * a WeakReference for the init manager.
     */
    final NativeUnifiedADData nativeUnifiedAdData;

    GDTATNativeAd$2(GDTATNativeAd nativeAd, NativeUnifiedADData nativeUnifiedAdData) {
        super();
        this.nativeAd = nativeAd;
        this.nativeUnifiedAdData = nativeUnifiedAdData;
    }

    @Override
    public final void onADClicked(View view) {
        // text, viewText, codes and ad begin as null and are each filled by a step. ad must be set
        // before the clickedView write, or that step throws NullPointerException.
        String text = null;
        String viewText = null;
        short[] codes = null;
        GDTATNativeAd ad = null;
        // each state string selects the next step to run
        String state = "\u06e8\u06e0\u06e3";
        // Each case sets the next state string, and the loop exits only at the case that returns.
        // A state whose hash matches no case takes the default step and reads the ad again.
        while(true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 1746696:
                    notifyClick(ad);
                    state = "\u06df\u06e3\u06e7";
                    break;
                case 1746787:
                    codes = getEncoded();
                    state = "\u06e3\u06e4\u06e6";
                    break;
                case 1746819:
                    return;
                case 1746975:
                    // Stores the clicked view on the shared ad, where GDTATNativeAd$1's getViewOf
                    // reads it when a download confirmation arrives.
                    ad.clickedView = view;
                    state = "\u06e4\u06e5\u06e4";
                    break;
                case 1748739:
                    // Reads indices 0 to 14, the first slice. If getEncoded took its null path,
                    // codes is passed in as null.
                    text = MyOfferUtils.decodeChars(codes, 0, 15, 2936);
                    state = "\u06e3\u06e2\u06e3";
                    break;
                case 1749696:
                    codes = getEncoded();
                    state = "\u06e1\u06e3\u06e5";
                    break;
                case 1750628:
                    // text and viewText start as null. The decode and valueOfObject steps have to
                    // run before this report, or it receives nulls.
                    AdSdkBridge.concatStrings(text, viewText);
                    state = "\u06df\u06e2\u06e6";
                    break;
                case 1750693:
                    // Covers indices 15 to 27, the rest of the 28-value array.
                    MyOfferUtils.decodeChars(codes, 15, 13, 1408);
                    state = "\u06e6\u06e5\u06e8";
                    break;
                case 1751683:
                    // Gets a text form of the clicked view from NativeAdCompat, which becomes the
                    // second argument of concatStrings.
                    viewText = NativeAdCompat.valueOfObject(view);
                    state = "\u06e2\u06e3\u06e1";
                    break;
                case 1753609:
                    ad = getAd(this);
                    state = "\u06df\u06df\u06e8";
                    break;
                default:
                    ad = getAd(this);
                    state = "\u06df\u06e8\u06e8";
                    break;
            }
        }
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onADExposed() {
        // reference, data, showId, ad and manager start as null and are filled step by step.
        // reportExposure casts them, so a skipped step sends null onward, and a null manager
        // throws NullPointerException there.
        WeakReference<NativeUnifiedADData> reference = null;
        NativeUnifiedADData data = null;
        String showId = null;
        GDTATNativeAd ad = null;
        GDTATInitManager manager = null;
        // each state string selects the next step to run
        String state = "\u06e0\u06e5\u06e7";
        while(true) {
            switch (StringCodec.hashCodeOf(state)) {
                case 1747842:
                    // Obtains the GDTATInitManager on which reportExposure later calls
                    // recordShownAd.
                    manager = AdSdkBridge.initManager();
                    state = "\u06e6\u06e5\u06e3";
                    break;
                case 1752580:
                    data = getData(this);
                    state = "\u06e7\u06e6\u06e4";
                    break;
                case 1752608:
                    return;
                case 1753422:
                    notifyImpression(ad);
                    state = "\u06e5\u06e4\u06df";
                    break;
                case 1753576:
                    // ad comes from getAd and may be null. On getShowIdOf's action path, a null ad
                    // throws NullPointerException.
                    showId = getShowIdOf(ad);
                    state = "\u06e5\u06e3\u06e2";
                    break;
                case 1753604:
                    ad = getAd(this);
                    state = "\u06e6\u06e4\u06e6";
                    break;
                case 1754597:
                    // The ad data is held only weakly, so handing it to the init manager does not
                    // by itself keep it reachable. If getData returned null, the reference holds
                    // null.
                    reference = new WeakReference<>(data);
                    state = "\u06e4\u06e0\u06e6";
                    break;
                case 1755497:
                    ad = getAd(this);
                    state = "\u06e6\u06df\u06e7";
                    break;
                default:
                    // Any unmatched state runs the report, so its inputs depend on the manager,
                    // show id and reference steps having run before it.
                    reportExposure(manager, showId, reference);
                    state = "\u06e8\u06e4\u06e5";
                    break;
            }
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    // returns the ad data only when the probe value passes the check, otherwise null
    public static NativeUnifiedADData getData(Object listener) {
        // The probe test passes only when AdApiBridge.guardValue() is zero or below. listener must be a GDTATNativeAd$2
        // for the cast.
        int k = AdApiBridge.guardValue();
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
                    return ((GDTATNativeAd$2) listener).nativeUnifiedAdData;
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
     * This uses the same dispatch as GDTATNativeAd$1: 1616 ^ 1633 = 49 tests the probe, then 204
     * is the action path and 239 the null path. A NativeAdCompat.guardValue() of zero or above gives the outer
     * ad; a negative value gives null.
     */
    public static GDTATNativeAd getAd(Object listener) {
        int k = NativeAdCompat.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // With k = 0 the path is 49 then 204, and nativeAd is returned. With k = -1 it
                    // is 49, 239, 17, 54, and the result is null.
                    if (k >= 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    return ((GDTATNativeAd$2) listener).nativeAd;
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
     * A negative StringCodec.guardValue() gives the array; zero or above gives null. On the null path, the
     * decode steps in onADClicked receive null.
     */
    public static short[] getEncoded() {
        int k = StringCodec.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // The test is strict: k = 0 sets 1678, which XORs to 239 and ends at the inner
                    // loop's null return.
                    if (k < 0) {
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
     * Notifies the impression only when AdApiBridge.guardValue() is zero or below.
     */
    public static void notifyImpression(Object nativeAd) {
        int k = AdApiBridge.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // This test passes for k = 0, while reportExposure's strict k < 0 test on the
                    // same AdApiBridge probe fails. If the probe returns 0 both times, the
                    // impression is notified but nothing is recorded.
                    if (k <= 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                // The cast throws ClassCastException for anything other than a GDTATNativeAd, and
                // the call throws NullPointerException for null, such as a null ad from getAd.
                case 204:
                    ((GDTATNativeAd) nativeAd).notifyAdImpression();
                    return;
                case 239: {
                    int j = 1740;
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
     * Notifies the click only when NativeAdCompat.guardValue() is zero or above.
     */
    public static void notifyClick(Object nativeAd) {
        int k = NativeAdCompat.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // getAd uses the same NativeAdCompat probe with the same k >= 0 test. When
                    // both reads return the same value, getAd and this notify pass or fail
                    // together.
                    if (k >= 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    ((GDTATNativeAd) nativeAd).notifyAdClicked();
                    return;
                case 239: {
                    int j = 1740;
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
     * Returns the show id only when PangleAdCalls.guardValue() is zero or above; otherwise it returns null.
     */
    public static String getShowIdOf(Object nativeAd) {
        int k = PangleAdCalls.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    // k = 0 passes. k = -1 goes 49, 239, 17, 54 and returns null, which
                    // reportExposure then passes on as the show id.
                    if (k >= 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    return ((GDTATNativeAd) nativeAd).getShowId();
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
     * Records the shown ad only when AdApiBridge.guardValue() is negative; otherwise nothing is recorded.
     */
    public static void reportExposure(Object initManager, Object showId, Object adRef) {
        int k = AdApiBridge.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (k < 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                // The WeakReference cast is raw, so any WeakReference passes. showId must be a
                // String or null, or the cast throws ClassCastException.
                case 204:
                    ((GDTATInitManager) initManager).recordShownAd((String) showId, (WeakReference) adRef);
                    return;
                case 239: {
                    int j = 1740;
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
}
