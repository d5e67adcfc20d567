/*
 * Posts a request for one trainee's resource job detail and shows the parsed
 * DResourceJobDetailBean items on an IExercisesStudentDetailViewByIdView. Message and quit signals
 * are passed through unchanged, and every step is skipped once the weakly held view is gone.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DResourceJobDetailBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IExercisesStudentDetailViewByIdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExerciseStudentDetailViewByIdPercenter<T extends IExercisesStudentDetailViewByIdView> extends BasePrecenter {

    /**
     * Weakly held, so each callback re-checks that the screen still exists.
     */
    private WeakReference<T> mView;

    public ExerciseStudentDetailViewByIdPercenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject object) {
        // A collected view means no request is made.
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/resourceJob/getClassResourceTraineeDetail", object);
        }
    }

    @Override
    public void loadData(String data) {
        if (mView.get() != null) {
            List<DResourceJobDetailBean> list = new ArrayList<>();
            // Null or empty data skips parsing, and showData then receives an empty list.
            if (!StringUtils.isEmpty(data)) {
                list.addAll(GsonUtil.getInstance().getListBean(data, DResourceJobDetailBean.class));
            }
            mView.get().showData(list);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    /**
     * Refresh is a no-op for this presenter.
     */
    @Override
    public void onRefresh() {

    }
}
