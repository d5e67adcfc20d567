/*
 * Sends a JSON body to the AI video action endpoint and reports success, logout or an error
 * message to a submit view. BasePrecenter's callback routes each response code to the overrides
 * here, and each of them does nothing once the weakly held view has been collected.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class AddAiActionPrecenter<T extends ISubmitView>  extends BasePrecenter {

    private WeakReference<T> mView;

    public AddAiActionPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        // No request is sent if the view is already gone, since nothing would receive the result.
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/aiVideoAction/add";
            doPost(url, body);
        }
    }

    @Override
    public void loadData(String data) {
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
