// Stand-in for the mediation host's base type of a loaded ad object.
package com.anythink.core.api;

public class BaseAd {
}
