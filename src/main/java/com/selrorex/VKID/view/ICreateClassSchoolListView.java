/*
 * Takes a RegionBean list; its only other callback is isQuit, with no message method.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.RegionBean;

import java.util.List;

public interface ICreateClassSchoolListView extends IQuitView {
    void showSchoolList(List<RegionBean> beanList);
}
