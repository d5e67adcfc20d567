/*
 * Uploads one photo with form parameters and turns the JSON reply into an UpLoadBean for a weakly
 * held ISubmitFileView. loadData parses the reply with this presenter's own Gson and tags the bean
 * as an image. It then hands the bean to the view if the view is still referenced.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.selrorex.VKID.Bean.UpLoadBean;
import com.selrorex.VKID.view.ISubmitFileView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SubmitOssPhotoPrecenter<T extends ISubmitFileView> extends BasePrecenter {

    private int size = 0;
    private Gson gson = new Gson();
    private WeakReference<T> mView;

    public SubmitOssPhotoPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(HashMap<String, String> params, File file) {
        if (mView.get() != null) {
            upDataFile("https://api.example/vkid-api/education/video/uploadPhoto", params, file);
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // Parsing runs before the view check, so the reply is parsed even when no view remains to
        // receive it.
        UpLoadBean upLoadBean = gson.fromJson(msg, UpLoadBean.class);
        // This always sets the type to "img", overwriting any value for that field that came in
        // the reply.
        upLoadBean.setType("img");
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
