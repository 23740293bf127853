// Stand-in for the mediation host's ad-source config handed to adapters in the server extras; b is the placement id.
package com.anythink.core.common.d;

public class i {
    public String b;

    public i(String b) {
        this.b = b;
    }
}
