/*
 * Asks the server for a phone verification code by posting a JSON body without headers, then
 * signals the view through getCodeIsResponse when loadData runs. Messages and quit signals are
 * passed on to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IPhoneCodeView;

import java.lang.ref.WeakReference;

public class PhoneCodePrecenter<T extends IPhoneCodeView> extends BasePrecenter {
    private WeakReference<T> mView;

    public PhoneCodePrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPostNoHeader("https://app.vkid.example/vkid-api/phonecode/code/queryPhoneCode", object);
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

    /**
     * A successful response tells the view that the code was sent.
     */
    @Override
    public void loadData(String responseInfo) {
        if (mView.get() != null) {
            // The response text itself is not read; only the fact that loadData ran is reported.
            mView.get().getCodeIsResponse();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }
}
