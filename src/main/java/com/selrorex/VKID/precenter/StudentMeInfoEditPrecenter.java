/*
 * Posts edited profile data and, when loadData runs, calls the view's isEdit. Only loadData
 * reaches the view; the quit and message hooks do nothing here.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.UI.Student.StudentMeInfoActivity;
import com.selrorex.VKID.view.IStudentMeInfoEditView;

import java.lang.ref.WeakReference;

/**
 * 修改个人信息
 */
public class StudentMeInfoEditPrecenter<T extends IStudentMeInfoEditView> extends BasePrecenter {

    private WeakReference<T> mView;

    /**
     * The activity is cast to T without a runtime check, so it must implement
     * IStudentMeInfoEditView for the later isEdit call to work.
     */
    @SuppressWarnings("unchecked")
    public StudentMeInfoEditPrecenter(StudentMeInfoActivity mView) {
        this.mView = new WeakReference<T>((T) mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/system/user/appUserEdit", jsonData);
        }
    }

    @Override
    public void loadData(String t) {
        if (mView.get() != null) {

            mView.get().isEdit();
        }
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {


    }

    @Override
    public void onRefresh() {

    }

}
