/*
 * Hands a DResourceAnswerBean back through isSucceed, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceAnswerBean;

public interface ISubmitBookCommentFileView extends IMsgView, IQuitView, IReConnectView {
    void isSucceed(DResourceAnswerBean upLoadBean);
}
