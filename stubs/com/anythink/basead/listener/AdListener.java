// Stand-in for the host's ad module splash ad listener (load results and show events).
package com.anythink.basead.listener;

import com.anythink.basead.c.f;

public interface AdListener {
    void onLoadResource();

    void onLoadSuccess();

    void onLoadFailed(f error);

    void onShow();

    void onClick();

    void onDismiss();
}
