/*
 * Posts the given JSON to the Android version approval endpoint and stores two fields of the reply
 * in SharedPreferences instead of showing them. The weakly held view only gates the request and
 * the storing step, and it receives error messages.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IVersionView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 类描述 学生端最新版本审核
 */
public class VersionPrecenter<T extends IVersionView> extends BasePrecenter {
    private WeakReference<T> mView;

    public VersionPrecenter(T iview) {
        mView = new WeakReference<T>(iview);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            String url="https://api.example/vkid-api/getVersionApproveAndroid";
            doPost(url,jsonObject);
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
        // An empty response returns early and leaves the previously stored values unchanged.
        if(response.length()==0){
            return;
        }
        if (mView.get() != null) {
            Map map = GsonUtil.getInstance().getBean(response, HashMap.class);
            // Both fields are cast to String, so the reply must carry them as strings. For
            // example, a minutes value of "30" is stored as the int 30 under the key minutes, and
            // text that is not a whole number makes Integer.valueOf throw.
            String versionFlag = (String) map.get("versionFlag");
            String minutes = (String) map.get("minutes");
            SharedPreferencesUtils.getInstance().setIntValue("minutes",Integer.valueOf(minutes));
            SharedPreferencesUtils.getInstance().setStringValue("versionFlag",versionFlag);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {

    }
}
