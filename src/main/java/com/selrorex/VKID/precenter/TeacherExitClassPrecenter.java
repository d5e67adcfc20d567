/*
 * Posts a request to leave a class and signals an ITeacherExitClassView through isExitClass when a
 * reply comes in. The reply body is ignored. isQuit and showMsg are relayed to the view, each only
 * while it is still referenced.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ITeacherExitClassView;

import java.lang.ref.WeakReference;

public class TeacherExitClassPrecenter<T extends ITeacherExitClassView> extends BasePrecenter {

    private WeakReference<T> mView;

    public TeacherExitClassPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/class/exitClass", jsonObject);
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        if (mView.get() != null) {
            // No data is passed, so the view learns only that the exit call finished.
            mView.get().isExitClass();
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


}
