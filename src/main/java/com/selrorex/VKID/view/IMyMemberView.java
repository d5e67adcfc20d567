/*
 * Takes a MemberBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.MemberBean;

import java.util.List;

public interface IMyMemberView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<MemberBean> memberBeans);
}
