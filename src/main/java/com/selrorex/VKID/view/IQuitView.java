/*
 * Base isQuit callback that carries no data; most views in this package extend it.
 */
package com.selrorex.VKID.view;

public interface IQuitView {
    void isQuit();
}
