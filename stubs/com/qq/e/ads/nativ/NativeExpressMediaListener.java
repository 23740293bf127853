// Stand-in for the ad SDK's express ad video listener.
package com.qq.e.ads.nativ;

public interface NativeExpressMediaListener {
}
