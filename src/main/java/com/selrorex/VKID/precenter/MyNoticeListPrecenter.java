/*
 * Fetches the detail entries of the user's notices by posting a JSON body, parses the reply as a
 * list of MeMessageCenterDetailBean and passes it to showMsgData. Quit signals go to the view and
 * messages are dropped.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IMyNoticeListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyNoticeListPrecenter<T extends IMyNoticeListView> extends BasePrecenter {
    private WeakReference<T> mView;

    public MyNoticeListPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    @Override
    public void onRefresh() {

    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/education/notice/myNoticeDetail", object);
        }
    }
    @Override
    public void loadData(String responseInfo) {
        if (mView.get() != null) {
            // The parsed entries are copied into a fresh ArrayList, so the view receives a list
            // object separate from the one GsonUtil returned.
            List<MeMessageCenterDetailBean> list = new ArrayList<>();
            list.addAll(GsonUtil.getInstance().getListBean(responseInfo,MeMessageCenterDetailBean.class));
            mView.get().showMsgData(list);
        }
    }

    @Override
    public void showMsg(String msg) {
        // showMsg ignores the message even when the view is alive.
        if (mView.get() != null) {
        }

    }
}
