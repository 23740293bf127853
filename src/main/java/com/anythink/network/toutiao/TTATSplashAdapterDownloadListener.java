/*
 * Relays app-download events from the ad SDK's TTAppDownloadListener to the download listener held
 * by a TTATSplashAdapter. Each callback looks up that listener through static helpers and forwards
 * only when it is non-null and implements CustomAdapterDownloadListener; otherwise the event is
 * dropped without effect. The adapter also keeps a started flag, read through isDownloadStarted
 * and set through markDownloadStarted, which separates the first active-progress event from later
 * ones.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATSplashAdapterDownloadListener implements TTAppDownloadListener {

    /**
     * The adapter whose download listener and started flag every callback reads; it is assigned
     * once in the constructor and is final.
     */
    final TTATSplashAdapter adapter;

    TTATSplashAdapterDownloadListener(TTATSplashAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Idle is not relayed, so a custom listener hears nothing until the first active-progress
     * event.
     */
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadActive(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        // The first progress callback is reported as a download start, later ones as updates
        if (!isDownloadStarted(adapterOf(this))) {
            // The flag is set before forwarding and even when no custom listener is present, so
            // any later onDownloadActive goes to the update path. Example: three progress events
            // with a listener attached give one onDownloadStart and then two onDownloadUpdate
            // calls.
            markDownloadStarted(adapterOf(this));

            if (eventInterfaceOf(adapterOf(this)) != null) {
                if (eventInterfaceOf(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
                    downloadStart((CustomAdapterDownloadListener) eventInterfaceOf(adapterOf(this)), totalBytes, currBytes, fileName, appName);
                }
            }
            // Returning here keeps the first event from being reported as both a start and an
            // update.
            return;
        }

        if (eventInterfaceOf(adapterOf(this)) != null) {
            if (eventInterfaceOf(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
                downloadUpdate((CustomAdapterDownloadListener) eventInterfaceOf(adapterOf(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Pause, fail, finish and install ignore the started flag; they forward whenever the listener
     * qualifies, even if no start was reported.
     */
    @Override
    public void onDownloadPaused(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        if (eventInterfaceOf(adapterOf(this)) != null) {
            if (eventInterfaceOf(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
                downloadPause((CustomAdapterDownloadListener) eventInterfaceOf(adapterOf(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public void onDownloadFailed(final long totalBytes, final long currBytes, final String fileName, final String appName) {
        if (eventInterfaceOf(adapterOf(this)) != null) {
            if (eventInterfaceOf(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
                downloadFail((CustomAdapterDownloadListener) eventInterfaceOf(adapterOf(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Finish carries only the total byte count, with no current count, and that is what is passed
     * on.
     */
    @Override
    public void onDownloadFinished(final long totalBytes, final String fileName, final String appName) {
        if (eventInterfaceOf(adapterOf(this)) != null) {
            if (eventInterfaceOf(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
                downloadFinish((CustomAdapterDownloadListener) eventInterfaceOf(adapterOf(this)), totalBytes, fileName, appName);
            }
        }
    }

    /**
     * Install is forwarded the same way, carrying only the file and app names.
     */
    @Override
    public void onInstalled(final String fileName, final String appName) {
        if (eventInterfaceOf(adapterOf(this)) != null) {
            if (eventInterfaceOf(adapterOf(this)) instanceof CustomAdapterDownloadListener) {
                installed((CustomAdapterDownloadListener) eventInterfaceOf(adapterOf(this)), fileName, appName);
            }
        }
    }

    /**
     * The adapter's download listener. Each null check, instanceof test and cast makes its own
     * call.
     */
    private static ATEventInterface eventInterfaceOf(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.getDownloadListener(adapter);
    }

    /**
     * Reads the adapter's started flag, which stays false until markDownloadStarted has run for
     * that adapter.
     */
    private static boolean isDownloadStarted(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.isDownloadStarted(adapter);
    }

    /**
     * Forwards to TTATSplashAdapter.markDownloadStarted. Only the call is needed by onDownloadActive, not
     * its result.
     */
    private static boolean markDownloadStarted(TTATSplashAdapter adapter) {
        return TTATSplashAdapter.markDownloadStarted(adapter);
    }

    /**
     * Each forwarding helper passes its arguments unchanged to the matching
     * CustomAdapterDownloadListener method; the caller has already checked the type.
     */
    private static void downloadStart(CustomAdapterDownloadListener customAdapterDownloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        customAdapterDownloadListener.onDownloadStart(totalBytes, currBytes, fileName, appName);
    }

    private static void downloadUpdate(CustomAdapterDownloadListener customAdapterDownloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        customAdapterDownloadListener.onDownloadUpdate(totalBytes, currBytes, fileName, appName);
    }

    private static void installed(CustomAdapterDownloadListener customAdapterDownloadListener, String fileName, String appName) {
        customAdapterDownloadListener.onInstalled(fileName, appName);
    }

    private static void downloadFinish(CustomAdapterDownloadListener customAdapterDownloadListener, long totalBytes, String fileName, String appName) {
        customAdapterDownloadListener.onDownloadFinish(totalBytes, fileName, appName);
    }

    /**
     * Gives the callbacks one static path to the adapter field, used in every lookup above.
     */
    private static TTATSplashAdapter adapterOf(TTATSplashAdapterDownloadListener listener) {
        return listener.adapter;
    }

    private static void downloadFail(CustomAdapterDownloadListener customAdapterDownloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        customAdapterDownloadListener.onDownloadFail(totalBytes, currBytes, fileName, appName);
    }

    private static void downloadPause(CustomAdapterDownloadListener customAdapterDownloadListener, long totalBytes, long currBytes, String fileName, String appName) {
        customAdapterDownloadListener.onDownloadPause(totalBytes, currBytes, fileName, appName);
    }

}
