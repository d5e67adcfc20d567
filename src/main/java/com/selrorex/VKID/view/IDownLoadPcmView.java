package com.selrorex.VKID.view;

/**
 * Standalone like the other download views. Success is signalled without data.
 */
public interface IDownLoadPcmView {
    void downLoadPcmIsSucceed();
}
