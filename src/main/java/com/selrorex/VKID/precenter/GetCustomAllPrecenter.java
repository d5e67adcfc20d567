/*
 * Posts a query for the full custom view and passes the CustomExercisesBean parsed from the reply
 * to the view's getInfo. The view is held through a WeakReference and checked before each forward,
 * so nothing is delivered after it has been collected.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.CustomExercisesBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ICustomView;

import java.lang.ref.WeakReference;

public class GetCustomAllPrecenter<T extends ICustomView> extends BasePrecenter {
    private Gson gson = new Gson();
    private WeakReference<T> mView;

    public GetCustomAllPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://app.example/vkid-api/education/custom/getCustomView", jsonObject);
        }
    }

    @Override
    public void loadData(String msg) {
        if (mView.get() != null) {
            // Parsing happens only while the view is alive, so a reply for a closed screen is
            // dropped without being parsed.
            CustomExercisesBean bean = GsonUtil.getInstance().getBean(msg, CustomExercisesBean.class);
            mView.get().getInfo(bean);
        }
    }

    @Override
    public void onRefresh() {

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

}
