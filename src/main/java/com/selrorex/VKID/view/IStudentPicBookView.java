/*
 * Takes a TextPicBookBean list and a TextPicVoiceBean list in one call, plus message, quit and
 * reconnect callbacks.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.Bean.TextPicVoiceBean;

import java.util.List;

public interface IStudentPicBookView extends IMsgView, IQuitView, IReConnectView {
    void showData(List<TextPicBookBean> picBookBeans,List<TextPicVoiceBean> picBookBeansVoice);
}
