// Stand-in for the ad SDK's download-confirm callback handed to a DownloadConfirmListener.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
}
