/*
 * Fetches a department tree through doGetNoHeader and passes the raw reply text, unparsed, to a
 * weakly held ITestView. isQuit and showMsg are forwarded to the same view after a null check.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.view.ITestView;

import java.lang.ref.WeakReference;

public class TestPrecenter<T extends ITestView> extends BasePrecenter {


    private WeakReference<T> mView;

    public TestPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch() {
        if (mView.get() != null) {
            doGetNoHeader("https://api.example/vkid-api/system/user/appDeptTree");
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        if (mView.get() != null) {
            // The view receives the response string exactly as it arrived.
            mView.get().showData(msg);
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
