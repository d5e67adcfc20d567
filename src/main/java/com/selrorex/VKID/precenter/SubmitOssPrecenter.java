/*
 * Uploads a file with form parameters to the video upload endpoint and delivers the parsed
 * UpLoadBean to a weakly held ISubmitFileView. Unlike the photo variants, fetch starts the upload
 * without first checking the view. It also leaves the bean's type as the reply set it.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.selrorex.VKID.Bean.UpLoadBean;
import com.selrorex.VKID.view.ISubmitFileView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SubmitOssPrecenter<T extends ISubmitFileView> extends BasePrecenter {
    private Gson gson = new Gson();
    private WeakReference<T> mView;

    public SubmitOssPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(HashMap<String, String> params, File file) {
        try {

            upDataFile("https://api.example/vkid-api/education/video/upload", params, file);
        } catch (Exception e) {
            mView.get().showMsg("上传超时,请重新上传!");
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // The reply is parsed into an UpLoadBean before the view check, and no type tag is added.
        UpLoadBean upLoadBean = gson.fromJson(msg, UpLoadBean.class);
        if (mView.get() != null) {
            mView.get().isSucceed(upLoadBean);
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }
}
