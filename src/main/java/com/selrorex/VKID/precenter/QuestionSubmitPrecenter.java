/*
 * Posts a student's questionnaire answers and, when loadData runs, tells the view the submission
 * succeeded. Messages and quit signals go to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class QuestionSubmitPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;

    public QuestionSubmitPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/jobanswer/answer/studentQuestionnaireAnswers", object);
        }
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void loadData(String responseInfo) {
        // There is no null check here. If the view has been released, the resulting
        // NullPointerException is caught and the reply is dropped without notice.
        try {
            mView.get().isSucceed();
        } catch (Exception e) {

        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }
}
