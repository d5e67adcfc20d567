/*
 * Takes one HomeworkDetailedBean, plus message and quit callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.HomeworkDetailedBean;

public interface IHomeworkDetailedView extends IMsgView, IQuitView {
    void showData(HomeworkDetailedBean data);
}
