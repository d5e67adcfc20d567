/*
 * Sends a GET request to log off. When a result arrives while the ILogoutView is alive, the stored
 * token is set to an empty string and the view is told it succeeded.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ILogoutView;

import java.lang.ref.WeakReference;

public class LogOffPrecenter<T extends ILogoutView> extends BasePrecenter {

    private WeakReference<T> mView;

    public LogOffPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    /**
     * 加载数据
     */
    public void fetch() {
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/logOff";
            doGet(url);
        }
    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void loadData(String result) {
        if (mView.get() != null) {
            // The token is overwritten with an empty string instead of being removed, and only
            // while the view exists.
            SharedPreferencesUtils.getInstance().setStringValue("token", "");
            mView.get().isSucceed();
        }
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
        }
    }
}
