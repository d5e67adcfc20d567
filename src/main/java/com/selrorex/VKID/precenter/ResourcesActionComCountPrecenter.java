/*
 * Posts a request for the completion count of AI video actions and gives the parsed
 * DVideoAiCompleteBean to the view's showDataComplete. The view is held weakly and is checked
 * before each request and hook call, so nothing runs against a screen that is gone.
 * ResourcesVideoComCountPrecenter uses the same view type and bean for a different endpoint.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DVideoAiCompleteBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourcesCompleteCountView;

import java.lang.ref.WeakReference;

public class ResourcesActionComCountPrecenter<T extends IResourcesCompleteCountView> extends BasePrecenter {
    private WeakReference<T> mView;

    public ResourcesActionComCountPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/aiVideoComplete/getCompleteCount", jsonData);
        }

    }

    @Override
    public void loadData(String t) {
        // Empty replies end here without parsing.
        if (t.length() == 0) {
            return;
        }

        if (mView.get() != null) {
            mView.get().showDataComplete(GsonUtil.getInstance().getBean(t, DVideoAiCompleteBean.class));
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
