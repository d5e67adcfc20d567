/*
 * Callback that gives a listener a position plus an int flag to act on.
 */
package com.selrorex.VKID.CallBack;

public interface NotifyUpDateListener {
     void doNotify(int position,int flag);
}
