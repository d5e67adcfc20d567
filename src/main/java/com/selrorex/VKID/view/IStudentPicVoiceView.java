/*
 * Takes a TextPicVoiceBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TextPicVoiceBean;

import java.util.List;

public interface IStudentPicVoiceView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<TextPicVoiceBean> picVoiceBeans);
}
