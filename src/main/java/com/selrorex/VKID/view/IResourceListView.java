/*
 * Takes a DResourceQuestionBankBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceQuestionBankBean;

import java.util.List;

public interface IResourceListView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<DResourceQuestionBankBean> dResourceQuestionBankBeans);
}
