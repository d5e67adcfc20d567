/*
 * Posts a class report query and shows the parsed TeacherClassChartBean on an
 * ITeacherClassChartView through showCharData. Unlike the numbered chart presenters, this one
 * forwards isQuit to the view. showMsg still delivers nothing.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TeacherClassChartBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ITeacherClassChartView;

import java.lang.ref.WeakReference;

public class TeacherClassChartPrecenter<T extends ITeacherClassChartView> extends BasePrecenter {

    private WeakReference<T> mView;

    public TeacherClassChartPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject obj) {
        if (mView.get() != null) {
            // This is the same endpoint the student chart presenter posts to; only the view
            // callback that receives the data differs.
            doPost("https://api.example/vkid-api/education/dataStatistics/studentReportApp", obj);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // The reply is parsed only after a view has been found, using GsonUtil's shared instance.
        if (mView.get() != null) {
            TeacherClassChartBean bean = GsonUtil.getInstance().getBean(msg, TeacherClassChartBean.class);
            mView.get().showCharData(bean);
        }
    }

    @Override
    public void isQuit() {
        // Like loadData, this call reaches the view only while it is still referenced.
        T view = mView.get();
        if (view != null) {
            view.isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get();
        }
    }


}
