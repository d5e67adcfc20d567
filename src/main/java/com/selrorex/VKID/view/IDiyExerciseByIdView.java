/*
 * Takes a DiyExerciseByClassIdBean list with no total or count, plus message, quit and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DiyExerciseByClassIdBean;

import java.util.List;

public interface IDiyExerciseByIdView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<DiyExerciseByClassIdBean> diyExerciseByClassIdBeans);
}
