/*
 * Posts a JSON filter to fetch resource question-bank entries, parses the reply as a list of
 * DResourceQuestionBankBean and shows it through showData. Messages and quit signals are forwarded
 * to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourceListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ResourceListPrecenter<T extends IResourceListView> extends BasePrecenter {
    private WeakReference<T> mView;

    public ResourceListPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void onRefresh() {

    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/education/resourceQuestionBank/getResourceList", object);
        }
    }
    @Override
    public void loadData(String responseInfo) {
        // The reply is parsed before the view is checked, so parsing happens even after the screen
        // has gone; only the showData call is skipped.
        List<DResourceQuestionBankBean> list = new ArrayList<>();
        list.addAll(GsonUtil.getInstance().getListBean(responseInfo,DResourceQuestionBankBean.class));
        T view = mView.get();
        if (view != null) {
            view.showData(list);
        }
    }

    @Override
    public void showMsg(String msg) {
        // Reading get() once into a local keeps the null check and the call on the same object,
        // even if the referent is cleared in between.
        T view = mView.get();
        if (view != null) {
            view.showMsg(msg);
        }
    }
}
