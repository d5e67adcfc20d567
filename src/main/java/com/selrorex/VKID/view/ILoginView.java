/*
 * Extends only IMsgView and adds isLogin, a callback that carries no data.
 */
package com.selrorex.VKID.view;

public interface ILoginView extends IMsgView{
    void isLogin();
}
