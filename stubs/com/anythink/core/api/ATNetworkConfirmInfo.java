// Stand-in for the mediation host's download-confirm info passed with a confirm event.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
