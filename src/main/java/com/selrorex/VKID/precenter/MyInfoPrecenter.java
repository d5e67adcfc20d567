/*
 * Loads the current user's info: fetch issues a GET while the view still exists, loadData parses
 * the reply into a UserInfoBean and hands it to showData, and isQuit is forwarded to the view.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.UserInfoBean;
import com.selrorex.VKID.UI.Student.StudentMeFragment;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IMyInfoView;

import java.lang.ref.WeakReference;

public class MyInfoPrecenter<T extends IMyInfoView> extends BasePrecenter {
    private WeakReference<T> mView;

    /**
     * The constructor takes a StudentMeFragment rather than T and stores it in the weak reference
     * through a raw type.
     */
    public MyInfoPrecenter(StudentMeFragment view) {
        mView = new WeakReference(view);
    }

    public void fetch() {
        if (mView.get() != null) {
            doGet("https://app.vkid.example/vkid-api/system/bank/myInfo");
        }
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }
    @Override
    public void loadData(String responseInfo) {
        if (mView.get() != null) {
            UserInfoBean mBaseData = GsonUtil.getInstance().getBean(responseInfo, UserInfoBean.class);
            mView.get().showData(mBaseData);
        }
    }

    @Override
    public void showMsg(String msg) {
        if (mView.get() != null) {
        }

    }
}
