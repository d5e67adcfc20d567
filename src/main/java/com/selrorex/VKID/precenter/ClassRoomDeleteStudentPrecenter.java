/*
 * Removes a student from a class and reports success to the view. fetch posts the JSON body with
 * doPost. loadData ignores the response content and calls isSucceed. isQuit and showMsg forward to
 * the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IClassRoomDeleteStudentView;

import java.lang.ref.WeakReference;

/**
 * 删除班级学生
 */
public class ClassRoomDeleteStudentPrecenter<T extends IClassRoomDeleteStudentView> extends BasePrecenter{

    /**
     * Weak so the view can be collected. Each method checks it first.
     */
    private WeakReference<T> mView;
    public ClassRoomDeleteStudentPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    /**
     * 删除数据
     */
    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/class/deleteStudentByClassIdApp", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // The json argument is not read. Reaching this method alone counts as success.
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
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

    @Override
    public void onRefresh() {
    }

}
