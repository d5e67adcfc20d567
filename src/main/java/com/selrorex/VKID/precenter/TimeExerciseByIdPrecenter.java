/*
 * Posts a job task list query and hands the parsed TimeExerciseByClassIdBean items to a weakly
 * held ITimeExerciseByIdView. loadData builds a fresh ArrayList for each reply, so the list the
 * view gets is separate from the one GsonUtil returned. showMsg discards messages.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TimeExerciseByClassIdBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ITimeExerciseByIdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TimeExerciseByIdPrecenter<T extends ITimeExerciseByIdView> extends BasePrecenter {

    private WeakReference<T> mView;

    public TimeExerciseByIdPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/jobGenTask/selectJobTaskList", jsonObject);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        if (mView.get() != null) {
            // Copying into a new list means structural changes the view makes do not affect the
            // parsed list, though the elements themselves are shared.
            List<TimeExerciseByClassIdBean> mBinList = new ArrayList<>();
            mBinList.addAll(GsonUtil.getInstance().getListBean(msg, TimeExerciseByClassIdBean.class));
            mView.get().showData(mBinList);
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    /**
     * Error text never reaches the view from this presenter.
     */
    @Override
    public void showMsg(String msg) {
    }


}
