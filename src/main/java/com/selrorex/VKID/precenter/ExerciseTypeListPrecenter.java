/*
 * Requests the list of exercise types with the inherited GET helper and passes the parsed DictBean
 * list to a view that is held only weakly, so the presenter never keeps a closed screen alive.
 * Each override reads the view from the reference again, because the reference may be cleared
 * between the request and the reply.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.DictBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ExerciseTypeListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ExerciseTypeListPrecenter<T extends ExerciseTypeListView> extends BasePrecenter {

    private WeakReference<T> mView;

    public ExerciseTypeListPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(){
        if (mView.get()!=null){
            doGet("https://app.example/vkid-api/education/resourceJob/getExerciseTypeList");
        }
    }

    @Override
    public void loadData(String msg) {
        List<DictBean> beanList = new ArrayList<>();
        // The parsed beans are added to a new ArrayList, so the view receives a list built for
        // this reply alone; parsing runs even when the view is already gone.
        beanList.addAll(GsonUtil.getInstance().getListBean(msg,DictBean.class));
        T view = mView.get();
        if (view != null){
            view.showData1(beanList);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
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
