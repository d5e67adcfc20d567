/*
 * Requests the user's medal data with a GET and passes the reply, parsed as a UserInfoBean, to the
 * view's showData. isQuit is forwarded to the view, while onRefresh and showMsg do nothing.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.UserInfoBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IMyMedalView;

import java.lang.ref.WeakReference;

public class MyMedalPrecenter<T extends IMyMedalView> extends BasePrecenter {
    private WeakReference<T> mView;

    public MyMedalPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    public void fetch() {
        if (mView.get() != null) {
            doGet("https://app.vkid.example/vkid-api/system/bank/myMedal");
        }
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

    @Override
    public void loadData(String responseInfo) {
        // The reply is parsed only while the view is alive; if the view has gone, the response is
        // dropped unparsed.
        if (mView.get() != null) {
            UserInfoBean mBaseData = GsonUtil.getInstance().getBean(responseInfo, UserInfoBean.class);
            mView.get().showData(mBaseData);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
        }

    }
}
