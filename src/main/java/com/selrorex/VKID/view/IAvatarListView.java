/*
 * Takes a PictureBean list to show, plus message and quit callbacks, with no reconnect callback.
 */
package com.selrorex.VKID.view;

import com.selrorex.VKID.Bean.PictureBean;

import java.util.List;

public interface IAvatarListView extends IMsgView, IQuitView {
    void showAvatarList(List<PictureBean> pictureBeanList);
}
