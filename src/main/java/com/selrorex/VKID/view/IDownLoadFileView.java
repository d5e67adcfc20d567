package com.selrorex.VKID.view;

/**
 * Standalone. Its methods carry no result, unlike IDownLoadFileUriView.
 */
public interface IDownLoadFileView {
    void downLoadIsSucceed();

    void downLoadIsFailed();
}
