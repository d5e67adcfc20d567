/*
 * Takes an ExerciseByClassIdBean list and the mdbookName string in one call, plus message, quit
 * and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ExerciseByClassIdBean;

import java.util.List;

public interface IExercisesByClassView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<ExerciseByClassIdBean> exerciseByClassIdBeans,String mdbookName);
}
