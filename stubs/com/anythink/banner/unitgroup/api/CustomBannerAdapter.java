// Stand-in for the mediation host's base class of banner adapters.
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;
    protected ATBannerView mATBannerView;

    public abstract View getBannerView();

    // Host entry: hands the banner event listener in.
    public void internalSetEventListener(CustomBannerEventListener eventListener) {
        mImpressionEventListener = eventListener;
    }

    // Host entry: hands in the host view the banner will be placed in.
    public void internalSetBannerView(ATBannerView bannerView) {
        mATBannerView = bannerView;
    }
}
