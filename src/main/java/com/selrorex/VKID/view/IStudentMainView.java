/*
 * Takes two HomeworkBean lists and two int counts in one call; the counts are passed separately,
 * so they need not match the list sizes.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.HomeworkBean;

import java.util.List;

public interface IStudentMainView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<HomeworkBean> homeworkBeanList,List<HomeworkBean> inProgressList,int homeworkBeanCount,int inProgressCount);
}
