/*
 * Asks the server for its system timestamp with a GET and, while the weakly held view survives,
 * tells it the call succeeded; the timestamp text itself is never passed to the view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

/**
 * 获取服务器时间戳
 */
public class TrialSubmitPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;

    public TrialSubmitPrecenter(T iview) {
        mView = new WeakReference<T>(iview);
    }

    public void fetch() {
        if (mView.get() != null) {
            String url="https://api.example/vkid-api/common/getSystemTimeStamp";
            doGet(url);
        }
    }

    @Override
    public void loadData(String response) {
        T view = mView.get();
        if (view != null) {
            view.isSucceed();
        }
    }

    @Override
    public void onRefresh() {

    }

    /**
     * A quit signal is dropped here, so the view is never told about it.
     */
    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }
}
