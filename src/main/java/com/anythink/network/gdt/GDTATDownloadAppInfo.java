package com.anythink.network.gdt;

/**
 * Facts about the app a download ad installs.
 */
public class GDTATDownloadAppInfo {
    public String appName;
    public String appVersion;
    public String apppermissionLink;
    public String appPrivacyLink;
    public String publisher;
    public long appSize;
}
