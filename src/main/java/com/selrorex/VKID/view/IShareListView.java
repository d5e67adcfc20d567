/*
 * Takes one DShareBean, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DShareBean;

public interface IShareListView extends IQuitView, IMsgView, IReConnectView {
    void showData(DShareBean dShareBeans);
}
