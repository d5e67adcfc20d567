/*
 * Posts radar report data as a JSON array, unlike SendReportPrecenter's object body, and signals
 * success to the weakly held view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonArray;
import com.selrorex.VKID.view.ISubmitView;

import java.lang.ref.WeakReference;

public class SendReportRadarPrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;
    public SendReportRadarPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }
    /**
     * Nothing is sent once the view has been collected.
     */
    public void fetch(JsonArray jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/dataStatistics/sendReportRadar", jsonData);
        }

    }
    @Override
    public void loadData(String t) {
        // Success is signalled whenever this hook runs, whatever the reply text holds.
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
