/*
 * Posts a request for a trainee's listening detail and shows the parsed DResourceAnswerBean items
 * on an IExercisesStudentDetailListeningByIdView. showMsg and isQuit are forwarded unchanged, and
 * every call is dropped once the weakly held view has been collected.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IExercisesStudentDetailListeningByIdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExerciseStudentDetailListeningByIdPercenter<T extends IExercisesStudentDetailListeningByIdView> extends BasePrecenter {

    /**
     * Weak reference; a null result means the screen is gone and results are discarded.
     */
    private WeakReference<T> mView;

    public ExerciseStudentDetailListeningByIdPercenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject object) {
        // The post is sent only while the view exists.
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/resourceJob/getClassResourceTraineeListenDetail", object);
        }
    }

    @Override
    public void loadData(String data) {
        if (mView.get() != null) {
            List<DResourceAnswerBean> list = new ArrayList<>();
            // Only non-empty data is parsed; otherwise the view receives an empty list, never
            // null.
            if (!StringUtils.isEmpty(data)) {
                list.addAll(GsonUtil.getInstance().getListBean(data, DResourceAnswerBean.class));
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
     * Refresh is left empty.
     */
    @Override
    public void onRefresh() {

    }
}
