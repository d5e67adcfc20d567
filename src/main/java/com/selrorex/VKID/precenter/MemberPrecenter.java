/*
 * Loads the user's memberships by GET. While the view is alive, it parses the result as a JSON
 * list of MemberBean and shows it through showData. isQuit and showMsg are forwarded only when the
 * weakly held view still exists.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.MemberBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IMyMemberView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemberPrecenter<T extends IMyMemberView> extends BasePrecenter {

    private WeakReference<T> mView;

    public MemberPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    //加载数据
    public void fetch() {
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/education/courseRechargeManagement/myMember";
            doGet(url);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String result) {
        if (mView.get() != null) {
            // addAll into a new ArrayList hands the view its own mutable list.
            List<MemberBean> list = new ArrayList<>();
            // Parsing is skipped entirely if the view was collected before the result arrived.
            list.addAll(GsonUtil.getInstance().getListBean(result, MemberBean.class));
            mView.get().showData(list);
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
}
