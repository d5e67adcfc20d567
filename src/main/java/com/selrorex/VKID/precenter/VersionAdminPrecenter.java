/*
 * Fetches the Android version information with a GET and shows it on a weakly held view; the quit
 * and refresh callbacks are ignored.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IVersionView;

import java.lang.ref.WeakReference;

/**
 * 类描述 版本更新
 */

public class VersionAdminPrecenter<T extends IVersionView> extends BasePrecenter {
    private WeakReference<T> mView;
    public VersionAdminPrecenter(T iview){
        mView =new WeakReference<T>(iview);
    }
    public void fetch() {
        if (mView.get() != null) {
            String url="https://api.example/vkid-api/getVersionAndroid";
            doGet(url);

        }
    }
    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

    @Override
    public void loadData(String response) {
        // An empty response returns before any parsing, so the view receives no data at all.
        if(response.length()==0){
            return;
        }
        if (mView.get() != null) {
            // The body is converted through GsonUtil to a String, and that result is what showData
            // receives.
            String demandBean = GsonUtil.getInstance().getBean(response, String.class);
            mView.get().showData(demandBean);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {

    }

}
