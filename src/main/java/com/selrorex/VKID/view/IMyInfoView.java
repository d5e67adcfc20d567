/*
 * Takes one UserInfoBean; its only other callback is isQuit, with no message method.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.UserInfoBean;

public interface IMyInfoView extends IQuitView {
    void showData(UserInfoBean userInfoBeans);
}
