/*
 * Requests listening-job detail data through the inherited doPost and shows it. loadData parses
 * the response JSON into a DResourceJobAnswerBean for showData, while isQuit and showMsg pass
 * straight to the view when it is still attached.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.DResourceJobAnswerBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IHomeworkListeningDetailedView;

import java.lang.ref.WeakReference;

public class HomeworkListeningDetailedPrecenter<T extends IHomeworkListeningDetailedView> extends BasePrecenter {

    private WeakReference<T> mView;

    public HomeworkListeningDetailedPrecenter(T tView) {
        mView = new WeakReference<>(tView);
    }

    /**
     * 网络请求
     *
     */
    public void fetch(JsonObject jsonObject) {
        // Nothing is sent without a view, since the result could not be shown.
        if(mView.get() != null){
            String url= "https://api.example/vkid-api/education/resourceJob/getLeaderboardListening";
            doPost(url,jsonObject);
        }
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String json) {
        // Parsing is skipped once the view has been released.
        if (mView.get()!=null){
            DResourceJobAnswerBean dResourceJobAnswerBean = GsonUtil.getInstance().getBean(json,DResourceJobAnswerBean.class);
            mView.get().showData(dResourceJobAnswerBean);

        }
    }

    @Override
    public void isQuit() {
        if(mView.get() != null){
            mView.get().isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        if(mView.get()!=null) {
            mView.get().showMsg(msg);
        }
    }
}
