/*
 * Base callback that takes one String message; most views in this package extend it.
 */
package com.selrorex.VKID.view;

public interface IMsgView {
    void showMsg(String Msg);
}
