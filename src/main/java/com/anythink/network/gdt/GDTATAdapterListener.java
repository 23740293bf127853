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

/**
 * Receives the native load result and turns each item into an ad object, or reports a load error,
 * through the adapter's load listener.
 */
final class GDTATAdapterListener implements NativeADUnifiedListener {

    /**
     * The table has 16 entries, which matches the length of 16 passed to AdApiBridge.decodeShorts below.
     */
    private static final short[] shortValues = {1961, 1932, 1992, 1924, 1921, 1947, 1948, 1992, 1921, 1947, 1992, 1933, 1925,
            1944, 1948, 1937};

    final GDTATAdapter adapter;
    final Context context;
    
    GDTATAdapterListener(GDTATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    
    @Override
    public final void onADLoaded(List<NativeUnifiedADData> list) {
        ArrayList<CustomNativeAd> resultList = new ArrayList<>();

        // A null or empty list counts as a failed load. No ads are built, and the method returns
        // without reporting cached ads.
        if (list != null && AdApiBridge.listSize(list) > 0) {
            Iterator iterator = AdCallHelper.iteratorOf(list);
            while (AdCallHelper.hasNext(iterator)) {
                // The type and the three ad options are read again for every item, so each ad gets
                // the adapter's current values.
                NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) AdSdkBridge.nextItem(iterator);

                // Native type 4 is served as a patch ad
                if (getNativeType(getAdapter(this)) == 4) {
                    NativeAdCompat.addToList(resultList, new GDTATNativePatchAd(getContext(this), nativeUnifiedADData,
                            getFirstAdOption(getAdapter(this)), getSecondAdOption(getAdapter(this)), getThirdAdOption(getAdapter(this))));
                } else {
                    NativeAdCompat.addToList(resultList, new GDTATNativeAd(getContext(this), nativeUnifiedADData,
                            getFirstAdOption(getAdapter(this)), getSecondAdOption(getAdapter(this)), getThirdAdOption(getAdapter(this))));
                }
            }
        } else {
            // The error is reported only when the listener returned here is non-null.
            final ATCustomLoadListener listener = getListenerForLoad(getAdapter(this));
            if (listener != null) {
                notifyLoadError(getListenerForFailure(getAdapter(this)),
                        MyOfferUtils.emptyString(),
                        AdApiBridge.decodeShorts(getShortValues(), 0, 16, 2024));
            }
            return;
        }

        // The array is sized from the list, so it holds exactly the ads built above.
        CustomNativeAd[] array = (CustomNativeAd[]) NativeAdCompat.toArray(resultList,
                new CustomNativeAd[AdApiBridge.listSize(resultList)]);

        // The cached ads are delivered only when a listener is present.
        ATCustomLoadListener loadListener = getListenerForList(getAdapter(this));
        if (loadListener != null) {
            notifyCacheLoaded(getListenerForCache(getAdapter(this)), array);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // No error is reported when no listener is returned.
        final ATCustomLoadListener listener = getListenerForNoAd(getAdapter(this));
        if (listener != null) {
            ATCustomLoadListener failureListener = getListenerForError(getAdapter(this));
            // The numeric error code is turned into text through a StringBuilder, because
            // onAdLoadError takes the code as a String.
            StringBuilder build = new StringBuilder();
            AdCallHelper.appendInt(build, AdSdkBridge.errorCodeOf(adError));
            notifyLoadError(failureListener, PangleAdCalls.builderToString(build),
                    AdCallHelper.getErrorMsg(adError));
        }
    }

    // Each accessor below only hands out its value when the helper's flow value passes the check;
    // otherwise it returns null (or 0) or does nothing.
    public static GDTATAdapter getAdapter(Object _this) {
        int flow = MyOfferUtils.getSdkFlag();
        if (flow > 0) {
            return ((GDTATAdapterListener) _this).adapter;
        }
        return null;
    }

    /**
     * When the flow value is zero or positive, this returns 0. In that case no item matches type
     * 4, and every item is built as a GDTATNativeAd.
     */
    public static int getNativeType(Object _this) {
        int flow = AdApiBridge.guardValue();
        if (flow < 0) {
            return ((GDTATAdapter) _this).nativeType;
        }
        return 0;
    }

    public static int getFirstAdOption(Object _this) {
        int flow = MyOfferAdapterUtils.finalValueOf();
        if (flow < 0) {
            return ((GDTATAdapter) _this).firstAdOption;
        }
        return 0;
    }

    public static int getSecondAdOption(Object _this) {
        int flow = MyOfferUtils.getSdkFlag();
        if (flow >= 0) {
            return ((GDTATAdapter) _this).secondAdOption;
        }
        return 0;
    }

    public static int getThirdAdOption(Object _this) {
        int flow = NativeAdCompat.flagValue();
        if (flow > 0) {
            return ((GDTATAdapter) _this).thirdAdOption;
        }
        return 0;
    }

    public static ATCustomLoadListener getListenerForCache(Object _this) {
        int flow = NativeAdCompat.flagValue();
        if (flow > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) _this);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForError(Object _this) {
        int flow = MyOfferAdapterUtils.finalValueOf();
        if (flow < 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) _this);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForFailure(Object _this) {
        int flow = PangleAdCalls.guardValue();
        if (flow > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) _this);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForList(Object _this) {
        int flow = NativeAdCompat.flagValue();
        if (flow >= 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) _this);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForLoad(Object _this) {
        int flow = NativeAdCompat.flagValue();
        if (flow >= 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) _this);
        }
        return null;
    }

    public static ATCustomLoadListener getListenerForNoAd(Object _this) {
        int flow = NativeAdCompat.flagValue();
        if (flow > 0) {
            return GDTATAdapter.loadListenerOf((GDTATAdapter) _this);
        }
        return null;
    }

    public static short[] getShortValues() {
        int flow = NativeAdCompat.flagValue();
        if (flow > 0) {
            return GDTATAdapterListener.shortValues;
        }
        return null;
    }

    public static Context getContext(Object _this) {
        int flow = StringCodec.guardValue();
        if (flow <= 0) {
            return ((GDTATAdapterListener) _this).context;
        }
        return null;
    }

    /**
     * The message and the error are cast to String here. The receiver is called directly, so it
     * must be a non-null ATCustomLoadListener.
     */
    public static void notifyLoadError(Object _this, Object message, Object error) {
        int flow = AdCallHelper.seed();
        if (flow <= 0) {
            ((ATCustomLoadListener) _this).onAdLoadError((String) message, (String) error);
        }
    }

    /**
     * The ads array is handed on as BaseAd[], and the call is made only when the flow value is
     * zero or positive.
     */
    public static void notifyCacheLoaded(Object _this, Object ads) {
        int flow = NativeAdCompat.flagValue();
        if (flow >= 0) {
            ((ATCustomLoadListener) _this).onAdCacheLoaded((BaseAd[]) ads);
        }
    }
}
