/*
 * Takes a TeacherClassChartBean through showCharThreeData; it has a message callback but no quit
 * callback.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TeacherClassChartBean;

public interface ITeacherClassChartThreeView extends IMsgView {
    void showCharThreeData(TeacherClassChartBean teacherClassChartThreeBeans);

}
