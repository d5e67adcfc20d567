/*
 * Takes a MeMessageCenterDetailBean list through showMsgData; it has a message callback but no
 * quit callback.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;

import java.util.List;

public interface IMyNoticeListDetailView extends IMsgView {
    void showMsgData(List<MeMessageCenterDetailBean> msgDetailBean);
}
