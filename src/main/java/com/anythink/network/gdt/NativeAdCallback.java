package com.anythink.network.gdt;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/**
 * Callback interface for reporting results and errors during custom native ad loading.
 * Allows notification of successful load or error scenarios.
 */
interface NativeAdCallback {

    /**
     * Called when native ads have been loaded.
     *
     * @param nativeAdArray the loaded custom native ads
     */
    void notifyLoaded(CustomNativeAd... nativeAdArray);

    /**
     * Called when an error occurs during ad loading.
     *
     * @param errorCode    the error code
     * @param errorMessage the error message
     */
    void notifyError(String errorCode, String errorMessage);

}
