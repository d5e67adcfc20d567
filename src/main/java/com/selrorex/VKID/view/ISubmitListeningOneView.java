/*
 * Adds isSucceedListeningOne, a callback that carries no data, plus message, quit and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

public interface ISubmitListeningOneView extends IMsgView, IQuitView, IReConnectView {
    void isSucceedListeningOne();
}
