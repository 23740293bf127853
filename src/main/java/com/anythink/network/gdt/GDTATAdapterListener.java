/*
 * Receives native ad load results from the GDT SDK and forwards them to the owning GDTATAdapter's
 * load listener. onADLoaded wraps each returned NativeUnifiedADData in a GDTATNativePatchAd or
 * GDTATNativeAd, using the adapter's native type and video settings. It then collects them into a
 * CustomNativeAd array and delivers that through onAdCacheLoaded, while a null or empty list is
 * reported as a load error instead. onNoAD turns the SDK's error code and message into an
 * onAdLoadError call. All field and listener access goes through static accessors that first read
 * a helper guard value and fall back to null or 0 when its check fails.
 */
package com.anythink.network.gdt;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class GDTATAdapterListener implements NativeADUnifiedListener {

    /**
     * The table has 16 entries, which matches the length of 16 passed to AdApiBridge.decodeShorts below.
     */
    private static final short[] shortValues = {1961, 1932, 1992, 1924, 1921, 1947, 1948, 1992, 1921, 1947, 1992, 1933, 1925,
            1944, 1948, 1937};

    /**
     * Supplies the load listener and the video settings for every callback; it is set once in the
     * constructor.
     */
    final GDTATAdapter adapter;
    /**
     * Passed into the constructor of every wrapped native ad.
     */
    final Context context;
    
    GDTATAdapterListener(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    
    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        // Wrapped ads pile up here and become an array only after the whole SDK list has been
        // walked.
        ArrayList<CustomNativeAd> resultList = new ArrayList<>();

        // The null check runs first, so listSize is never called on null; a null list and an empty
        // one both take the error branch.
        if (list != null && AdApiBridge.listSize(list) > 0) {
            Iterator iterator = AdCallHelper.iteratorOf(list);
            while (AdCallHelper.hasNext(iterator)) {
                NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) AdSdkBridge.nextItem(iterator);

                // Native type 4 is served as a patch ad
                if (getNativeType(getAdapter(this)) == 4) {
                    NativeAdCompat.addToList(resultList, new GDTATNativePatchAd(getContext(this), nativeUnifiedADData,
                            getVideoMuted(getAdapter(this)), getVideoAutoPlay(getAdapter(this)), getVideoDuration(getAdapter(this))));
                } else {
                    NativeAdCompat.addToList(resultList, new GDTATNativeAd(getContext(this), nativeUnifiedADData,
                            getVideoMuted(getAdapter(this)), getVideoAutoPlay(getAdapter(this)), getVideoDuration(getAdapter(this))));
                }
            }
        } else {
            // This lookup only decides whether to report. The error goes out through
            // getListenerForFailure, which applies its own guard check.
            final ATCustomLoadListener listener = getListenerForLoad(getAdapter(this));
            if (listener != null) {
                // The error code is MyOfferUtils.emptyString(), and the message is decoded from
                // all 16 table entries, starting at index 0, with 2024 as the third numeric
                // argument.
                notifyLoadError(getListenerForFailure(getAdapter(this)),
                        MyOfferUtils.emptyString(),
                        AdApiBridge.decodeShorts(getShortValues(), 0, 16, 2024));
            }
            // Returning here skips the success path, so a failed load is never also reported as
            // cached.
            return;
        }

        // The array is sized exactly to resultList; for example, three SDK items give a
        // three-element CustomNativeAd[].
        CustomNativeAd[] array = (CustomNativeAd[]) NativeAdCompat.toArray(resultList,
                new CustomNativeAd[AdApiBridge.listSize(resultList)]);

        // As in the error branch, one lookup gates the call and a second, getListenerForCache,
        // receives it.
        ATCustomLoadListener loadListener = getListenerForList(getAdapter(this));
        if (loadListener != null) {
            notifyCacheLoaded(getListenerForCache(getAdapter(this)), array);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // The null check uses getListenerForNoAd, but the error is delivered to the listener
        // returned by getListenerForError.
        final ATCustomLoadListener listener = getListenerForNoAd(getAdapter(this));
        if (listener != null) {
            ATCustomLoadListener failureListener = getListenerForError(getAdapter(this));
            StringBuilder build = new StringBuilder();
            // The SDK's numeric error code is appended to an empty builder, so it reaches
            // onAdLoadError as its decimal String form.
            AdCallHelper.appendInt(build, AdSdkBridge.errorCodeOf(adError));
            notifyLoadError(failureListener, PangleAdCalls.builderToString(build),
                    AdCallHelper.getErrorMsg(adError));
        }
    }

    // Each accessor below only hands out its value when the helper's guard value passes the check;
    // otherwise it returns null (or 0) or does nothing.
    public static GDTATAdapter getAdapter(Object listener) {
        // The adapter is returned only when the guard is strictly positive.
        int guard = MyOfferUtils.guardValue();
        if (guard > 0) {
            return ((GDTATAdapterListener) listener).adapter;
        }
        return null;
    }

    /**
     * When the guard value is zero or positive, this returns 0. In that case no item matches type
     * 4, and every item is built as a GDTATNativeAd.
     */
    public static int getNativeType(Object adapter) {
        int guard = AdApiBridge.guardValue();
        if (guard < 0) {
            return ((GDTATAdapter) adapter).nativeType;
        }
        return 0;
    }

    /**
     * The muted flag is returned only for a negative guard, so with any other guard every ad is
     * built with 0.
     */
    public static int getVideoMuted(Object adapter) {
        int guard = MyOfferAdapterUtils.guardValue();
        if (guard < 0) {
            return ((GDTATAdapter) adapter).videoMuted;
        }
        return 0;
    }

    /**
     * This accessor accepts zero as well as positive guard values, unlike getVideoDuration.
     */
    public static int getVideoAutoPlay(Object adapter) {
        int guard = MyOfferUtils.guardValue();
        if (guard >= 0) {
            return ((GDTATAdapter) adapter).videoAutoPlay;
        }
        return 0;
    }

    /**
     * The duration is returned only for a strictly positive guard; otherwise every ad gets 0.
     */
    public static int getVideoDuration(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        if (guard > 0) {
            return ((GDTATAdapter) adapter).videoDuration;
        }
        return 0;
    }

    /**
     * These listener lookups all return GDTATAdapter.loadListenerOf on the same adapter and differ
     * only in which guard they read and how they compare it.
     */
    public static ATCustomLoadListener getListenerForCache(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        if (guard > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForError(Object adapter) {
        int guard = MyOfferAdapterUtils.guardValue();
        if (guard < 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForFailure(Object adapter) {
        int guard = PangleAdCalls.guardValue();
        if (guard > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForList(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        if (guard >= 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForLoad(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        if (guard >= 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForNoAd(Object adapter) {
        int guard = NativeAdCompat.guardValue();
        if (guard > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) adapter);
        }
        return null;
    }

    /**
     * The table is returned for a positive guard, and null otherwise; the result goes straight
     * into decodeShorts.
     */
    public static short[] getShortValues() {
        int guard = NativeAdCompat.guardValue();
        if (guard > 0) {
            return GDTATAdapterListener.shortValues;
        }
        return null;
    }

    /**
     * Here the context is returned for a guard of zero or below, the opposite condition to
     * getAdapter.
     */
    public static Context getContext(Object listener) {
        int guard = StringCodec.guardValue();
        if (guard <= 0) {
            return ((GDTATAdapterListener) listener).context;
        }
        return null;
    }

    /**
     * The code and the message are cast to String here. The receiver is called directly, so it
     * must be a non-null ATCustomLoadListener.
     */
    public static void notifyLoadError(Object listener, Object code, Object message) {
        // onAdLoadError is called only when the guard is zero or negative; otherwise the error is
        // silently dropped.
        int guard = AdCallHelper.guardValue();
        if (guard <= 0) {
            ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
        }
    }

    /**
     * The ads array is handed on as BaseAd[], and the call is made only when the guard value is
     * zero or positive.
     */
    public static void notifyCacheLoaded(Object listener, Object ads) {
        // The array built in onADLoaded is typed CustomNativeAd[], which is assumed to be a BaseAd
        // subtype, so the cast here holds.
        int guard = NativeAdCompat.guardValue();
        if (guard >= 0) {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
        }
    }
}
