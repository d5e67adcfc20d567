/*
 * Logs a user in with a phone code: fetch posts the given JSON body without headers through
 * DownLoadControl, and the callback parses the reply as BaseData. On code 200 it stores the token
 * and, when the reply carries user info, the user id, avatar, nickname, department and city id in
 * SharedPreferences, then tells the view the login succeeded. Any other code passes the server
 * message to the view. It does not extend BasePrecenter and handles the network callback itself.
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

public class MsgLoginPrecenter<T extends ILoginView> {
    /**
     * The view is held weakly so a pending request does not keep a closed screen alive, and each
     * use checks get() for null again.
     */
    WeakReference<T> mView;

    public MsgLoginPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject object) {
        // If the view is already gone, no request is sent at all.
        if (mView.get() != null) {
            DownLoadControl.getInstance().doPostNoHeader("https://app.vkid.example/vkid-api/appLoginByPhoneCode", object,
                    new NetCallback() {
                        @Override
                        public void onResponse(String responseInfo) throws IOException {
                            BaseData mBaseData =  GsonUtil.getInstance().getBean(responseInfo, BaseData.class);
                            // Only code 200 counts as success; a reply with code 500, for example,
                            // skips all storage and goes to showMsg.
                            if (200 == mBaseData.getCode()) {
                                SharedPreferencesUtils.getInstance().setStringValue("token", mBaseData.getToken());
                                UserInfoBean mSshoolStudentBean = mBaseData.getUseInfo();
                                if (null != mSshoolStudentBean) {
                                    // The numeric user id is stored as text by concatenating it
                                    // with "", so 42 becomes "42".
                                    SharedPreferencesUtils.getInstance().setStringValue("userId", mSshoolStudentBean.getUserId() + "");
                                    SharedPreferencesUtils.getInstance().setStringValue("avatar", mSshoolStudentBean.getAvatar());
                                    // A null nickname or department is passed through as null, like
                                    // the avatar.
                                    SharedPreferencesUtils.getInstance().setStringValue("nickName", mSshoolStudentBean.getNickName());
                                    SharedPreferencesUtils.getInstance().setStringValue("deptName", mSshoolStudentBean.getDeptName());
                                }
                                // A city id of -1 is not written, so any previously stored cityId
                                // stays in place.
                                if (null != mSshoolStudentBean && mSshoolStudentBean.getCityId() != -1) {
                                    SharedPreferencesUtils.getInstance().setIntValue("cityId", mSshoolStudentBean.getCityId());
                                }

                                T view = mView.get();
                                if (view != null) {
                                    view.isLogin();
                                }
                            } else {
                                T view = mView.get();
                                if (view != null) {
                                    view.showMsg(mBaseData.getMsg());
                                }
                            }

                        }

                        // A network failure is left silent, and the view gets neither isLogin nor
                        // a message.
                        @Override
                        public void onFailure() {

                        }
                    });
        }
    }
}
