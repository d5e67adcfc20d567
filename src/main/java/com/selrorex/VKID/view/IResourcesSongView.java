/*
 * Takes a DResourceBean list and a bookname String in one call, plus quit, message and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceBean;

import java.util.List;

public interface IResourcesSongView extends IQuitView, IMsgView, IReConnectView {
    void showData(List<DResourceBean> dResourceBeans,String bookname);
}
