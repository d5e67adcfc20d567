/*
 * Posts a JSON answer to the custom answer endpoint and reports the outcome to a submit view.
 * Every override uses the same guard and does nothing when the weakly held view has already been
 * collected, while a network failure reaches the empty onRefresh.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class AnswerCustomPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;
    private Gson gson = new Gson();

    public AnswerCustomPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/custom/answerCustom";
            doPost(url, body);
        }
    }

    @Override
    public void loadData(String data) {
        if (null != mView.get()) {
            mView.get().isSucceed();
        }
    }

    @Override
    public void isQuit() {
        if (null != mView.get()) {
            mView.get().isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (null != mView.get()) {
            mView.get().showMsg(msg);
        }
    }

    /**
     * Network failures end here and are not shown to the user.
     */
    @Override
    public void onRefresh() {

    }

}
