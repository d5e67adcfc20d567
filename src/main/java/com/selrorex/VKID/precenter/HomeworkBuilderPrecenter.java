/*
 * Posts the given JSON to generate job details and job answers, and reports success to the view
 * without reading the reply body. Quit and message events are forwarded to the view while the weak
 * reference still holds it.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class HomeworkBuilderPrecenter<T extends ISubmitView> extends BasePrecenter {

    private WeakReference<T> mView;

    public HomeworkBuilderPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject){
        if (mView.get()!=null){
            doPost("https://app.example/vkid-api/education/jobDetails/generateJobDetailAndJobAnswer",jsonObject);
        }
    }

    @Override
    public void loadData(String msg) {
        // The reply text is not inspected; reaching loadData is itself treated as success.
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
