// Stand-in for the ad SDK's manager object, available once the SDK is initialised.
package com.qq.e.comm.managers;

public interface IGDTAdManager {
}
