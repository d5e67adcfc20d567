/*
 * Signals a finished profile edit, plus IQuitView's callbacks.
 */
package com.selrorex.VKID.view;

/**
 * 老师修改个人信息
 */
public interface ITeacherEditView extends IQuitView {
    void isEdit();
}
