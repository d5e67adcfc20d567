/*
 * Signals with no data through getCodeIsResponse, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

public interface IPhoneCodeView extends IMsgView, IQuitView {
    void getCodeIsResponse();
}
