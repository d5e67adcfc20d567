/*
 * Delivers statistics-dimension data, with message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DStatisticsDimensionsListBean;

/**
 * 测试雷达图(统计维度)的数据回调
 */
public interface ITeacherStudyRadarByIdView extends IMsgView, IQuitView, IReConnectView {
    void showData(DStatisticsDimensionsListBean dStatisticsDimensionsListBean);
}
