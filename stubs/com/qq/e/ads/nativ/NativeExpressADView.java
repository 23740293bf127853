// Stand-in for the ad SDK's express ad view: the code only casts to it and never creates one, so its members are plain.
package com.qq.e.ads.nativ;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.pi.AdData;

public class NativeExpressADView {
    public AdData getBoundData() {
        return null;
    }

    public void render() {
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
    }

    public void setDownloadConfirmListener(DownloadConfirmListener confirmListener) {
    }

    public void destroy() {
    }
}
