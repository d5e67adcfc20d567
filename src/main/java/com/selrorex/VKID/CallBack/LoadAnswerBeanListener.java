/*
 * Callback that hands a clicked ExercisesAnswerBean item to its listener.
 */
package com.selrorex.VKID.CallBack;

import com.selrorex.VKID.Bean.ExercisesAnswerBean;

public interface LoadAnswerBeanListener {
    void onItemClick(ExercisesAnswerBean bean);
}
