// Stand-in for the host's ad module info object passed with a cache-loaded event.
package com.anythink.basead.listener;

public class AdInfo {
}
