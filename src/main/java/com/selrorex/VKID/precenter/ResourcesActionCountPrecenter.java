/*
 * Posts a request for AI video action counts and shows the parsed DVideoAiActionBean on a weakly
 * held view. fetch sends nothing once the view is gone. loadData, isQuit and showMsg are
 * BasePrecenter hooks that each re-read the weak reference before forwarding.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DVideoAiActionBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IResourcesActionCountView;

import java.lang.ref.WeakReference;

public class ResourcesActionCountPrecenter<T extends IResourcesActionCountView> extends BasePrecenter {
    private WeakReference<T> mView;

    public ResourcesActionCountPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/aiVideoAction/getActionCount", jsonData);
        }
    }

    @Override
    public void loadData(String t) {
        // A zero-length body returns early, so showData is never called with the result of parsing
        // an empty string.
        if (t.length() == 0) {
            return;
        }
        if (mView.get() != null) {
            mView.get().showData(GsonUtil.getInstance().getBean(t, DVideoAiActionBean.class));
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
