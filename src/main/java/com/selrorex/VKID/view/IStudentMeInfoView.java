/*
 * Standalone interface that declares its own showMsg with the same signature as IMsgView's, but it
 * is not an IMsgView; it also takes a StudentMenfoBean.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.StudentMenfoBean;

public interface IStudentMeInfoView {
    void showMsg(String Msg);
    void showData(StudentMenfoBean studentMenfoBean);
}
