/*
 * Takes one DResourceJobBean, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceJobBean;

public interface IResourceTypeCountView extends IQuitView, IMsgView, IReConnectView {
    void showData(DResourceJobBean qTypeCountBeans);
}
