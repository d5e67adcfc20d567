/*
 * Requests the fourth student report chart for an ITeacherClassChartFourView: fetch posts the
 * given JSON to studentReportAppByStudentFour, and loadData turns the result string into a
 * TeacherClassChartBean through GsonUtil and passes it to showCharFourData.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TeacherClassChartBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ITeacherClassChartFourView;

import java.lang.ref.WeakReference;

public class StudentReportFourPrecenter<T extends ITeacherClassChartFourView> extends BasePrecenter {

    /**
     * Held weakly so the presenter does not keep the view alive; get() returns null once the view
     * is collected, and fetch, loadData and showMsg check for that first.
     */
    private WeakReference<T> mView;

    public StudentReportFourPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() == null) {
            return;
        }

        doPost("https://api.example/vkid-api/education/dataStatistics/studentReportAppByStudentFour", jsonObject);
    }

    @Override
    public void loadData(String result) {
        if (mView.get() == null) {
            return;
        }

        TeacherClassChartBean bean = GsonUtil.getInstance().getBean(result, TeacherClassChartBean.class);
        mView.get().showCharFourData(bean);
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() == null) {
            return;
        }

    }

    @Override
    public void isQuit() {

    }

    @Override
    public void onRefresh() {

    }

}
