package com.selrorex.VKID.view;

/**
 * Standalone like the other download views. Success and failure are signalled without data.
 */
public interface IDownLoadPcmView {
    void downLoadPcmIsSucceed();

    void downLoadPcmIsFailed();
}
