/*
 * Posts a whole list of exercise answers as one JSON array and reports the outcome to an
 * ISubmitView held through a WeakReference. fetch sends only while that view is still referenced,
 * and each callback forwards to the view after the same check.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonArray;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class SubmitExerciseListPrecenter<T extends ISubmitView> extends BasePrecenter {

    private WeakReference<T> mView;

    public SubmitExerciseListPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonArray jsonArray) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/jobAnswerDetail/studentAnswersList", jsonArray);//提交练习
        }
    }



    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // The reply text in msg is never read, so reaching this callback is all the view learns:
        // it hears success with no data.
        if (mView.get() != null) {
            mView.get().isSucceed();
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
