/*
 * Performs a guest logon by posting the given JSON without headers, and reacts to the code in the
 * reply. On code 200 it stores the returned token and a user type of 3 in shared preferences, then
 * tells the view that the guest session is ready. On any other code it blanks the stored token and
 * shows the server message. It does not extend BasePrecenter and handles its own network callback.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IExperienceView;

import java.lang.ref.WeakReference;

public class ExperiencePrecenter<T extends IExperienceView> {

    private WeakReference<T> mView;

    public ExperiencePrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            DownLoadControl.getInstance().doPostNoHeader("https://app.example/vkid-api/touristLogon", jsonObject,new NetCallback(){
                @Override
                public void onResponse(String msg) {
                    BaseData baseData = GsonUtil.getInstance().getBean(msg, BaseData.class);
                    if(200==baseData.getCode()) {
                        SharedPreferencesUtils.getInstance().setStringValue("token", baseData.getToken());
                        // The token and user type are written before the view is notified, so both
                        // are already stored when onExperience runs.
                        SharedPreferencesUtils.getInstance().setIntValue("userType", 3);
                        if (mView.get() != null) {
                            mView.get().onExperience();
                        }
                    }else{
                        // Blanking the token on a refused logon means a token left over from an
                        // earlier session is not kept after this reply.
                        SharedPreferencesUtils.getInstance().setStringValue("token", "");
                        if (mView.get() != null) {
                            mView.get().showMsg(baseData.getMsg());
                        }
                    }
                }

                @Override
                public void onFailure() {

                }
            });
        }
    }
}
