/*
 * Passes a CustomExercisesBean in through getInfo and gives a separate success signal with no
 * data, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.CustomExercisesBean;

public interface ICustomView extends IMsgView, IQuitView, IReConnectView {
    void getInfo(CustomExercisesBean customExercisesBeans);
    void isSucceed();
}
