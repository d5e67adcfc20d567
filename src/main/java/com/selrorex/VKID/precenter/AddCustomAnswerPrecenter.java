/*
 * Submits a custom answer as a JSON POST and forwards the reply to a submit view. A code-200 reply
 * reaches loadData, which ignores the payload and only signals success; 401 maps to isQuit, and
 * other failing codes except 503 map to showMsg.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class AddCustomAnswerPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;
    private Gson gson = new Gson();

    public AddCustomAnswerPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/custom/addCustomAnswer";
            doPost(url, body);
        }
    }

    @Override
    public void loadData(String data) {
        // The view is read once into a local, so the check and the call use the same object.
        T view = mView.get();
        if (null != view) {
            view.isSucceed();
        }
    }

    @Override
    public void isQuit() {
        T view = mView.get();
        if (null != view) {
            view.isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        T view = mView.get();
        if (null != view) {
            view.showMsg(msg);
        }
    }

    @Override
    public void onRefresh() {

    }

}
