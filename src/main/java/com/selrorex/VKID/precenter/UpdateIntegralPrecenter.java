/*
 * Posts a JSON body to the integral update endpoint and relays the outcome to a weakly held view.
 * loadData ignores the response text and only calls isSucceed, while the quit and message
 * callbacks are forwarded unchanged. Each forward checks the reference first, so nothing happens
 * after the view is collected, and onRefresh does nothing.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

/**
 * 类描述 积分
 */

public class UpdateIntegralPrecenter<T extends ISubmitView> extends
        BasePrecenter {
    private WeakReference<T> mView;

    public UpdateIntegralPrecenter(T iview) {
        mView = new WeakReference<T>(iview);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            String url="https://api.example/vkid-api/education/share/updateIntegral";
            doPost(url,jsonObject);
        }
    }

    @Override
    public void loadData(String response) {
        T view = mView.get();
        if (view != null) {
            view.isSucceed();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
        T view = mView.get();
        if (view != null) {
            view.isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        T view = mView.get();
        if (view != null) {
            view.showMsg(msg);
        }
    }
}
