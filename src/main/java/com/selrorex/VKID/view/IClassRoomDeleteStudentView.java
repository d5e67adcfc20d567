/*
 * Declares nothing of its own and inherits isSucceed with the message, quit and reconnect
 * callbacks from ISubmitView.
 */
package com.selrorex.VKID.view;

public interface IClassRoomDeleteStudentView extends ISubmitView {
}
