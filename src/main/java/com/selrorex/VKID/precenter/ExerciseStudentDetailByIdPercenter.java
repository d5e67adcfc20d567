/*
 * Posts a request for a class's resource trainee list and shows the parsed DResourceJobBean items
 * on an IExercisesStudentDetailByIdView. showMsg and isQuit pass straight through to the view, and
 * every call is skipped once the weak reference is cleared.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IExercisesStudentDetailByIdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExerciseStudentDetailByIdPercenter<T extends IExercisesStudentDetailByIdView> extends BasePrecenter {

    /**
     * Weakly held so the presenter does not keep the screen alive.
     */
    private WeakReference<T> mView;

    public ExerciseStudentDetailByIdPercenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject object) {
        // No request goes out once the view is collected.
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/resourceJob/getClassResourceTraineeList", object);
        }
    }

    @Override
    public void loadData(String data) {
        if (mView.get() != null) {
            List<DResourceJobBean> list = new ArrayList<>();
            // An empty or null reply still calls showData, with an empty list.
            if (!StringUtils.isEmpty(data)) {
                list.addAll(GsonUtil.getInstance().getListBean(data, DResourceJobBean.class));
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
     * Refresh does nothing here.
     */
    @Override
    public void onRefresh() {

    }
}
