/*
 * Adds isRegister, a callback that carries no data, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

public interface IRegisterView extends IMsgView, IQuitView {
    void isRegister();
}
