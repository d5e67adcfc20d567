/*
 * Returns an uploaded image's URL, with message and quit callbacks.
 */
package com.selrorex.VKID.view;

/**
 * 上传图片,返回图片地址
 */
public interface IUpDatePhotoView extends IMsgView, IQuitView {
    void ImgUrl(String url);
}
