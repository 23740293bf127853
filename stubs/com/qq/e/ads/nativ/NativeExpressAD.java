// Stand-in for the ad SDK's express (rendered) native ad loader: the code only casts to it and never creates one, so
// its members do nothing.
package com.qq.e.ads.nativ;

import com.qq.e.ads.cfg.VideoOption;

public class NativeExpressAD {
    public void setMaxVideoDuration(int maxVideoDuration) {
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void loadAD(int count) {
    }
}
