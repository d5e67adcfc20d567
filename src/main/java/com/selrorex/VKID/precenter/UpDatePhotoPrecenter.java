/*
 * Uploads one image file and hands the server's stored file name to a weakly held view.
 * UpdateBasePrecenter parses the reply and routes it to loadData, isQuit or showMsg here. Every
 * route is skipped once the view has been collected.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.view.IUpDatePhotoView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 上传照片
 */
public class UpDatePhotoPrecenter<T extends IUpDatePhotoView> extends  UpdateBasePrecenter{
    private WeakReference<T> mView;
    public UpDatePhotoPrecenter(T iview){
        mView =new WeakReference<T>(iview);
    }
    public void fetch(File futures) {
        if (mView.get() != null) {
            String url="https://api.example/vkid-api/common/upload";
            upDataImg(url,futures);
        }
    }

    @Override
    public void loadData(String response) {
        if (mView.get() != null) {
            // The value arriving here is the file name taken from the parsed reply, not the raw
            // response body.
            mView.get().ImgUrl(response);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
        T view = mView.get();
        if (view != null) {
            view.isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        T view = mView.get();
        if (view != null) {
            view.showMsg(msg);
        }

    }
}
