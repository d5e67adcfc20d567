/*
 * Posts a single AI answer as a JSON object to studentAIAnswers; completion is signalled through
 * isSucceed, and isQuit and showMsg pass through to the ISubmitView while it is still referenced.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class SubmitExerciseAIPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;

    public SubmitExerciseAIPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() == null)
            return;
        doPost("https://api.example/vkid-api/education/jobAnswerDetailAi/studentAIAnswers", jsonObject);
    }

    @Override
    public void loadData(String result) {
        // The result body is not examined; only the view's presence gates the isSucceed call.
        T view = mView.get();
        if (view != null)
            view.isSucceed();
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
