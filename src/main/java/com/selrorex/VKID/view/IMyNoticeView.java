/*
 * Takes a MeMessageCenterBean list through showMsgData, with isQuit but no message method.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.MeMessageCenterBean;

import java.util.List;

public interface IMyNoticeView extends IQuitView {
    void showMsgData(List<MeMessageCenterBean> msgBeans);
}
