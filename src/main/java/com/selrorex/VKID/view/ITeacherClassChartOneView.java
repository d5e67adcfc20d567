/*
 * Takes a TeacherClassChartBean through showCharOneData; its only other callback is message.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TeacherClassChartBean;

public interface ITeacherClassChartOneView extends IMsgView {
    void showCharOneData(TeacherClassChartBean teacherClassChartOneBeans);

}
