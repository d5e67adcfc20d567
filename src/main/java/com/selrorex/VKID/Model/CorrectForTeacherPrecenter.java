/*
 * Presenter that posts a JSON body to a correction endpoint and forwards the outcome to a weakly
 * held ISubmitView. Each overridden callback first checks that the view still exists, then routes
 * success to isSucceed, a quit signal to isQuit and messages to showMsg.
 */
package com.selrorex.VKID.Model;

import com.google.gson.JsonObject;
import com.selrorex.VKID.precenter.BasePrecenter;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class CorrectForTeacherPrecenter<T extends ISubmitView> extends BasePrecenter {


    /**
     * A weak reference lets the view be collected while a request is in flight, which is why every
     * use checks get() for null.
     */
    private WeakReference<T> mView;


    public CorrectForTeacherPrecenter(T att) {
        mView = new WeakReference<>(att);
    }


    /**
     * 调用服务器的数据
     */
    public void fetch(JsonObject  jsonObject) {
        // When the view is already gone, the request is dropped without any callback.
        if (mView.get() != null) {
            doPost("https://api.vkid-app.example/vkid-api/jobanswer/answer/correctJobAnswerListByJob",jsonObject);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(final String result) {
        // The response text is never parsed, so any loadData call counts as success.
        if (mView.get() != null) {
            mView.get().isSucceed();

        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }


    }

    @Override
    public void showMsg(final String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);

        }
    }
}
