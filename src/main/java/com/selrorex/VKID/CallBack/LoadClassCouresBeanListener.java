/*
 * Callback that hands a clicked ClassCourseBean item to its listener.
 */
package com.selrorex.VKID.CallBack;

import com.selrorex.VKID.Bean.ClassCourseBean;

public interface LoadClassCouresBeanListener {
    void onItemClick(ClassCourseBean bean);
}
