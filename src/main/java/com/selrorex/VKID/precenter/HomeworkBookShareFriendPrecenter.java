/*
 * Posts a request for a student's answer-book result by id and shows the parsed DResourceJobBean
 * on a weakly held view. isQuit and showMsg are forwarded only while the view is still alive.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IHomeworkBookShareFriendView;

import java.lang.ref.WeakReference;

public class HomeworkBookShareFriendPrecenter<T extends IHomeworkBookShareFriendView> extends BasePrecenter {
    private WeakReference<T> mView;

    public HomeworkBookShareFriendPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://app.example/vkid-api/education/resourceAnswer/studentAnswerBookResultById", jsonObject);
        }
    }

    @Override
    public void loadData(String msg) {
        // A reply that arrives after the screen is gone is dropped before it is parsed.
        if (mView.get() != null) {
            DResourceJobBean resourceJobBean = GsonUtil.getInstance().getBean(msg, DResourceJobBean.class);
            mView.get().showData(resourceJobBean);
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
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

}
