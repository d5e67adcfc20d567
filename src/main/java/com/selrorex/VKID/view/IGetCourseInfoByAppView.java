/*
 * Takes a single CourseBean, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.CourseBean;

public interface IGetCourseInfoByAppView extends IMsgView, IQuitView, IReConnectView {
    void showData(CourseBean courseBeans);
}
