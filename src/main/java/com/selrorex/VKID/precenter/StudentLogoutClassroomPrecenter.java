/*
 * Asks the server to remove the student from a class and tells the weakly held view when the
 * request succeeds. fetch posts only while the view exists. The BasePrecenter hooks forward
 * success, quit and message events to it.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IStudentLogoutClassroomView;

import java.lang.ref.WeakReference;

public class StudentLogoutClassroomPrecenter<T extends IStudentLogoutClassroomView> extends BasePrecenter {
    private WeakReference<T> mView;

    public StudentLogoutClassroomPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/class/exitClassByStudent", jsonData);
        }
    }

    @Override
    public void loadData(String t) {
        // Success is reported without reading the reply text.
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
