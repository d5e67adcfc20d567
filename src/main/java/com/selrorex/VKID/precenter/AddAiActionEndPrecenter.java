/*
 * Posts a JSON body to the AI video completion endpoint and relays the outcome to a submit view.
 * The view is held weakly, so every callback first checks it is still reachable; BasePrecenter's
 * shared callback picks loadData, isQuit or showMsg once the response arrives.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class AddAiActionEndPrecenter<T extends ISubmitView>  extends BasePrecenter {

    /**
     * Held weakly so that this presenter does not keep a closed screen alive.
     */
    private WeakReference<T> mView;

    public AddAiActionEndPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/aiVideoComplete/add";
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
