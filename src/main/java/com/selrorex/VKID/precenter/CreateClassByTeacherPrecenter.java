/*
 * Creates a class for a teacher and tells the view when it worked. fetch posts the JSON body with
 * doPost. loadData ignores the response text and calls isCreateSucceed. isQuit and showMsg forward
 * to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ICreateClassByTeacherView;

import java.lang.ref.WeakReference;

/**
 * 教师创建班级
 */
public class CreateClassByTeacherPrecenter<T extends ICreateClassByTeacherView> extends BasePrecenter{

    /**
     * Weak so the view can be collected. A cleared reference silences every callback.
     */
    private WeakReference<T> mView;
    public CreateClassByTeacherPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    /**
     * 提交数据
     */
    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/class/addClassByTeacher", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // The json argument is unused. Only the fact that this method ran is reported.
        if (mView.get() != null) {
            mView.get().isCreateSucceed();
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
