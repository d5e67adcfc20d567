/*
 * Fetches the department tree with a GET sent through doGetNoHeader, parses the payload as a
 * CityListBean and gives its city list to a city list view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.CityListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ICityListView;

import java.lang.ref.WeakReference;

public class CityListPrecenter<T extends ICityListView> extends BasePrecenter{

    private WeakReference<T> mView;

    public CityListPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch() {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/system/user/appDeptTree";
            doGetNoHeader(url);
        }
    }

    @Override
    public void loadData(String data) {
        // Parsing happens before the view check, so the work is done even when the view is gone;
        // only the delivery is skipped.
        CityListBean resp = GsonUtil.getInstance().getBean(data, CityListBean.class);
        if (null != mView.get()) {
            mView.get().showData(resp.getCity());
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
        if (null != mView.get()) {
            mView.get().showMsg(msg);
        }
    }

    /**
     * A failed request ends here without notifying the view.
     */
    @Override
    public void onRefresh() {

    }
}
