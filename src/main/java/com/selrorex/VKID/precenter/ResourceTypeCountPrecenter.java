/*
 * Posts a query for resource-type counts and hands the parsed DResourceJobBean to a view held only
 * weakly, so the presenter never keeps a discarded screen alive. fetch starts the request through
 * BasePrecenter's doPost. loadData, isQuit and showMsg are the base class's hooks, and each
 * forwards to the view only if it still exists.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourceTypeCountView;

import java.lang.ref.WeakReference;

public class ResourceTypeCountPrecenter<T extends IResourceTypeCountView> extends BasePrecenter {
    private WeakReference<T> mView;

    public ResourceTypeCountPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/resourceJob/getResourceTypeCount", jsonData);
        }
    }

    @Override
    public void loadData(String t) {
        // An empty body is dropped before parsing, so the view gets no call at all.
        if (t.length() == 0) {
            return;
        }

        if (mView.get() != null) {
            mView.get().showData(GsonUtil.getInstance().getBean(t, DResourceJobBean.class));
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

    @Override
    public void onRefresh() {

    }

}
