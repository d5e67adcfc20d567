/*
 * Posts a JSON body to the resource question bank endpoint and forwards success, logout or error
 * text to a submit view. BasePrecenter decides from the response code which of these runs.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class AddResourceQuestionBankPrecenter<T extends ISubmitView>  extends BasePrecenter {
    private WeakReference<T> mView;
    private Gson gson = new Gson();

    public AddResourceQuestionBankPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    /**
     * Must be called while the view is alive; the reply arrives later through the callback created
     * inside doPost.
     */
    public void fetch(JsonObject body) {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/resourceQuestionBank/addByTeacher";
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

    @Override
    public void onRefresh() {

    }

}
