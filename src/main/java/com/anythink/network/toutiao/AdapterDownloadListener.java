/*
 * Forwards the ad SDK's download callbacks to whatever download listener the wrapped interstitial
 * adapter holds at that moment, but only when that listener is a CustomAdapterDownloadListener; a
 * null or other listener gets nothing. The first active-download callback sets a started flag on
 * the adapter and is reported as a start, and each later one as an update, so the flag decides the
 * event type. The static helpers take Object arguments and cast them, so a wrong type fails with
 * ClassCastException.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class AdapterDownloadListener implements TTAppDownloadListener {

    /**
     * Adapter whose listener and started flag every callback reads; set once in the constructor.
     */
    final TTATInterstitialAdapter adapter;

    AdapterDownloadListener(TTATInterstitialAdapter interstitialAdapter) {
        adapter = interstitialAdapter;
    }

    // Reports a download start while the adapter's flag is unset, otherwise a progress update.
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // Example: with the flag unset, a call with 100 total and 10 current bytes reports a start
        // of 10 of 100 bytes; the flag is then true, so a next call with 100 and 40 reports an
        // update. This class only ever sets the flag to true.
        if (!isDownloadStarted(adapter)) {
            // The boolean returned here is discarded; the call marks the adapter's download as
            // started.
            markDownloadStarted(adapter);
            // The flag is set before the listener check, so even with a null or non-custom
            // listener the start is used up and later calls report updates.
            final ATEventInterface eventInterface = downloadListenerOf(adapter);
            if (eventInterface != null) {
                if (downloadListenerOf(adapter) instanceof CustomAdapterDownloadListener) {
                    callDownloadStart((CustomAdapterDownloadListener) downloadListenerOf(adapter), totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            final ATEventInterface listener = downloadListenerOf(adapter);
            if (listener != null) {
                if (downloadListenerOf(adapter) instanceof CustomAdapterDownloadListener) {
                    callDownloadUpdate((CustomAdapterDownloadListener) downloadListenerOf(adapter), totalBytes, currBytes, fileName, appName);
                }
            }
        }

    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Pause, fail, finish and install follow the same pattern: the listener is read through
        // downloadListenerOf for the null check, the type check and the call, and the event is
        // dropped if either check fails.
        ATEventInterface eventInterface = downloadListenerOf(adapter);
        if (eventInterface != null) {
            if (downloadListenerOf(adapter) instanceof CustomAdapterDownloadListener) {
                callDownloadPause((CustomAdapterDownloadListener) downloadListenerOf(adapter), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        if (downloadListenerOf(adapter) != null) {
            if (downloadListenerOf(adapter) instanceof CustomAdapterDownloadListener) {
                callDownloadFail((CustomAdapterDownloadListener) downloadListenerOf(adapter), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finish carries only the total byte count, with no current count.
        if (downloadListenerOf(adapter) != null) {
            if (downloadListenerOf(adapter) instanceof CustomAdapterDownloadListener) {
                callDownloadFinish((CustomAdapterDownloadListener) downloadListenerOf(adapter), totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        if (downloadListenerOf(adapter) != null) {
            if (downloadListenerOf(adapter) instanceof CustomAdapterDownloadListener) {
                callInstalled((CustomAdapterDownloadListener) downloadListenerOf(adapter), fileName, appName);
            }
        }
    }

    /**
     * The idle state is not forwarded.
     */
    @Override
    public final void onIdle() {
    }

    /**
     * Each call helper casts its listener and name arguments; callers check for null and type
     * first, since a null listener would throw on the method call.
     */
    public static void callDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void callDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void callDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void callDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
    }

    public static void callDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
    }

    public static void callInstalled(Object listener, Object fileName, Object appName) {
        ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
    }

    /**
     * Argument must be an AdapterDownloadListener; returns the adapter it was built with.
     */
    public static TTATInterstitialAdapter adapterOf(Object listener) {
        return ((AdapterDownloadListener) listener).adapter;
    }

    /**
     * Returns the adapter's current download listener through getDownloadListener. The argument
     * must be a TTATInterstitialAdapter.
     */
    public static ATEventInterface downloadListenerOf(Object adapter) {
        return TTATInterstitialAdapter.getDownloadListener((TTATInterstitialAdapter) adapter);
    }

    /**
     * Marks the adapter's download as started, so later progress is reported as updates.
     */
    public static boolean markDownloadStarted(Object adapter) {
        // An assignment evaluates to the assigned value, so this always returns true.
        return ((TTATInterstitialAdapter) adapter).downloadStarted = true;
    }

    /**
     * Reads the adapter's started state through TTATInterstitialAdapter's static accessor; the
     * argument must be a TTATInterstitialAdapter.
     */
    public static boolean isDownloadStarted(Object adapter) {
        return TTATInterstitialAdapter.isDownloadStarted((TTATInterstitialAdapter) adapter);
    }
}
