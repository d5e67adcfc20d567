/*
 * Loads the current user's classes with a GET request and hands the view two lists, normal classes
 * and ended classes, taken from the parsed StudentClassListBean. Every class in the ended list is
 * flagged with setEnd(true) before the lists are shown. Nothing is parsed once the view has been
 * collected.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.ClassBean;
import com.selrorex.VKID.Bean.StudentClassListBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IMeClassListView;

import java.lang.ref.WeakReference;

public class MeClassListPrecenter<T extends IMeClassListView> extends BasePrecenter {

    private WeakReference<T> mView;

    public MeClassListPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    //加载数据
    public void fetch() {
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/education/class/getMyClass";
            doGet(url);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String result) {
        if (mView.get() != null) {
            StudentClassListBean bean = GsonUtil.getInstance().getBean(result, StudentClassListBean.class);
            // With an empty ended list no class is flagged, and the view still receives both
            // lists.
            if (bean.getEndClass().size() > 0) {
                for (ClassBean cb : bean.getEndClass()) {
                    cb.setEnd(true);
                }
            }
            // Passes the bean's own lists, including the flagged ended classes, not copies.
            mView.get().showData(bean.getNormalClass(), bean.getEndClass());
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
        }
    }
}
