package com.selrorex.VKID.view;

/**
 * Standalone. Its only method carries no result, unlike IDownLoadFileUriView.
 */
public interface IDownLoadFileView {
    void downLoadIsSucceed();
}
