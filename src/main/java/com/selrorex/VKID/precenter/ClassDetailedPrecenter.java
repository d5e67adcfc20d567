/*
 * Loads a class's details and fills in its course name before showing them. fetch posts the JSON
 * body with doPost. loadData parses a ClassDetailedBean, looks for the course whose id equals the
 * class's courseId, copies that course's name in, and calls showClassData. isQuit forwards to the
 * view.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.ClassDetailedBean;
import com.selrorex.VKID.Bean.CreateCourseListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IClassDetailedView;

import java.lang.ref.WeakReference;

/**
 * 获取班级详情
 */
public class ClassDetailedPrecenter<T extends IClassDetailedView> extends BasePrecenter{

    /**
     * The view is held weakly, and each method checks that it is still present.
     */
    private WeakReference<T> mView;
    public ClassDetailedPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    /**
     * 班级详情
     */
    public void fetch(JsonObject jsonObject) {
        if (mView.get() != null) {
            doPost("https://service.example/vkid-api/education/class/getClassInfo", jsonObject);
        }
    }

    @Override
    public void loadData(String json) {
        // Nothing is parsed if the view is already gone.
        if (mView.get() != null){
            ClassDetailedBean mData = GsonUtil.getInstance().getBean(json, ClassDetailedBean.class);
            // showClassData runs once for each matching course. For example, with courseId 3 and
            // courses 1 and 3, the name comes from course 3 and the view is called once. With no
            // match the view is never called.
            for (CreateCourseListBean mBean : mData.getCourses()){
                if (mData.getCourseId().equals(mBean.getId())){
                    mData.setCourseName(mBean.getCourseName());
                    mView.get().showClassData(mData);
                }
            }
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
        // Reads the view but does nothing with it, so msg is not shown.
        mView.get();
    }

    @Override
    public void onRefresh() {
    }

}
