package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.HomeworkBean;

import java.util.List;

/**
 * The total is passed alongside the list in the same call.
 */
public interface IHomeworkListView extends IQuitView, IMsgView, IReConnectView {
    void showData(List<HomeworkBean> homeworkBeans, String total);
}
