// Stand-in for the mediation host's marker type of the download event listener it hands to adapters.
package com.anythink.core.api;

public interface ATEventInterface {
}
