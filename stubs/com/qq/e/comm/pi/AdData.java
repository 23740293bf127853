// Stand-in for the ad SDK's data of a rendered (express) ad.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    int getVideoDuration();
}
