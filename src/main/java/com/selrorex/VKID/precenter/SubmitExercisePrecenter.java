/*
 * Posts a single exercise answer as a JSON object and tells a weakly held ISubmitView when it has
 * gone through. It has the same structure as the list variant and differs only in payload type and
 * endpoint.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class SubmitExercisePrecenter<T extends ISubmitView> extends BasePrecenter {

    private WeakReference<T> mView;

    public SubmitExercisePrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/jobAnswerDetail/studentAnswers", jsonObject);//提交练习
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // msg is ignored, so the view learns only that the submission finished.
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
