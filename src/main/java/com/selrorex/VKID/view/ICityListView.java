/*
 * Takes a CityBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.CityBean;

import java.util.List;

public interface ICityListView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<CityBean> cityBeanList);
}
