/*
 * Takes a DictBean list through showData1, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DictBean;

import java.util.List;

public interface ExerciseTypeListView extends IMsgView, IQuitView, IReConnectView {
    void showData1(List<DictBean> dictBeanList);
}
