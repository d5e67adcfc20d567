/*
 * Signals leaving a class, with message and quit callbacks.
 */
package com.selrorex.VKID.view;

/**
 * 老师退出班级
 */
public interface ITeacherExitClassView extends IMsgView, IQuitView {
    void isExitClass();
}
