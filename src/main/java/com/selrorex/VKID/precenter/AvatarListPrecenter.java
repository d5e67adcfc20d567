/*
 * Requests the avatar list with a JSON POST, parses the returned data array into PictureBean items
 * and hands them to an avatar list view. BasePrecenter re-serialises the response's data field
 * before calling loadData, so the string here is the JSON of that field and not the full reply.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.PictureBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IAvatarListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AvatarListPrecenter<T extends IAvatarListView> extends BasePrecenter {

    private WeakReference<T> mView;

    public AvatarListPrecenter(T view) {
        this.mView = new WeakReference<>(view);
    }

    public void fetch(JsonObject body) {
        if (null != mView.get()) {
            String url = "https://app.service.example/vkid-api/education/avatar/getAvatarList";
            doPost(url, body);
        }
    }

    @Override
    public void loadData(String data) {
        if (mView.get() != null) {
            // Copies the parsed beans into a new ArrayList before passing them to the view.
            List data_list = new ArrayList<>();
            data_list.addAll(GsonUtil.getInstance().getListBean(data, PictureBean.class));
            mView.get().showAvatarList(data_list);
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
        mView.get();
    }

    @Override
    public void onRefresh() {

    }
}
