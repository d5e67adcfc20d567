/*
 * Requests a class's custom exercises and shows them as DiyExerciseByClassIdBean items. fetch
 * posts the JSON body with doPost. loadData parses a JSON string into a list for showData, isQuit
 * forwards to the view, and showMsg is empty.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DiyExerciseByClassIdBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IDiyExerciseByIdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 按班级获取自定义练习列表
 */
public class DiyExerciseByIdPrecenter<T extends IDiyExerciseByIdView> extends BasePrecenter{

    /**
     * Held weakly. A cleared view makes each callback do nothing.
     */
    private WeakReference<T> mView;
    public DiyExerciseByIdPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/custom/selectCustomByClassId", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // Nothing is parsed when the view is absent. The items are copied into a new ArrayList.
        if (mView.get() != null) {
            List<DiyExerciseByClassIdBean> mList = new ArrayList<>();
            mList.addAll(GsonUtil.getInstance().getListBean(json, DiyExerciseByClassIdBean.class));
            mView.get().showData(mList);
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    /**
     * Empty, so messages never reach the view.
     */
    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void onRefresh() {
    }

}
