/*
 * Sends a delete request for a timed homework job and reports completion to a view that is held
 * only weakly. fetch posts the given JSON only while the view is still reachable. The inherited
 * callbacks then forward completion, session quit and messages to that view, and each one does
 * nothing once the view has been collected.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;

import java.lang.ref.WeakReference;

/**
 * 类描述 定时作业完成状态
 */
public class TimeHomeworkIsCompletePrecenter<T extends IHomeworkIsCompleteView> extends
        BasePrecenter {
    private WeakReference<T> mView;

    public TimeHomeworkIsCompletePrecenter(T iview) {
        mView = new WeakReference<T>(iview);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            String url="https://api.example/vkid-api/education/jobGenTask/deleteTimeJob";
            doPost(url,jsonObject);
        }
    }

    @Override
    public void loadData(String response) {
        if (mView.get() != null) {
            // The response text is not read here; any call to loadData just signals isCompleteOK.
            mView.get().isCompleteOK();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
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
