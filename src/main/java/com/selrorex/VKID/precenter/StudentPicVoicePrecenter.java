/*
 * Fetches the textbook list from the same endpoint as StudentPicBookPrecenter but parses it only
 * as TextPicVoiceBean objects for a weakly held view. The quit and message hooks forward to that
 * view while it exists.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IStudentPicVoiceView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 图片音频标题
 */
public class StudentPicVoicePrecenter<T extends IStudentPicVoiceView> extends BasePrecenter {

    private WeakReference<T> mView;

    public StudentPicVoicePrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/textbook/api/listByUser", jsonData);
        }
    }


    @Override
    public void loadData(String t) {
        // The reply is parsed before the view is checked, so a collected view still costs the
        // parse but receives nothing.
        ArrayList<TextPicVoiceBean> picVoiceBeans = GsonUtil.getInstance().getListBean(t, TextPicVoiceBean.class);
        T view = mView.get();
        if (view != null) {
            view.showData(picVoiceBeans);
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
            mView.get().showMsg(msg);
        }
    }

    @Override
    public void onRefresh() {

    }

}
