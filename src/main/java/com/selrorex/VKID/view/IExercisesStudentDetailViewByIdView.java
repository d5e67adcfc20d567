/*
 * Takes a DResourceJobDetailBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceJobDetailBean;

import java.util.List;

public interface IExercisesStudentDetailViewByIdView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<DResourceJobDetailBean> resourceJobDetailBeans);
}
