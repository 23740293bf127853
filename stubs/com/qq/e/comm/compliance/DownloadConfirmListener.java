// Stand-in for the ad SDK's download-confirm listener: asked before a click on a download ad is reported.
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack callBack);
}
