/*
 * Takes a single DResourceJobBean, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.DResourceJobBean;

public interface IHomeworkBookShareFriendView extends IMsgView, IQuitView {
    void showData(DResourceJobBean resourceJobBeans);
}
