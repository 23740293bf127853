// Stand-in for the mediation host's tracking info of an adapter; k() is its key.
package com.anythink.core.common.d;

public class d {
    private final String key;

    public d(String key) {
        this.key = key;
    }

    public String k() {
        return key;
    }
}
