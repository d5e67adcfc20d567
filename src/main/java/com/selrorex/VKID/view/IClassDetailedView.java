/*
 * Takes one ClassDetailedBean, plus message and quit callbacks, with no reconnect callback.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.ClassDetailedBean;

public interface IClassDetailedView extends IMsgView, IQuitView {
    void showClassData(ClassDetailedBean classDetailedBean);
}
