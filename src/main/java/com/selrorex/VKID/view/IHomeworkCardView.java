/*
 * Takes a HomeWorkCardBean and its ExercisesBean list in one call, and a boxed Boolean through
 * getResultVoice that can be null, plus quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;

import java.util.List;

public interface IHomeworkCardView extends IQuitView, IMsgView, IReConnectView {
    void shouCardData(HomeWorkCardBean homeworkBean, List<ExercisesBean> exercisesBeanList);
    void getResultVoice(Boolean resultVoiceBean);
}
