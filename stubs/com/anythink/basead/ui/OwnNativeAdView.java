// Stand-in for the host's ad module container view of a self-rendered native ad.
package com.anythink.basead.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class OwnNativeAdView extends FrameLayout {
    public OwnNativeAdView(Context context) {
        super(context);
    }
}
