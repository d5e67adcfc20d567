/*
 * Loads a resource list with a GET and shows it, with its total, on a weakly held view. The inline
 * callback parses the reply as BaseData and branches on its code. 200 with rows maps them to
 * DResourceBean, 401 calls isQuit, and anything else shows the server message. Each branch
 * re-reads the weak reference before touching the view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Base.BaseData;
import com.selrorex.VKID.Bean.DResourceBean;
import com.selrorex.VKID.Model.NetCallback;
import com.selrorex.VKID.httpClientUtils.DownLoadControl;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourcesSongView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用户资源列表信息
 */
public class ResourcesSongPrecenter<T extends IResourcesSongView> {
    private WeakReference<T> mView;

    public ResourcesSongPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(HashMap<String, String> jsonData) {
        if (mView.get() != null) {
            DownLoadControl.getInstance().doGet("https://server.example/vkid-api/education/resource/api/listByUser", jsonData, new NetCallback() {
                @Override
                public void onResponse(String response) throws IOException {

                    BaseData data = GsonUtil.getInstance().getBean(response, BaseData.class);
                    // 200: success, 401: not logged in
                    if (200 == data.getCode()) {
                        if (data.getRows() != null) {
                            // A fresh ArrayList is filled from the parsed rows, so the view
                            // receives this new list rather than the one GsonUtil returned.
                            List<DResourceBean> beans = new ArrayList<>();
                            String json = GsonUtil.getInstance().getJsonString(data.getRows());
                            beans.addAll(GsonUtil.getInstance().getListBean(json, DResourceBean.class));
                            if (mView.get() != null) {
                                // The total is sent as text, so 35 becomes "35", and it comes from
                                // BaseData rather than from beans.size().
                                mView.get().showData(beans,data.getTotal()+"");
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
