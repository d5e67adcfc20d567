/*
 * Sends a reminder for a custom homework and tells the view when the call returns. fetch posts the
 * JSON body with doPost. loadData ignores the response text and calls isCompleteOK. isQuit and
 * showMsg forward to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;

import java.lang.ref.WeakReference;

/**
 * 催交自定义作业
 */
public class DiyHomeworkIsCompletePrecenter<T extends IHomeworkIsCompleteView> extends BasePrecenter{

    /**
     * Weak so the view can be collected. Callbacks check it first.
     */
    private WeakReference<T> mView;
    public DiyHomeworkIsCompletePrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/custom/expeditingCustomHomework", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // The json argument is not read. Arrival here alone triggers isCompleteOK.
        if (mView.get() != null) {
            mView.get().isCompleteOK();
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

    @Override
    public void onRefresh() {
    }

}
