/*
 * Posts a course query with the inherited helper and shows the parsed CourseBean on a weakly held
 * view. An empty reply still produces a default CourseBean, so showData receives an object rather
 * than nothing. isQuit and showMsg forward to the view only while it is still alive.
 */
package com.selrorex.VKID.precenter;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.CourseBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IGetCourseInfoByAppView;

import java.lang.ref.WeakReference;

public class GetCourseInfoByAppPercenter<T extends IGetCourseInfoByAppView> extends BasePrecenter{
    private WeakReference<T> mView;
    public GetCourseInfoByAppPercenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject){
        if (mView.get()!=null){
            doPost("https://app.example/vkid-api/education/course/getCourseInfoByApp",jsonObject);
        }
    }

    @Override
    public void loadData(String msg) {
        if (mView.get()!=null){
            CourseBean courseBean = new CourseBean();
            // StringUtils.isEmpty treats null and "" alike, so in either case parsing is skipped
            // and the new, unfilled bean is shown.
            if (!(StringUtils.isEmpty(msg))){
                courseBean= GsonUtil.getInstance().getBean(msg,CourseBean.class);
            }
            mView.get().showData(courseBean);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
        // Like loadData, this calls the view only if the reference has not been cleared.
        T view = mView.get();
        if (view != null){
            view.isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        T view = mView.get();
        if (view != null){
            view.showMsg(msg);
        }
    }
}
