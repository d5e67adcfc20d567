/*
 * Fetches the home-page questionnaire notice with a GET and shows it on a weakly held view as a
 * MeMessageCenterDetailBean. isQuit and showMsg forward to the view only while it still exists.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IHomeQuestionnaireView;

import java.lang.ref.WeakReference;

public class HomeQuestionnairePopPrecenter<T extends IHomeQuestionnaireView> extends BasePrecenter {
    private WeakReference<T> mView;

    public HomeQuestionnairePopPrecenter(T view) {
        this.mView = new WeakReference<>(view);

    }

    public void fetch(){
        if (mView.get()!=null){
            doGet("https://app.example/vkid-api/education/notice/getHomeQuestionnaireNotice");
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // Any exception thrown while parsing or showing the bean is caught and printed only to
        // standard output; the view is not told about it.
        try {
            MeMessageCenterDetailBean bean = GsonUtil.getInstance().getBean(msg, MeMessageCenterDetailBean.class);
            mView.get().showData(bean);
        } catch (Exception e) {
            System.out.println("HomeQuestionnairePopPrecenter=异常=="+e.getMessage());
        }
    }

    @Override
    public void isQuit() {
        if (mView.get()!=null){
            mView.get().isQuit();
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get()!=null){
            mView.get().showMsg(msg);
        }

    }
}
