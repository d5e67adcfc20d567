/*
 * Batch form of the listening answer submit: fetch posts a JSON array to studentAnswerByIds, and
 * any result passed to loadData becomes an isSucceedListening call, with quit and message events
 * forwarded to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonArray;
import com.selrorex.VKID.view.ISubmitListeningView;

import java.lang.ref.WeakReference;

public class StudentUpdateListeningTimePrecenter<T extends ISubmitListeningView> extends BasePrecenter {
    private WeakReference<T> mView;

    public StudentUpdateListeningTimePrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonArray jsonArray) {
        if (mView.get() == null)
            return;
        doPost("https://api.example/vkid-api/education/resourceAnswer/studentAnswerByIds", jsonArray);
    }

    @Override
    public void loadData(String result) {
        // Only the view's presence is checked; the content of result is ignored.
        if (mView.get() != null) {
            mView.get().isSucceedListening();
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
