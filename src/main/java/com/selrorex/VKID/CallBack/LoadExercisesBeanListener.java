/*
 * Callback that hands a clicked ExercisesBean item to its listener.
 */
package com.selrorex.VKID.CallBack;

import com.selrorex.VKID.Bean.ExercisesBean;

public interface LoadExercisesBeanListener {
    void onItemClick(ExercisesBean exercisesBean);
}
