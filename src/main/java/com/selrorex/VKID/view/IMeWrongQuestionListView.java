/*
 * Takes a MeWrongQuestionListBean list, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.MeWrongQuestionListBean;

import java.util.List;

public interface IMeWrongQuestionListView extends IQuitView, IMsgView, IReConnectView {
    void showData(List<MeWrongQuestionListBean> meWrongQuestionListBeans);
}
