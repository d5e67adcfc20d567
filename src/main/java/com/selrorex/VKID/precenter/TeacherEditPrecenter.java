/*
 * Posts teacher edit data as a JSON object and tells an ITeacherEditView through isEdit once a
 * reply arrives. The reply text is not read. isQuit is forwarded, and showMsg gives the view
 * nothing.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ITeacherEditView;

import java.lang.ref.WeakReference;

public class TeacherEditPrecenter<T extends ITeacherEditView> extends BasePrecenter {

    private WeakReference<T> mView;

    public TeacherEditPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/system/user/appUserTeacherEdit", jsonObject);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // Any reply counts as a completed edit, since msg is never inspected.
        if (mView.get() != null) {
            mView.get().isEdit();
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
            mView.get();
        }
    }


}
