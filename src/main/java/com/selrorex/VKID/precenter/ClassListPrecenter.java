/*
 * Requests teacher information and shows the result as a list of ClassBean items. fetch posts the
 * JSON body with doPost. loadData parses a JSON string as a list and passes it to showClassList.
 * isQuit and showMsg forward to the view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IClassListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ClassListPrecenter<T extends IClassListView> extends BasePrecenter{

    /**
     * Weak so the presenter does not hold the view alive. A cleared reference makes each callback
     * a no-op.
     */
    private WeakReference<T> mView;
    public ClassListPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/teacher/getTeacherInfo", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // The JSON is parsed before the view check. The items are then copied into a new
        // ArrayList.
        List<ClassBean> mList = new ArrayList<>();
        mList.addAll(GsonUtil.getInstance().getListBean(json, ClassBean.class));
        // Read once, so the check and the call use the same view.
        T view = mView.get();
        if (view != null) {
            view.showClassList(mList);
        }
    }

    @Override
    public void isQuit() {
        T view = mView.get();
        if (view != null) {
            view.isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        T view = mView.get();
        if (view != null) {
            view.showMsg(msg);
        }
    }

    @Override
    public void onRefresh() {
    }

}
