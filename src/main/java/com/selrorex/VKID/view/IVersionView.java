/*
 * Returns version data as a string, with message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

/**
 * 版本号
 */
public interface IVersionView extends IMsgView, IQuitView, IReConnectView {
    void showData(String data);
}
