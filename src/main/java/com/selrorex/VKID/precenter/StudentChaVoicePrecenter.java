/*
 * Fetches the chapter list for audio analysis, keeps only the chapters that carry audio, and shows
 * them on a weakly held view. It uses the same two endpoints and the same isClockText choice as
 * StudentChaBookPrecenter. Only the bean type and the filtering in loadData differ.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TextChaVoiceBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IStudentChaVoiceView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 课文列表(音频解析)
 */
public class StudentChaVoicePrecenter<T extends IStudentChaVoiceView> extends BasePrecenter {

    private WeakReference<T> mView;

    public StudentChaVoicePrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData, int isClockText) {
        if (mView.get() != null) {
            // A value of 1 picks the regular list, and anything else picks the visitor list.
            if (isClockText == 1) {
                doPost("https://server.example/vkid-api/education/chapter/api/list", jsonData);
            } else {
                doPost("https://server.example/vkid-api/education/chapter/api/visitor/list", jsonData);
            }
        }
    }

    @Override
    public void loadData(String t) {
        List<TextChaVoiceBean> books = GsonUtil.getInstance().getListBean(t, TextChaVoiceBean.class);
        // keep only chapters that have a voice url
        books = books.stream().filter(bean -> !StringUtils.isEmpty(bean.getVoiceUrl())).collect(Collectors.toList());
        // StringUtils.isEmpty treats null and "" alike, so of three chapters with voice URLs
        // "a.mp3", null and "", only the first is passed on.
        T view = mView.get();
        if (view != null) {
            view.showData(books);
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
