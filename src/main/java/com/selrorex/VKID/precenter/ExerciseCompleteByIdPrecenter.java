/*
 * Posts a job query, parses the whole reply into one JobAnswerListBean and shows it on an
 * IExercisesCompletebyIdView, forwarding quit requests while the weakly held view is alive.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.JobAnswerListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IExercisesCompletebyIdView;

import java.lang.ref.WeakReference;

public class ExerciseCompleteByIdPrecenter<T extends IExercisesCompletebyIdView> extends BasePrecenter{
    private WeakReference<T> mView;

    public ExerciseCompleteByIdPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/jobanswer/answer/selectJobAnswerByJob", object);
        }
    }

    @Override
    public void loadData(String data) {
        // The reply is parsed only while the view exists, and no empty check is made before
        // getBean.
        if (mView.get() != null) {
            JobAnswerListBean bean = GsonUtil.getInstance().getBean(data, JobAnswerListBean.class);
            mView.get().showData(bean);
        }
    }

    /**
     * Messages are dropped here, unlike quit requests, which do reach the view.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void onRefresh() {

    }
}
