/*
 * Registers an account by posting a JSON body without headers. loadData then parses the reply as a
 * RegisterBean, stores the token and the user's id, avatar, nickname, department and city id in
 * SharedPreferences, and notifies the view through isRegister. Messages and quit signals are
 * forwarded to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.RegisterBean;
import com.selrorex.VKID.Bean.UserInfoBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IRegisterView;

import java.lang.ref.WeakReference;

public class RegisterPrecenter<T extends IRegisterView> extends BasePrecenter {
    WeakReference<T> mView;

    public RegisterPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPostNoHeader("https://app.vkid.example/vkid-api/appRegister", object);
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
        // The stored values are written even if the view has gone; only the final notification
        // depends on the view.
        RegisterBean mRegisterBean = GsonUtil.getInstance().getBean(responseInfo, RegisterBean.class);
        UserInfoBean mSshoolStudentBean = mRegisterBean.getUseInfo();
        // The token is written before the user fields. A null nickname or department is passed
        // through as null, like the avatar.
        SharedPreferencesUtils.getInstance().setStringValue("token", mRegisterBean.getToken());
        // The id is stored as text, so 42 becomes "42".
        SharedPreferencesUtils.getInstance().setStringValue("userId", mSshoolStudentBean.getUserId() +"");
        SharedPreferencesUtils.getInstance().setStringValue("avatar", mSshoolStudentBean.getAvatar());
        SharedPreferencesUtils.getInstance().setStringValue("nickName", mSshoolStudentBean.getNickName());
        SharedPreferencesUtils.getInstance().setStringValue("deptName", mSshoolStudentBean.getDeptName());

        // A city id of -1 leaves any previously stored cityId untouched; any other value,
        // including 0, overwrites it.
        if (mSshoolStudentBean.getCityId() != -1) {
            SharedPreferencesUtils.getInstance().setIntValue("cityId", mSshoolStudentBean.getCityId());
        }

        T view = mView.get();
        if (view != null) {
            view.isRegister();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }
}
