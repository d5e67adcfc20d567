/*
 * Submits one listening answer: fetch posts the JSON to studentAnswerById, and a result only
 * triggers isSucceedListeningOne on the view, while quit and message events are forwarded
 * unchanged.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitListeningOneView;

import java.lang.ref.WeakReference;

public class StudentUpdateListeningTimeOnePrecenter<T extends ISubmitListeningOneView> extends BasePrecenter {
    /**
     * Weak reference to the view; each method checks get() first, so a collected view is skipped.
     */
    private WeakReference<T> mView;

    public StudentUpdateListeningTimeOnePrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() == null)
            return;
        doPost("https://api.example/vkid-api/education/resourceAnswer/studentAnswerById", jsonObject);
    }

    @Override
    public void loadData(String result) {
        // The result string is not read; reaching this method is itself treated as success.
        if (mView.get() != null) {
            mView.get().isSucceedListeningOne();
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
