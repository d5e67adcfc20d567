/*
 * Takes one JobAnswerListBean, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.JobAnswerListBean;

public interface IExercisesCompleteListView extends IQuitView, IMsgView, IReConnectView {
    void showData(JobAnswerListBean jobAnswerListBeans);
}
