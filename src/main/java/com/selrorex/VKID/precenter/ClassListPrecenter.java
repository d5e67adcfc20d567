package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IClassListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts to getTeacherInfo and reads the reply as a list of ClassBean, shown as the class list.
 */
public class ClassListPrecenter<T extends IClassListView> extends BasePrecenter{

    private WeakReference<T> mView;
    public ClassListPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(JsonObject jsonObject) {
        // The request is sent only while the view still exists.
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/teacher/getTeacherInfo", jsonObject);
        }
    }

    /**
     * The view gets a new ArrayList holding the parsed ClassBean items.
     */
    @Override
    public void loadData(String json) {
        List<ClassBean> mList = new ArrayList<>();
        mList.addAll(GsonUtil.getInstance().getListBean(json, ClassBean.class));
        mView.get().showClassList(mList);
    }

    @Override
    public void isQuit() {
        mView.get().isQuit();
    }

    @Override
    public void showMsg(String msg) {
        mView.get().showMsg(msg);
    }

    @Override
    public void onRefresh() {
    }

}
