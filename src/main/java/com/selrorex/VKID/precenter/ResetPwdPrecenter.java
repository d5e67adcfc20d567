/*
 * Sends a password-reset request as a JSON body without headers and, when loadData runs, tells the
 * view through isReset that the reset went through without reading the reply text. Messages and
 * quit signals are forwarded to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IResetPwdView;

import java.lang.ref.WeakReference;

public class ResetPwdPrecenter<T extends IResetPwdView> extends BasePrecenter {
    private WeakReference<T> mView;

    public ResetPwdPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    public void fetch(JsonObject object) {
        // Nothing is sent once the view is gone.
        if (mView.get() != null) {
            doPostNoHeader("https://app.vkid.example/vkid-api/system/user/appResetPwd", object);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void loadData(String responseInfo) {
        if (mView.get() != null) {
            mView.get().isReset();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }
}
