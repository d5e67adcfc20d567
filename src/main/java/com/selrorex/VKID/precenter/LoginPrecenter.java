/*
 * Logs the user in with a POST that carries no header. On response code 200 it saves the returned
 * token and the user's profile fields into SharedPreferences, then calls isLogin on the view. Any
 * other code passes the server message to showMsg. Unlike the other presenters here it does not
 * extend BasePrecenter, and it handles the response itself in an anonymous NetCallback.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Bean.UserInfoBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.ILoginView;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class LoginPrecenter<T extends ILoginView> {
    /**
     * Package-private weak reference; the callback reads it when the response arrives, not when
     * fetch is called.
     */
    WeakReference<T> mView;

    public LoginPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject json) {
        // Checked only before sending; the view may be gone by the time onResponse runs, so the
        // callback checks it again.
        if (mView.get() != null) {
            DownLoadControl.getInstance().doPostNoHeader("https://app.example/vkid-api/appLogin", json, new NetCallback() {
                @Override
                public void onResponse(String result) throws IOException {
                    // The view is read once: it may be collected between a check and a second read.
                    T view = mView.get();
                    BaseData b = GsonUtil.getInstance().getBean(result, BaseData.class);
                    // Token and profile are saved whether or not the view still exists, so a login
                    // that completes after the screen closes still takes effect.
                    if (200 == b.getCode()) {
                        SharedPreferencesUtils.getInstance().setStringValue("token", b.getToken());
                        UserInfoBean u = b.getUseInfo();
                        if (u != null) {
                            // Concatenating with "" stores a null user name as the text "null".
                            // Nickname, department, avatar and openId are stored unchanged.
                            SharedPreferencesUtils.getInstance().setStringValue("userName", u.getUserName() + "");//姓名
                            SharedPreferencesUtils.getInstance().setStringValue("userId", u.getUserId() + "");//id
                            SharedPreferencesUtils.getInstance().setStringValue("avatar", u.getAvatar());//头像
                            SharedPreferencesUtils.getInstance().setStringValue("nickName", u.getNickName());//昵称
                            SharedPreferencesUtils.getInstance().setStringValue("deptName", u.getDeptName());//部门
                            SharedPreferencesUtils.getInstance().setStringValue("openId", u.getOpenId());//openId
                        }
                        // A cityId of -1 is not written, so any cityId stored earlier stays in
                        // place.
                        if (u != null && u.getCityId() != -1)
                            SharedPreferencesUtils.getInstance().setIntValue("cityId", u.getCityId());//城市Id
                        if (view != null) {
                            view.isLogin();
                        }
                    } else if (view != null)
                        view.showMsg(b.getMsg());
                }

                @Override
                public void onFailure() {

                }
            });

        }
    }


}
