/*
 * Takes two ScoreRankBean lists in one call, the second named TotalDuration, plus message, quit
 * and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ScoreRankBean;

import java.util.List;

public interface IStudyDurationView extends IMsgView,IQuitView, IReConnectView {
    void showData(List<ScoreRankBean> scoreRankBeans,List<ScoreRankBean> TotalDuration);
}
