/*
 * Takes a list of BannerUtils.BannerBean, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.utils.BannerUtils.BannerBean;

import java.util.List;

public interface IBannerListView extends IQuitView, IMsgView, IReConnectView {
    void showBanner(List<BannerBean> datas);
}
