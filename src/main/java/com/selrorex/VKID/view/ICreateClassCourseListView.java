/*
 * Takes a CreateCourseListBean list through showCourseList, plus quit, message and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.CreateCourseListBean;

import java.util.List;

public interface ICreateClassCourseListView extends IQuitView, IMsgView, IReConnectView {
    void showCourseList(List<CreateCourseListBean> datas);
}
