/*
 * Delivers the list of timed exercises, with message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TimeExerciseByClassIdBean;

import java.util.List;

/**
 * 定时作业列表
 */
public interface ITimeExerciseByIdView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<TimeExerciseByClassIdBean> timeExerciseByClassIdBeans);
}
