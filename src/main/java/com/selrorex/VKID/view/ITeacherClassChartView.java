/*
 * Delivers the chart overview data, with IMsgView and IQuitView callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TeacherClassChartBean;

/**
 * 班级/学生统计总览的数据回调
 */
public interface ITeacherClassChartView extends IMsgView, IQuitView {
    void showCharData(TeacherClassChartBean teacherClassChartBeans);
}
