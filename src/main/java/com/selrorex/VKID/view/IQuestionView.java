/*
 * Takes one QuestionBean, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.QuestionBean;

public interface IQuestionView extends IQuitView, IMsgView, IReConnectView {
    void showData(QuestionBean data);
}
