package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

/**
 * Posts the given body to the custom add endpoint and reports only success, quit or a message.
 */
public class AddCustomPrecenter<T extends ISubmitView> extends BasePrecenter {
    /**
     * Held weakly so that a request in flight does not keep the view alive.
     */
    private WeakReference<T> mView;
    private Gson gson = new Gson();

    public AddCustomPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        // No request goes out once the view has been collected.
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/custom/add";
            doPost(url, body);
        }
    }

    @Override
    public void loadData(String data) {
        // A code-200 reply means success here. The returned data is never parsed.
        mView.get().isSucceed();
    }

    @Override
    public void isQuit() {
        mView.get().isQuit();
    }

    @Override
    public void showMsg(String msg) {
        mView.get().showMsg(msg);
    }

    @Override
    public void onRefresh() {

    }

}
