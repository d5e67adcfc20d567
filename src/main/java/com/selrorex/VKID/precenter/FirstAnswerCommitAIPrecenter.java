/*
 * Submits a first answer to the AI-answer endpoint with the given JSON and checks only the code
 * and message of the reply. On code 200 it reports success to the view with a map whose customFlag
 * is "0". On other codes it shows the server message instead. The view is held weakly, so a closed
 * screen simply receives nothing.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IFirstAnswerCommitView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class FirstAnswerCommitAIPrecenter<T extends IFirstAnswerCommitView> {
    private WeakReference<T> mView;

    public FirstAnswerCommitAIPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject) {
        // The view is checked here, and again in the callback before each call.
        if (mView.get() != null) {
            DownLoadControl.getInstance().doPost("https://app.example/vkid-api/education/jobAnswerAi/firstAnswerCommitAI", jsonObject, new NetCallback() {
                @Override
                public void onResponse(String msg) throws IOException {
                    BaseData baseData = GsonUtil.getInstance().getBean(msg, BaseData.class);
                    if (200 == baseData.getCode()) {
                        // A new map is built for each reply and only ever holds customFlag "0",
                        // which is the same value FirstAnswerCommitPrecenter sends when its reply
                        // carries no data.
                        Map<String, String> map =new HashMap<String, String>();
                        map.put("customFlag","0");
                        if (mView.get() != null) {
                            mView.get().isFirstSubmitOk(map);
                        }
                    } else {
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
