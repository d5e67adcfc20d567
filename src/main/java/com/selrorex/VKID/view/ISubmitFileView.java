/*
 * Hands an UpLoadBean back through isSucceed, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.UpLoadBean;

public interface ISubmitFileView extends IMsgView, IQuitView, IReConnectView {
    void isSucceed(UpLoadBean upLoadBean);
}
