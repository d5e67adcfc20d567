/*
 * Takes a ClassCourseBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ClassCourseBean;

import java.util.List;

public interface IClassCourseListView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<ClassCourseBean> classCourseBeans);
}
