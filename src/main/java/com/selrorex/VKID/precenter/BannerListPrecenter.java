/*
 * Loads banner entries with a plain GET, turns the data array into BannerBean objects and passes
 * them to a banner view. No request body is needed, so fetch takes no arguments; responses flow
 * back through BasePrecenter's callback into loadData, isQuit or showMsg.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.BannerUtils.BannerBean;
import com.selrorex.VKID.view.IBannerListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BannerListPrecenter<T extends IBannerListView> extends BasePrecenter {

    private WeakReference<T> mView;

    public BannerListPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch() {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/chart/listApp";
            doGet(url);
        }
    }

    @Override
    public void loadData(String data) {
        if (mView.get() != null) {

            // Raw List, filled from parsing data with BannerBean as the target class.
            List data_list = new ArrayList<>();
            data_list.addAll(GsonUtil.getInstance().getListBean(data, BannerBean.class));
            mView.get().showBanner(data_list);
        }
    }

    @Override
    public void isQuit() {
        if (null != mView.get()) {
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
