// Stand-in for the mediation host's offer info of a host cross-promotion ad.
package com.anythink.core.common.d;

public class p extends h {
}
