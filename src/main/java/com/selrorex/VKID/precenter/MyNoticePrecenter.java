/*
 * Loads the user's notice summaries with a GET, parses the reply as a list of MeMessageCenterBean
 * and shows it through showMsgData. isQuit is forwarded, and onRefresh and showMsg do nothing.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.MeMessageCenterBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IMyNoticeView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MyNoticePrecenter<T extends IMyNoticeView> extends BasePrecenter {
    private WeakReference<T> mView;

    public MyNoticePrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    public void fetch() {
        // No request is sent once the view has been released.
        if (mView.get() != null) {
            doGet("https://app.vkid.example/vkid-api/education/notice/myNotice");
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
    public void loadData(String responseInfo) {
        if (mView.get() != null) {
            // The parsed entries are copied into a new list before it is handed to the view.
            List<MeMessageCenterBean> list = new ArrayList<>();
            list.addAll(GsonUtil.getInstance().getListBean(responseInfo,MeMessageCenterBean.class));
            mView.get().showMsgData(list);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
        }

    }
}
