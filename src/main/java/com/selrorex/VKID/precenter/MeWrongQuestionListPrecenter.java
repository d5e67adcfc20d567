/*
 * Fetches the user's wrong-question list by GET. While the weakly held view exists, it parses the
 * result as a JSON list of MeWrongQuestionListBean and passes that list to showData. isQuit is
 * forwarded to the view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.MeWrongQuestionListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IMeWrongQuestionListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MeWrongQuestionListPrecenter<T extends IMeWrongQuestionListView> extends BasePrecenter {

    private WeakReference<T> mView;

    public MeWrongQuestionListPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    //加载数据
    public void fetch() {
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/jobanswer/answer/myWrongQuestion";
            doGet(url);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String result) {
        if (mView.get() != null) {
            // Filling a fresh ArrayList with addAll gives the view a mutable list of its own.
            List<MeWrongQuestionListBean> list = new ArrayList<>();
            // The whole result string is read as a list; it is not wrapped in another object
            // first.
            list.addAll(GsonUtil.getInstance().getListBean(result, MeWrongQuestionListBean.class));
            mView.get().showData(list);
        }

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
        }
    }
}
