/*
 * Creates a custom entry by posting a JSON body, then tells a submit view whether it worked.
 * Request and response handling live in BasePrecenter; the overrides here only forward to the view
 * and are guarded against it having been garbage collected.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class AddCustomPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;
    private Gson gson = new Gson();

    public AddCustomPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/custom/add";
            doPost(url, body);
        }
    }

    @Override
    public void loadData(String data) {
        // The response payload in data is not used; any code-200 reply, including one with no
        // data, counts as success.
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
