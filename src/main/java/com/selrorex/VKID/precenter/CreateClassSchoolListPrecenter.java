/*
 * Loads a department tree with doGetNoHeader and keeps only the schools of one city. fetch stores
 * the city id before sending the request. loadData later uses that stored id to pick regions out
 * of the parsed CityListBean and passes them to showSchoolList. A later fetch call replaces the id
 * used by any following loadData.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.CityBean;
import com.selrorex.VKID.Bean.CityListBean;
import com.selrorex.VKID.Bean.RegionBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.view.ICreateClassSchoolListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建班级获取学校列表
 */
public class CreateClassSchoolListPrecenter<T extends ICreateClassSchoolListView> extends BasePrecenter{

    /**
     * The filter that loadData reads. Its default is 0 until fetch sets it.
     */
    private int cityId;
    private WeakReference<T> mView;
    public CreateClassSchoolListPrecenter(T view) {
        mView = new WeakReference<>( view );
    }

    /**
     * 获取部门树，按城市筛选学校
     */
    public void fetch(int id) {
        // Stored before the request, so the filter is already in place when loadData runs.
        this.cityId = id;
        if (mView.get() != null) {
            doGetNoHeader("https://service.example/vkid-api/system/user/appDeptTree");
        }
    }

    @Override
    public void loadData(String json) {
        CityListBean mBean = GsonUtil.getInstance().getBean(json, CityListBean.class);
        List<RegionBean> mList = new ArrayList<>();
        // Every city is logged. Children of each city whose id equals cityId are appended. For
        // example, with cityId 5 and cities 4 and 5, only city 5's regions are kept. If no city
        // matches, an empty list is shown.
        for (CityBean mCityBean : mBean.getCity()){
            LogcatUtils.showTest("mCityBean:"+mCityBean.toString());
            if (mCityBean.getId() == cityId){
                mList.addAll(mCityBean.getChildren());
            }
        }
        T view = mView.get();
        if (view != null) {
            view.showSchoolList(mList);
        }
    }

    @Override
    public void isQuit() {
        T view = mView.get();
        if (view != null) {
            view.isQuit();
        }
    }

    /**
     * Empty, so messages are not shown.
     */
    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void onRefresh() {
    }

}
