/*
 * Relays a download-confirmation prompt from the GDT SDK to the banner adapter's event listener.
 * When the SDK calls onDownloadConfirm, the scene code, app-info URL and confirm callback are
 * packed into a GDTDownloadFirmInfo. That info and the activity are then passed to the listener's
 * onDownloadConfirm. Each hop goes through a static helper whose effect depends on a guard value
 * read from another class.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.pangle.PangleAdCalls;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class ConfirmListener implements DownloadConfirmListener {
    /**
     * Adapter whose banner event listener receives the confirmation; set once by the constructor.
     */
    final GDTATBannerAdapter adapter;

    ConfirmListener(GDTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack confirmCallBack) {
        // Without a listener nothing is built or sent. The listener is checked through getListener
        // but fetched for the call through resolveListener, which uses a different guard.
        if (getListener(getAdapter(this)) != null) {
            GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
            info.appInfoUrl = appInfoUrl;
            info.scenes = scenes;
            // The SDK's callback travels inside the info so whoever handles the event can answer
            // the prompt through it.
            info.confirmCallBack = confirmCallBack;
            // callOnDownloadConfirm casts this info to ATNetworkConfirmInfo.
            callOnDownloadConfirm(resolveListener(getAdapter(this)), activity, info);
        }
    }

    // Each accessor below only does its work when its guard state is in range, else it yields null or does nothing.
    public static GDTATBannerAdapter getAdapter(Object confirmListener) {
        if (NativeAdCompat.guardValue() > 0) {
            return ((ConfirmListener) confirmListener).adapter;
        }
        return null;
    }

    /**
     * The activity is passed on as the Context, and listener must be a CustomBannerEventListener.
     */
    public static void callOnDownloadConfirm(Object listener, Object context, Object confirmInfo) {
        if (AdApiBridge.guardValue() <= 0) {
            ((CustomBannerEventListener) listener).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) confirmInfo);
        }
    }

    /**
     * Proceeds only when the guard is positive; resolveListener below proceeds when its guard is
     * zero or below.
     */
    public static CustomBannerEventListener getListener(Object adapter) {
        if (PangleAdCalls.guardValue() > 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }

    public static CustomBannerEventListener resolveListener(Object adapter) {
        if (AdApiBridge.guardValue() <= 0) {
            return GDTATBannerAdapter.getBannerEventListener((GDTATBannerAdapter) adapter);
        }
        return null;
    }
}
