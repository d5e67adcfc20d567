/*
 * Takes a DResourceAIBean together with a type String, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceAIBean;

public interface IResourcesAIView extends IQuitView, IMsgView, IReConnectView {
    void showData(DResourceAIBean dResourceAIBean,String type);
}
