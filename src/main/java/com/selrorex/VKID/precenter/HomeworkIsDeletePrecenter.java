/*
 * Posts one request through the inherited doPost and reuses IHomeworkIsCompleteView to report the
 * result, calling isCompleteOK from loadData.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.view.IHomeworkIsCompleteView;

import java.lang.ref.WeakReference;

public class HomeworkIsDeletePrecenter <T extends IHomeworkIsCompleteView> extends BasePrecenter {

    private WeakReference<T> mView;

    public HomeworkIsDeletePrecenter(T tView) {
        mView = new WeakReference<>(tView);
    }

    /**
     * 网络请求
     *
     */
    public void fetch(JsonObject jsonObject) {
        if(mView.get() != null){
            String url= "https://api.example/vkid-api/education/resourceJob/deleteResourceJob";
            doPost(url,jsonObject);
        }
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String json) {
        // The response text is not inspected; the view is only told that the call came back.
        if (mView.get()!=null){

            mView.get().isCompleteOK();
        }
    }


    /**
     * Messages are not passed on to the view.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void isQuit() {
        if(mView.get() != null){
            mView.get().isQuit();
        }
    }
}
