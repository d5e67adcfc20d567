/*
 * Takes a TextChaVoiceBean list, plus message, quit and reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TextChaVoiceBean;

import java.util.List;

public interface IStudentChaVoiceView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<TextChaVoiceBean> chaVoiceBeans);
}
