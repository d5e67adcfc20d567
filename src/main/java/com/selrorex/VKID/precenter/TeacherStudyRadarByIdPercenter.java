/*
 * Posts a class statistics query and shows the parsed DStatisticsDimensionsListBean on an
 * ITeacherStudyRadarByIdView. loadData returns early on an empty reply, leaving the view untouched
 * in that case. Otherwise it parses the reply and forwards the bean. isQuit and showMsg are
 * relayed to the view.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DStatisticsDimensionsListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ITeacherStudyRadarByIdView;

import java.lang.ref.WeakReference;

public class TeacherStudyRadarByIdPercenter<T extends ITeacherStudyRadarByIdView> extends BasePrecenter {

    private WeakReference<T> mView;

    public TeacherStudyRadarByIdPercenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/statisticsDimensions/api/genGet/statistics/class", jsonObject);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        if (mView.get() != null) {
            // StringUtils.isEmpty is true for both null and a zero-length string, so either one
            // skips parsing.
            if (StringUtils.isEmpty(msg)) {
                return;
            }
            DStatisticsDimensionsListBean bean = GsonUtil.getInstance().getBean(msg, DStatisticsDimensionsListBean.class);
            // The view is looked up again after parsing because the weak reference can be cleared
            // in between.
            if (mView.get() != null) {
                mView.get().showData(bean);
            }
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
        // Reading the reference once keeps the null check and the call on the same object.
        T view = mView.get();
        if (view != null) {
            view.showMsg(msg);
        }
    }


}
