/*
 * Takes a boxed Long through showSystemTime, plus quit and reconnect callbacks, with no message
 * method.
 */
package com.selrorex.VKID.view;

public interface ISystemTimeView  extends IQuitView, IReConnectView  {
    void showSystemTime(Long aLong);
}
