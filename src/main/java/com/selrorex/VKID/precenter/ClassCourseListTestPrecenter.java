/*
 * Same flow as ClassCourseListPrecenter, but it posts to a different endpoint. fetch posts the
 * JSON body through doPost. loadData parses a JSON string into ClassCourseBean items for showData,
 * and isQuit and showMsg forward to the view when it is still reachable.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.ClassCourseBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IClassCourseListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 班级作业列表 测试服
 */
public class ClassCourseListTestPrecenter<T extends IClassCourseListView> extends BasePrecenter{

    /**
     * A weak reference, so a view that has been cleared turns every call into a silent no-op
     * instead of keeping the screen in memory.
     */
    private WeakReference<T> mView;
    public ClassCourseListTestPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    /**
     * 提交数据
     */
    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/jobManagement/selectJobListByTeacherTest", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // Parsing runs before the view check. The parsed items are copied into a new ArrayList for
        // the view.
        List<ClassCourseBean> mList = new ArrayList<>();
        mList.addAll(GsonUtil.getInstance().getListBean(json, ClassCourseBean.class));
        if (mView.get() != null) {
            mView.get().showData(mList);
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

    /**
     * No refresh behaviour.
     */
    @Override
    public void onRefresh() {
    }

}
