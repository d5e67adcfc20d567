/*
 * Requests dictionary type data and shows it as DictBean items. fetch posts the JSON body with
 * doPost. loadData parses a JSON string into a list when the view is still present and passes it
 * to showData. isQuit and showMsg forward to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DictBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IDictDataView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取字典类型数据
 */
public class DictDataPrecenter<T extends IDictDataView> extends BasePrecenter{

    /**
     * Weak so the view can be collected. Each method checks it before use.
     */
    private WeakReference<T> mView;
    public DictDataPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/resourceJob/getDictTypeList", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // Parsing is skipped entirely when the view is gone. Otherwise the items are copied into a
        // new ArrayList.
        if (mView.get() != null) {
            List<DictBean> mList = new ArrayList<>();
            mList.addAll(GsonUtil.getInstance().getListBean(json, DictBean.class));
            mView.get().showData(mList);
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

    @Override
    public void onRefresh() {
    }

}
