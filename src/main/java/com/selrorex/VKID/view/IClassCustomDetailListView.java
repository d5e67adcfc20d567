/*
 * Takes a single ClassCustomDetailMapBean rather than a list, plus message, quit and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ClassCustomDetailMapBean;

public interface IClassCustomDetailListView extends IMsgView, IQuitView, IReConnectView {
    void showData(ClassCustomDetailMapBean datas);
}
