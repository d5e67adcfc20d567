/*
 * Takes one DVideoAiActionBean, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DVideoAiActionBean;

public interface IResourcesActionCountView extends IQuitView, IMsgView, IReConnectView {
    void showData(DVideoAiActionBean dVideoAiActionBeans);
}
