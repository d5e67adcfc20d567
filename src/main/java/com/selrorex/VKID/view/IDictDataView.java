/*
 * Takes a DictBean list through showData, plus message and quit callbacks only.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DictBean;

import java.util.List;

public interface IDictDataView extends IMsgView, IQuitView {
    void showData(List<DictBean> dictBeans);
}
