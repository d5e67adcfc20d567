/*
 * Loads the detail rows of one resource with a GET and delivers them, with the total row count, to
 * a weakly held view. The reply is read as BaseData. Code 200 with rows turns them into
 * DResourceDetailBean objects, 401 sends the view to isQuit, and any other code shows the server
 * message. All handling sits in the inline callback, not in BasePrecenter hooks.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Bean.DResourceDetailBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourcesSongDetailView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 资源详情列表
 */
public class ResourcesSongDetailPrecenter<T extends IResourcesSongDetailView> {
    private WeakReference<T> mView;

    public ResourcesSongDetailPrecenter(T mView) {
        this.mView = new WeakReference<T>(mView);
    }

    public void fetch(HashMap<String, String> jsonData) {
        if (mView.get() != null) {

            DownLoadControl.getInstance().doGet("https://server.example/vkid-api/education/resourceDetail/listByResourceId", jsonData, new NetCallback() {
                @Override
                public void onResponse(String response) throws IOException {
                    BaseData data = GsonUtil.getInstance().getBean(response, BaseData.class);
                    // 200: success, 401: not logged in
                    if (200 == data.getCode()) {
                        // A 200 reply without rows shows nothing and leaves the view as it was.
                        if (data.getRows() != null) {
                            List<DResourceDetailBean> beans = new ArrayList<>();
                            // The rows are turned back into JSON and parsed again as a list, which
                            // gives typed beans from BaseData's generic field.
                            String json = GsonUtil.getInstance().getJsonString(data.getRows());
                            beans.addAll(GsonUtil.getInstance().getListBean(json, DResourceDetailBean.class));
                            // The weak reference is read again here, after parsing, because the
                            // view may have been collected while the request was running.
                            if (mView.get() != null) {
                                mView.get().showData(beans, data.getTotal() + "");
                            }
                        }
                    } else if (401 == data.getCode()) {
                        if (mView.get() != null) {
                            mView.get().isQuit();
                        }
                    } else {
                        if (mView.get() != null) {
                            mView.get().showMsg(data.getMsg());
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
