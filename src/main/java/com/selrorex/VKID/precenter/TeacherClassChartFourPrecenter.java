/*
 * Posts a report query to the listening-accuracy endpoint and shows the resulting chart data on an
 * ITeacherClassChartFourView. Only loadData reaches the view, through showCharFourData. isQuit
 * does nothing, and showMsg passes nothing on.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TeacherClassChartBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ITeacherClassChartFourView;

import java.lang.ref.WeakReference;

public class TeacherClassChartFourPrecenter<T extends ITeacherClassChartFourView> extends BasePrecenter {

    private WeakReference<T> mView;

    public TeacherClassChartFourPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject obj) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/dataStatistics/studentReportAppListeningAccuracy", obj);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // The view is checked before parsing, so a reply nobody will display is never parsed.
        if (mView.get() != null) {
            TeacherClassChartBean bean = GsonUtil.getInstance().getBean(msg, TeacherClassChartBean.class);
            mView.get().showCharFourData(bean);
        }
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get();
        }
    }


}
