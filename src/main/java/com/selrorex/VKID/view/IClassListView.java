/*
 * Takes a ClassBean list, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ClassBean;

import java.util.List;

public interface IClassListView extends IQuitView, IMsgView, IReConnectView {
    void showClassList(List<ClassBean> classBeans);
}
