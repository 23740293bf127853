// Stand-in for the mediation host's request info: the network id, the adapter class name and the request parameters.
package com.anythink.core.api;

import java.util.Map;

public abstract class ATMediationRequestInfo {
    protected int networkFirmId;
    protected String className;

    public abstract void setFormat(String format);

    public abstract Map<String, Object> getRequestParamMap();

    public String getClassName() {
        return className;
    }
}
