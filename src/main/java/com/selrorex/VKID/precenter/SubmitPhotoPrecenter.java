/*
 * Uploads a list of image files through UpdateBasePrecenter, one upDataImg call per file, and
 * reports each finished upload to an ISubmitFileView. loadData treats the reply text as the file
 * name, wraps it in an UpLoadBean numbered by a running counter, and forwards it.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.selrorex.VKID.Bean.UpLoadBean;
import com.selrorex.VKID.view.ISubmitFileView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class SubmitPhotoPrecenter<T extends ISubmitFileView> extends UpdateBasePrecenter {

    /**
     * Counts replies over this presenter's lifetime and is never reset, so a second fetch
     * continues numbering from where the first ended.
     */
    private int size = 0;
    private Gson gson = new Gson();
    private WeakReference<T> mView;

    public SubmitPhotoPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(List<File> UpDataFileList) {
        if (mView.get() != null) {
            // Files are sent in list order, and an empty list sends nothing.
            for (int i = 0; i < UpDataFileList.size(); i++) {
                upDataImg("https://api.example/vkid-api/common/upload", UpDataFileList.get(i));
            }
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // For example, three replies give codes 1, 2 and 3, in the order the replies reach this
        // method.
        size++;
        UpLoadBean upLoadBean = new UpLoadBean();
        upLoadBean.setFileName(msg);
        upLoadBean.setCode(size);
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
