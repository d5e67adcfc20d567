/*
 * Takes a MeMessageCenterDetailBean list through showMsgData, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;

import java.util.List;

public interface IMyNoticeListView extends IMsgView, IQuitView {
    void showMsgData(List<MeMessageCenterDetailBean> msgDetailBean);
}
