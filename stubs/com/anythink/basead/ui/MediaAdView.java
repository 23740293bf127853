// Stand-in for the host's ad module media view; holds the close listener type of a native ad's media view.
package com.anythink.basead.ui;

public class MediaAdView {
    public interface a {
        void onClickCloseView();
    }
}
