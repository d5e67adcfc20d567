/*
 * Loads per-dimension statistics for an ITeacherStudyRadarByIdView: fetch posts JSON to the
 * statisticsDimensions class endpoint, and loadData parses the reply into a
 * DStatisticsDimensionsListBean for showData. isQuit and showMsg pass straight through to the view
 * while it still exists.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DStatisticsDimensionsListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ITeacherStudyRadarByIdView;

import java.lang.ref.WeakReference;

public class StudentStudyRadarByIdPercenter<T extends ITeacherStudyRadarByIdView> extends BasePrecenter {
    private WeakReference<T> mView;

    public StudentStudyRadarByIdPercenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() == null)
            return;
        doPost("https://api.example/vkid-api/education/statisticsDimensions/api/statistics/class", jsonObject);
    }

    @Override
    public void loadData(String result) {
        // StringUtils.isEmpty is true for both null and zero-length results, so an empty reply
        // never reaches the parser and showData is not called.
        if (mView.get() == null || StringUtils.isEmpty(result)) {
            return;
        }
        DStatisticsDimensionsListBean bean = GsonUtil.getInstance().getBean(result, DStatisticsDimensionsListBean.class);
        mView.get().showData(bean);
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
