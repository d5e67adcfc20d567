/*
 * Loads the list of courses for class creation. Unlike most presenters here, fetch takes no body
 * and uses doGet. loadData parses a JSON string into CreateCourseListBean items and calls
 * showCourseList, and isQuit forwards to the view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.CreateCourseListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ICreateClassCourseListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建班级获取课程列表
 */
public class CreateClassCourseListPrecenter<T extends ICreateClassCourseListView> extends BasePrecenter{

    /**
     * Weak so the presenter never keeps the view alive. Each callback checks it.
     */
    private WeakReference<T> mView;
    public CreateClassCourseListPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    public void fetch() {
        if (mView.get() != null) {
            doGet("https://service.example/vkid-api/education/course/classList");
        }
    }

    @Override
    public void loadData(String json) {
        // Parsing happens only when a view is present. The parsed items are copied into a new
        // ArrayList.
        if (mView.get() != null) {
            List<CreateCourseListBean> mList = new ArrayList<>();
            mList.addAll(GsonUtil.getInstance().getListBean(json, CreateCourseListBean.class));
            mView.get().showCourseList(mList);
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
        // The view is read and nothing else happens, so the message is discarded.
        mView.get();
    }

    @Override
    public void onRefresh() {
    }

}
