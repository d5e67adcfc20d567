/*
 * Posts a job-list query and splits the parsed JoblistBean into the two homework lists and two
 * counters that the view shows. The view is held weakly, and fetch and each forwarding hook check
 * it first.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.JoblistBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IStudentMainView;

import java.lang.ref.WeakReference;

public class StudentMainDataPrecenter<T extends IStudentMainView> extends BasePrecenter {
    private WeakReference<T> mView;

    public StudentMainDataPrecenter(T mView) {
        this.mView = new WeakReference<T>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/jobanswer/answer/selectScreenjoblist", jsonData);
        }
    }

    @Override
    public void loadData(String t) {
        T view = mView.get();
        // Returning before parsing skips the work when the screen is gone.
        if (view == null) {
            return;
        }
        JoblistBean listBook = GsonUtil.getInstance().getBean(t, JoblistBean.class);
        // The four values go out in one call, in this order: homework list, in-homework list,
        // total, count.
        view.showData(listBook.getHomeworkList(), listBook.getInhomeworkList(), listBook.getTotal(), listBook.getCount());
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
