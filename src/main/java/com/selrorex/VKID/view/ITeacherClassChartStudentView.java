/*
 * Takes a TeacherClassChartBean through showCharStudentData, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TeacherClassChartBean;

public interface ITeacherClassChartStudentView extends IMsgView, IQuitView {
    void showCharStudentData(TeacherClassChartBean teacherClassChartOneBeans);
}
