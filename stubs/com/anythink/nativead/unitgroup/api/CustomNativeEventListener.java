// Stand-in for the mediation host's receiver of a native ad's events.
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;

public interface CustomNativeEventListener {
    void onAdImpressed();

    void onAdClicked();

    void onAdVideoStart();

    void onAdVideoEnd();

    void onAdVideoProgress(int progress);

    void onAdDislikeButtonClick();

    void onDeeplinkCallback(boolean success);

    void onDownloadConfirm(Context context, View clickView, ATNetworkConfirmInfo confirmInfo);
}
