/*
 * Takes one DResourceJobAnswerBean, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceJobAnswerBean;

public interface IHomeworkListeningDetailedView extends IMsgView, IQuitView {
    void showData(DResourceJobAnswerBean data);
}
