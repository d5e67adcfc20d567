/*
 * Signals completion with no data through isCompleteOK, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

public interface IHomeworkIsCompleteView extends IMsgView, IQuitView {
    void isCompleteOK();
}
