/*
 * Takes a DResourceAnswerBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceAnswerBean;

import java.util.List;

public interface IExercisesStudentDetailListeningByIdView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<DResourceAnswerBean> resourceAnswerBeans);
}
