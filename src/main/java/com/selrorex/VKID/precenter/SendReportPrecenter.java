/*
 * Posts a report as a JSON object and tells the weakly held view it succeeded when loadData is
 * invoked.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class SendReportPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;

    public SendReportPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/dataStatistics/sendReport", jsonData);
        }
    }

    @Override
    public void loadData(String t) {
        // The reply text t is not inspected; any call to this hook counts as success.
        if (mView.get() != null) {
            mView.get().isSucceed();
        }
    }

    @Override
    public void showMsg(String msg) {
        mView.get();
    }
    @Override
    public void isQuit() {

    }
    @Override
    public void onRefresh() {

    }

}
