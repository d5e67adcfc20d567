/*
 * Has the same shape as IMyInfoView: one UserInfoBean plus isQuit only.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.UserInfoBean;

public interface IMyMedalView extends IQuitView {
    void showData(UserInfoBean userInfoBeans);
}
