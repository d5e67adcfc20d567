/*
 * Fetches the chapter list for text analysis and shows it as TextChaBookBean objects on a weakly
 * held view. fetch picks between two list endpoints. loadData, isQuit and showMsg are
 * BasePrecenter hooks that forward to the view while it still exists.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.TextChaBookBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IStudentChaBookView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 课文列表(文章解析)
 */
public class StudentChaBookPrecenter<T extends IStudentChaBookView> extends BasePrecenter {

    private WeakReference<T> mView;

    public StudentChaBookPrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }

    public void fetch(JsonObject jsonData, int isClockText) {
        if (mView.get() != null) {
            // Only 1 selects the regular list; 0 or any other value falls back to the visitor
            // list.
            if (isClockText == 1) {
                doPost("https://server.example/vkid-api/education/chapter/api/list", jsonData);
            } else {
                doPost("https://server.example/vkid-api/education/chapter/api/visitor/list", jsonData);
            }
        }
    }


    @Override
    public void loadData(String t) {
        // Parsing runs before the view check, so the reply is parsed even when no view remains to
        // show it.
        ArrayList<TextChaBookBean> books = GsonUtil.getInstance().getListBean(t, TextChaBookBean.class);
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
