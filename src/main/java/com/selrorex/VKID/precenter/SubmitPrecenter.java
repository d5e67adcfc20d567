/*
 * Uploads one file with form parameters to the common upload endpoint and passes the JSON reply,
 * parsed into an UpLoadBean, to a weakly held ISubmitFileView. fetch sends only while the view
 * exists, and isQuit and showMsg are forwarded unchanged.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.selrorex.VKID.Bean.UpLoadBean;
import com.selrorex.VKID.view.ISubmitFileView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SubmitPrecenter<T extends ISubmitFileView> extends BasePrecenter {
    private Gson gson = new Gson();
    private WeakReference<T> mView;

    public SubmitPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(HashMap<String, String> params, File file) {
        if (mView.get() != null) {
            upDataFile("https://api.example/vkid-api/common/upload", params, file);
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // The bean is passed on as parsed, with no type tag added, unlike the photo presenters.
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
