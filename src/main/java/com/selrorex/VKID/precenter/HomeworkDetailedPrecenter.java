/*
 * Fetches detail data for one homework and shows it. fetch posts through the inherited doPost
 * while a view is attached, and loadData parses the response JSON into a HomeworkDetailedBean for
 * showData. Messages and the quit signal are forwarded to the view while it is still attached.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.HomeworkDetailedBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IHomeworkDetailedView;

import java.lang.ref.WeakReference;

public class HomeworkDetailedPrecenter<T extends IHomeworkDetailedView> extends BasePrecenter {

    private WeakReference<T> mView;

    public HomeworkDetailedPrecenter(T tView) {
        mView = new WeakReference<>(tView);
    }

    /**
     * 网络请求
     *
     */
    public void fetch(JsonObject jsonObject) {
        if(mView.get() != null){
            String url= "https://api.example/vkid-api/jobanswer/answer/getLeaderboard";
            doPost(url,jsonObject);
        }
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String json) {
        // The response is only parsed when a view is there to receive it.
        if (mView.get()!=null){
            HomeworkDetailedBean homeworkDetailedBean = GsonUtil.getInstance().getBean(json,HomeworkDetailedBean.class);
            mView.get().showData(homeworkDetailedBean);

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
