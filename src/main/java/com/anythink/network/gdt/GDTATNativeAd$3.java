package com.anythink.network.gdt;

import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * Forwards only video start and completion to the outer ad. Every other media event is ignored.
 */
final class GDTATNativeAd$3 implements NativeADMediaListener {
    final GDTATNativeAd nativeAd;

    GDTATNativeAd$3(GDTATNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onVideoCompleted() {
        // The end notification needs two checks to pass together: getAd's (MyOfferAdapterUtils.guardValue() zero or
        // below) and notifyVideoEnd's (StringCodec.guardValue() negative). If getAd returns null and the call
        // still runs, it throws NullPointerException.
        notifyVideoEnd(getAd(this));
    }

    @Override
    public final void onVideoError(AdError adError) {}

    @Override
    public final void onVideoInit() {}

    @Override
    public final void onVideoLoaded(int i) {}

    @Override
    public final void onVideoLoading() {}

    @Override
    public final void onVideoPause() {}

    @Override
    public final void onVideoReady() {}

    @Override
    public final void onVideoStart() {
        // The start notification needs getAd's check and a MyOfferUtils.guardValue() of zero or above. A null
        // ad reaching the call throws NullPointerException.
        notifyVideoStart(getAd(this));
    }

    @Override
    public final void onVideoClicked() {}

    @Override
    public final void onVideoResume() {}

    @Override
    public final void onVideoStop() {}

    // runs the notification only when the probe value passes the check
    public static void notifyVideoStart(Object nativeAd) {
        // A MyOfferUtils.guardValue() of zero or above lets the start notification through; a negative value
        // returns without notifying.
        int k = MyOfferUtils.guardValue();
        int i = 1616;
        for (;;) {
            switch (i ^= 1633) {
                case 14:
                    i = 1678;
                    break;
                case 49:
                    if (k >= 0) {
                        i = 1709;
                    } else {
                        i = 1678;
                    }
                    break;
                case 204:
                    ((GDTATNativeAd) nativeAd).notifyAdVideoStart();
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
     * Notifies the video end only for a negative StringCodec.guardValue(); otherwise nothing is sent.
     */
    public static void notifyVideoEnd(Object nativeAd) {
        int k = StringCodec.guardValue();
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
                case 204:
                    ((GDTATNativeAd) nativeAd).notifyAdVideoEnd();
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
     * Returns the outer ad only when MyOfferAdapterUtils.guardValue() is zero or below; otherwise it returns null. listener
     * must be a GDTATNativeAd$3.
     */
    public static GDTATNativeAd getAd(Object listener) {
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
                    return ((GDTATNativeAd$3) listener).nativeAd;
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
