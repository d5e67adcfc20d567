/*
 * Logs the user out with a GET request. When a result arrives and the ILogoutView still exists,
 * the saved token is overwritten with an empty string and the view is told it succeeded. isQuit is
 * forwarded to the view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ILogoutView;

import java.lang.ref.WeakReference;

public class LogoutPrecenter<T extends ILogoutView> extends BasePrecenter {

    private WeakReference<T> mView;

    public LogoutPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    //加载数据
    public void fetch() {
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/logout";
            doGet(url);
        }
    }

    @Override
    public void onRefresh() {

    }


    @Override
    public void loadData(String result) {
        // If the view has been collected the token is not cleared, so the stored login remains.
        if(mView.get()!=null){
            SharedPreferencesUtils.getInstance().setStringValue("token", "");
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
        }
    }
}
