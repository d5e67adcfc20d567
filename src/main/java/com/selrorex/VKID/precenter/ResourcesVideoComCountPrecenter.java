/*
 * Posts a request for completed AI videos and passes the parsed DVideoAiCompleteBean to the view's
 * showDataComplete. It shares its view type and bean with ResourcesActionComCountPrecenter and
 * differs only in the endpoint. The view is held weakly, and each forwarding hook checks it first.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DVideoAiCompleteBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourcesCompleteCountView;

import java.lang.ref.WeakReference;

public class ResourcesVideoComCountPrecenter<T extends IResourcesCompleteCountView> extends BasePrecenter {
    private WeakReference<T> mView;

    public ResourcesVideoComCountPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/aiVideoComplete/getCompleteVideo", jsonData);
        }

    }
    @Override
    public void loadData(String t) {
        if (t.length() == 0) {
            return;
        }

        if (mView.get() != null) {
            mView.get().showDataComplete(GsonUtil.getInstance().getBean(t, DVideoAiCompleteBean.class));
        }
    }

    @Override
    public void isQuit() {
        // Reading the reference once avoids a second get() that could return null after the check.
        T view = mView.get();
        if (view != null) {
            view.isQuit();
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
