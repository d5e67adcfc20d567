/*
 * Posts a JSON body to the course recharge edit endpoint and reports the result to a submit view
 * through BasePrecenter's routing of response codes.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class AddMemberPrecenter<T extends ISubmitView>  extends BasePrecenter {

    /**
     * Held weakly; each callback below reads it once and skips the view call if it has been
     * cleared.
     */
    private WeakReference<T> mView;

    public AddMemberPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/courseRechargeManagement/rechargeEdit";
            doPost(url, body);
        }
    }

    @Override
    public void loadData(String data) {
        T view = mView.get();
        if (null != view) view.isSucceed();
    }

    @Override
    public void isQuit() {
        T view = mView.get();
        if (null != view) view.isQuit();
    }

    @Override
    public void showMsg(String msg) {
        T view = mView.get();
        if (null != view) view.showMsg(msg);
    }

    /**
     * Left empty, so a network failure produces no feedback on the view.
     */
    @Override
    public void onRefresh() {

    }
}
