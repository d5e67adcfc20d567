/*
 * Submits a first answer and turns the data object in the reply into a map for the view. On code
 * 200 with non-empty data, the map is marked with customFlag "1" and gets a workId copied from its
 * id entry. With empty data, a new map that holds only customFlag "0" is sent instead. On other
 * codes the server message is shown. The view is held weakly and checked again before each call.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.ObjectUtils;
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

public class FirstAnswerCommitPrecenter<T extends IFirstAnswerCommitView> {
    private WeakReference<T> mView;

    public FirstAnswerCommitPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            DownLoadControl.getInstance().doPost("https://app.example/vkid-api/jobanswer/answer/firstAnswerCommit", jsonObject, new NetCallback() {
                @Override
                public void onResponse(String msg) throws IOException {
                    BaseData baseData = GsonUtil.getInstance().getBean(msg, BaseData.class);
                    if (200 == baseData.getCode()) {
                        // The data field is serialized back to JSON and parsed again as a Map, so
                        // its entries can be read and extended by key.
                        String jsonString = GsonUtil.getInstance().getJsonString(baseData.getData());
                        Map map = GsonUtil.getInstance().getBean(jsonString, Map.class);
                        // ObjectUtils.isNotEmpty is false for a null map as well as an empty one,
                        // so both cases fall through to the customFlag "0" branch.
                        if (ObjectUtils.isNotEmpty(map)) {
                            map.put("customFlag","1");
                            // For example, data {"id":"42"} reaches the view with id "42", workId
                            // "42" and customFlag "1".
                            map.put("workId",(String) map.get("id"));
                            if (mView.get() != null) {
                                mView.get().isFirstSubmitOk(map);
                            }
                        }else{
                            Map<String, String> map1 =new HashMap<String, String>();
                            map1.put("customFlag","0");
                            if (mView.get() != null) {
                                mView.get().isFirstSubmitOk(map1);
                            }
                        }
                    } else {
                        if (mView.get() != null) {
                            mView.get().showMsg(baseData.getMsg());
                        }
                    }
                }

                // A network failure leaves the view untouched.
                @Override
                public void onFailure() {

                }
            });
        }
    }
}
