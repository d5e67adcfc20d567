/*
 * Takes a DResourceDetailBean list and a bookname String in one call, plus quit, message and
 * reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceDetailBean;

import java.util.List;

public interface IResourcesSongDetailView extends IQuitView, IMsgView, IReConnectView {
    void showData(List<DResourceDetailBean> dResourceDetailBeans,String bookname);
}
