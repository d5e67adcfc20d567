/*
 * Delivers the second chart's data, plus IMsgView's callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TeacherClassChartBean;

/**
 * 第二张统计图的数据回调
 */
public interface ITeacherClassChartTwoView extends IMsgView {
    void showCharTwoData(TeacherClassChartBean teacherClassChartTwoBeans);

}
