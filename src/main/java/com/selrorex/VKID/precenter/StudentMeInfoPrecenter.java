/*
 * Fetches the user's profile with a GET and shows the parsed StudentMenfoBean on a weakly held
 * view. fetch takes no arguments. Of the hooks, only loadData and showMsg reach the view, and
 * isQuit does nothing here.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.StudentMenfoBean;
import com.selrorex.VKID.UI.Student.StudentMeInfoActivity;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IStudentMeInfoView;

import java.lang.ref.WeakReference;

/**
 * 个人信息
 */
public class StudentMeInfoPrecenter<T extends IStudentMeInfoView> extends BasePrecenter {

    private WeakReference<T> mView;

    /**
     * The activity is cast to T unchecked, which relies on it implementing IStudentMeInfoView.
     */
    @SuppressWarnings("unchecked")
    public StudentMeInfoPrecenter(StudentMeInfoActivity mView) {
        this.mView = new WeakReference<T>((T) mView);
    }

    public void fetch() {
        if (mView.get() != null) {
            doGet("https://server.example/vkid-api/education/trainee/getUserInfo");
        }
    }

    @Override
    public void loadData(String t) {
        if (mView.get() != null) {
            StudentMenfoBean bean = GsonUtil.getInstance().getBean(t, StudentMenfoBean.class);
            mView.get().showData(bean);
        }
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {

        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

    @Override
    public void onRefresh() {

    }

}
