/*
 * Fetches a class's student list and shows it. fetch posts the JSON body with doPost. loadData
 * parses a JSON string into one ClassRoomListBean and passes it to showData, and isQuit forwards
 * to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.ClassRoomListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IClassRoomView;

import java.lang.ref.WeakReference;

/**
 * 班级学生列表
 */
public class ClassRoomPrecenter<T extends IClassRoomView> extends BasePrecenter{

    /**
     * Weak so the view can be collected. Callbacks check it for null.
     */
    private WeakReference<T> mView;
    public ClassRoomPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    /**
     * 提交数据
     */
    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/class/getStudentByClassIdApp", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // Parsing is skipped when the view is gone.
        if (mView.get() != null) {
            ClassRoomListBean mList = GsonUtil.getInstance().getBean(json, ClassRoomListBean.class);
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
        // The view is only read here, so the message is dropped.
        mView.get();
    }

    @Override
    public void onRefresh() {
    }

}
