package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * The SDK's download-confirm request, handed to the host's event listeners. confirmCallBack carries the
 * user's answer back to the SDK.
 */
public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public int scenes;
    public DownloadConfirmCallBack confirmCallBack;
}
