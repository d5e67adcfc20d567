/*
 * Adds isSucceedListening, a callback that carries no data, plus message, quit and reconnect
 * callbacks.
 */
package com.selrorex.VKID.view;

public interface ISubmitListeningView extends IMsgView, IQuitView, IReConnectView {
    void isSucceedListening();
}
