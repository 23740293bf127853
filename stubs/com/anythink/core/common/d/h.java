// Stand-in for the mediation host's offer info of a host ad.
package com.anythink.core.common.d;

public class h {
}
