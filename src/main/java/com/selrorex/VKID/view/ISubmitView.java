/*
 * Base isSucceed callback that carries no data, bundled with the message, quit and reconnect
 * callbacks; three views extend it unchanged.
 */
package com.selrorex.VKID.view;

public interface ISubmitView extends IMsgView, IQuitView, IReConnectView {
    void isSucceed();
}
