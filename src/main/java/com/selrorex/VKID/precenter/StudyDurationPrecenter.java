/*
 * Retrieves study duration figures: fetch posts JSON to myStudyDuration, and loadData parses the
 * reply into a StudyDurationBean whose score and time are passed to showData as two separate
 * arguments.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.StudyDurationBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IStudyDurationView;

import java.lang.ref.WeakReference;

public class StudyDurationPrecenter<T extends IStudyDurationView> extends BasePrecenter {
    /**
     * Weak reference so the view can be collected; fetch and loadData both return early when get()
     * is null.
     */
    private WeakReference<T> mView;

    public StudyDurationPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() == null) {
            return;
        }

        doPost("https://api.example/vkid-api/jobanswer/answer/myStudyDuration", jsonObject);
    }

    @Override
    public void loadData(String result) {
        if (mView.get() == null) {
            return;
        }
        StudyDurationBean bean = GsonUtil.getInstance().getBean(result, StudyDurationBean.class);
        // The view receives only the score and time values, not the bean, so it depends on just
        // these two getters.
        mView.get().showData(bean.getScore(),bean.getTime());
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
