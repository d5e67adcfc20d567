/*
 * Reports study time by posting the given JSON and relays the outcome to a weakly held view:
 * loadData drops the response text and calls isSucceed, while the quit and message callbacks pass
 * straight through.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

/**
 * 类描述 提交学习时间上报
 */
public class UpdateStudyTimePrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;

    public UpdateStudyTimePrecenter(T iview) {
        mView = new WeakReference<T>(iview);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            String url="https://api.example/vkid-api/education/jobAnswerDetail/updateStudyTime";
            doPost(url,jsonObject);
        }
    }

    @Override
    public void loadData(String response) {
        // Reading the reference once into a local keeps the null check and the call on the same
        // object, even if the view is collected between them.
        T view = mView.get();
        if (view != null) {
            view.isSucceed();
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
