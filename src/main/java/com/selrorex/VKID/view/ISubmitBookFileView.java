/*
 * Has the same shape as ISubmitBookCommentFileView: isSucceed receives a DResourceAnswerBean.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceAnswerBean;

public interface ISubmitBookFileView extends IMsgView, IQuitView, IReConnectView {
    void isSucceed(DResourceAnswerBean upLoadBean);
}
