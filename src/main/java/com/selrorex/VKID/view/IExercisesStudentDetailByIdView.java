/*
 * Takes a DResourceJobBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceJobBean;

import java.util.List;

public interface IExercisesStudentDetailByIdView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<DResourceJobBean> resourceJobBeans);
}
