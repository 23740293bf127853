// Stand-in for the mediation host's banner view that holds a network banner.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

public class ATBannerView extends FrameLayout {
    public ATBannerView(Context context) {
        super(context);
    }
}
