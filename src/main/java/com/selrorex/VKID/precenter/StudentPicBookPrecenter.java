/*
 * Fetches a textbook list and gives it to a weakly held view twice over, once as TextPicBookBean
 * and once as TextPicVoiceBean objects, so one request feeds both. BasePrecenter hooks forward
 * quit and message events to the view while it exists.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IStudentPicBookView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 *
 * 图片课文标题
 */
public class StudentPicBookPrecenter<T extends IStudentPicBookView> extends BasePrecenter {

    private WeakReference<T> mView;

    public StudentPicBookPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData) {
        if (mView.get() != null) {
            doPost("https://server.example/vkid-api/education/textbook/api/listByUser", jsonData);
        }
    }


    @Override
    public void loadData(String t) {
        // The same reply text t is parsed twice, once per bean type, giving two separate lists
        // built from the same JSON with one object per element in each.
        ArrayList<TextPicBookBean> picBooks = GsonUtil.getInstance().getListBean(t, TextPicBookBean.class);
        ArrayList<TextPicVoiceBean> picVoices = GsonUtil.getInstance().getListBean(t, TextPicVoiceBean.class);
        T view = mView.get();
        if (view != null) {
            view.showData(picBooks,picVoices);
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
