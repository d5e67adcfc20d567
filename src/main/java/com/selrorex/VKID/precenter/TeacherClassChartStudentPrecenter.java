/*
 * Posts the same class report query as TeacherClassChartPrecenter but routes the parsed
 * TeacherClassChartBean to showCharStudentData on an ITeacherClassChartStudentView. isQuit is
 * forwarded to the view, while showMsg passes nothing on.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TeacherClassChartBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ITeacherClassChartStudentView;

import java.lang.ref.WeakReference;

public class TeacherClassChartStudentPrecenter<T extends ITeacherClassChartStudentView> extends BasePrecenter {

    private WeakReference<T> mView;

    public TeacherClassChartStudentPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject obj) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/dataStatistics/studentReportApp", obj);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        if (mView.get() != null) {
            // Parsing is skipped when no view remains, and it uses GsonUtil's shared instance
            // rather than a Gson owned by this presenter.
            TeacherClassChartBean bean = GsonUtil.getInstance().getBean(msg, TeacherClassChartBean.class);
            mView.get().showCharStudentData(bean);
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
            mView.get();
        }
    }


}
