/*
 * Posts a JSON filter to the share list endpoint, parses a non-empty reply into a single
 * DShareBean and passes it to showData. Messages and quit signals are forwarded to the view
 * through the weakly held reference.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DShareBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IShareListView;

import java.lang.ref.WeakReference;

public class PosterShareListPrecenter<T extends IShareListView> extends BasePrecenter {
    private WeakReference<T> mView;

    public PosterShareListPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    @Override
    public void onRefresh() {

    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/education/share/selectList", object);
        }
    }

    @Override
    public void loadData(String responseInfo) {
        // A zero-length reply returns before any parsing, and showData is not called.
        if (responseInfo.length() == 0) {
            return;
        }
        if (mView.get() != null) {
            DShareBean mShareBean = GsonUtil.getInstance().getBean(responseInfo,DShareBean.class);
            mView.get().showData(mShareBean);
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
}
