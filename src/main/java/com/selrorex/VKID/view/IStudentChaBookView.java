/*
 * Takes a TextChaBookBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TextChaBookBean;

import java.util.List;

public interface IStudentChaBookView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<TextChaBookBean> chaBookBeans);
}
