/*
 * Fetches the server's timestamp with a GET request and hands it to a weakly held ISystemTimeView.
 * loadData parses the reply as a Long through GsonUtil, logs it, and then forwards it to
 * showSystemTime.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.view.ISystemTimeView;

import java.lang.ref.WeakReference;

public class SystemTimePrecenter<T extends ISystemTimeView> extends BasePrecenter {
    private WeakReference<T> mView;

    public SystemTimePrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch() {
        if (mView.get() != null) {
            doGet("https://api.example/vkid-api/common/getSystemTimeStamp");//系统时间戳
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        Long bean = GsonUtil.getInstance().getBean(msg, Long.class);
        // Logging happens whether or not a view is still there to receive the value.
        LogcatUtils.LoadData("" + bean);
        if (mView.get() != null) {
            mView.get().showSystemTime(bean);
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    /**
     * Messages are dropped, so the view never receives error text from this presenter.
     */
    @Override
    public void showMsg(String msg) {
    }

}
