/*
 * Requests the AI video list with a GET and query parameters, then sorts the reply by its code
 * inside an inline callback instead of through BasePrecenter hooks. A 200 with data shows the bean
 * and its total, a 401 sends the view to isQuit, and any other code shows the server message.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Bean.DResourceAIBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourcesAIView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ResourcesAIPrecenter<T extends IResourcesAIView> {
    private WeakReference<T> mView;

    public ResourcesAIPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(HashMap<String, String> jsonData) {
        if (mView.get() != null) {
            DownLoadControl.getInstance().doGet("https://server.example/vkid-api/education/aiVideo/listApp", jsonData, new NetCallback() {
                @Override
                public void onResponse(String response) throws IOException {
                    // The view is read once per response; if it was collected while the request
                    // ran, the reply is ignored without being parsed.
                    T view = mView.get();
                    if (view == null) return;

                    BaseData data = GsonUtil.getInstance().getBean(response, BaseData.class);
                    // 200: success, 401: not logged in
                    if (200 == data.getCode()) {
                        if (data.getData() != null) {
                            // The data part is written back to JSON and read again as
                            // DResourceAIBean, turning BaseData's generic holder into the typed
                            // bean.
                            String json = GsonUtil.getInstance().getJsonString(data.getData());
                            DResourceAIBean bean = GsonUtil.getInstance().getBean(json, DResourceAIBean.class);
                            // The total goes to the view as text, so 12 becomes "12".
                            view.showData(bean, bean.getTotal() + "");
                        }
                    } else if (401 == data.getCode()) {
                        view.isQuit();
                    } else {
                        view.showMsg(data.getMsg());
                    }

                }

                @Override
                public void onFailure() {

                }
            });
        }
    }
}
