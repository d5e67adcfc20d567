/*
 * Declares nothing of its own and only combines the quit, message and reconnect callbacks.
 */
package com.selrorex.VKID.view;

public interface IHomeNewView extends IQuitView, IMsgView, IReConnectView {
}
