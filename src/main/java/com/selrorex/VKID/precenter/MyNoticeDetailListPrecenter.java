/*
 * Posts a JSON body to the notice edit endpoint while the view is still alive. None of the hooks
 * act on the reply, so the view gets no result, message or quit signal from this presenter.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IMyNoticeListDetailView;

import java.lang.ref.WeakReference;

public class MyNoticeDetailListPrecenter<T extends IMyNoticeListDetailView> extends BasePrecenter {
    private WeakReference<T> mView;

    public MyNoticeDetailListPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void onRefresh() {

    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/education/notice/edit", object);
        }
    }
    @Override
    public void loadData(String responseInfo) {
        // The reply string is ignored even when the view exists.
        if (mView.get() != null) {
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
        }

    }
}
