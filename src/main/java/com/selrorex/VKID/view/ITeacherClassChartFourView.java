/*
 * Takes a TeacherClassChartBean through showCharFourData; its only other callback is message.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TeacherClassChartBean;

public interface ITeacherClassChartFourView extends IMsgView {
    void showCharFourData(TeacherClassChartBean teacherClassChartFourBeans);

}
