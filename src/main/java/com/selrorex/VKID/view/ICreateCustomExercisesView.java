/*
 * Signals success with no data through isCreateSucceed, plus quit, message and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

public interface ICreateCustomExercisesView extends IQuitView, IMsgView, IReConnectView {
    void isCreateSucceed();
}
