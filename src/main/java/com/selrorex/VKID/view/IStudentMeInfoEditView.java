/*
 * Standalone isEdit callback that carries no data and has no message or quit method.
 */
package com.selrorex.VKID.view;

public interface IStudentMeInfoEditView {
    void isEdit();
}
