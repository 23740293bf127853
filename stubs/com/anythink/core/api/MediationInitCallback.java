// Stand-in for the mediation host's callback for a network SDK initialisation.
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String msg);
}
