/*
 * Takes a DResourceJobBean list with a String total in one call, plus quit, message and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceJobBean;

import java.util.List;

public interface IHomeworkListeningListView extends IQuitView, IMsgView,IReConnectView {
    void showData(List<DResourceJobBean> resourceJobBeanList,String total);

}
