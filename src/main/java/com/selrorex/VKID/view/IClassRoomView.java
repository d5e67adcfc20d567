/*
 * Takes one ClassRoomListBean, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ClassRoomListBean;

public interface IClassRoomView extends IMsgView, IQuitView, IReConnectView {
    void showData(ClassRoomListBean classRoomListBean);
}
