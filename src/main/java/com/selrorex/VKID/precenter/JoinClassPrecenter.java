/*
 * Posts a join-class request built from the given JSON and reports the outcome to an ISubmitView.
 * loadData treats any result as success by calling isSucceed without reading the result. isQuit
 * and showMsg are passed on only while the weakly held view is still alive.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class JoinClassPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;

    public JoinClassPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    //加载数据
    public void fetch(JsonObject json) {
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/education/trainee/joinClass";
            doPost(url, json);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String result) {
         // Result text is ignored; reaching this method is treated as success.
         T view = mView.get();
         if (view != null) {
             view.isSucceed();
         }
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

}
