package com.anythink.network.gdt;

/**
 * The app's privacy choices for the SDK. An app overrides the getters and hands an instance to
 * GDTATInitManager.setCustomController before the first load.
 */
public class GDTATCustomController {

    public boolean getAllowLocation() {
        return true;
    }

    public boolean getAgreePrivacyStrategy() {
        return true;
    }
}
