/*
 * Adds isReset, a callback that carries no data, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

public interface IResetPwdView extends IMsgView, IQuitView {
    void isReset();
}
