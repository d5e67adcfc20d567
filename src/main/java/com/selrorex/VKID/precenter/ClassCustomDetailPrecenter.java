/*
 * Fetches one custom assignment's detail and shows it. fetch posts the JSON body with doPost.
 * loadData parses a JSON string into a single ClassCustomDetailMapBean rather than a list. isQuit
 * and showMsg forward to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.ClassCustomDetailMapBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IClassCustomDetailListView;

import java.lang.ref.WeakReference;

/**
 * 自定义作业详情
 */
public class ClassCustomDetailPrecenter<T extends IClassCustomDetailListView> extends BasePrecenter{

    /**
     * Weak so the view can be collected. Every callback checks for null before it uses the view.
     */
    private WeakReference<T> mView;
    public ClassCustomDetailPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    /**
     * 提交数据
     */
    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/custom/selectCustomByCustomId", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // A single object, not a list, despite the variable name. Parsing happens before the view
        // check.
        ClassCustomDetailMapBean mList = GsonUtil.getInstance().getBean(json, ClassCustomDetailMapBean.class);
        // The view is read once into a local, so the null check and the call below act on the same
        // object.
        T view = mView.get();
        if (view != null) {
            view.showData(mList);
        }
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

    @Override
    public void onRefresh() {
    }

}
