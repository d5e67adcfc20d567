/*
 * Takes two ClassBean lists in one call, the second named classBeansMy, plus quit, message and
 * reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ClassBean;

import java.util.List;

public interface IMeClassListView extends IQuitView, IMsgView, IReConnectView {
   void showData(List<ClassBean> classBeans,List<ClassBean> classBeansMy);
}
