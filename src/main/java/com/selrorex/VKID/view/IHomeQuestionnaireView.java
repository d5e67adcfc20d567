/*
 * Takes one MeMessageCenterDetailBean, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;

public interface IHomeQuestionnaireView extends IQuitView, IMsgView, IReConnectView {
    void showData(MeMessageCenterDetailBean meMessageCenterDetailBeans);
}
