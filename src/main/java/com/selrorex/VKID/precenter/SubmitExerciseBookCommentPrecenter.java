/*
 * Uploads a teacher's comment file on a book answer: the hashMap fields and file go through
 * upDataFile to teacherCommentBookById, and the reply is parsed into a DResourceAnswerBean for the
 * view's isSucceed, while quit and message events are relayed.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ISubmitBookCommentFileView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SubmitExerciseBookCommentPrecenter<T extends ISubmitBookCommentFileView> extends BasePrecenter {
    private WeakReference<T> mView;

    public SubmitExerciseBookCommentPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(HashMap<String, String> hashMap, File file) {
        if (mView.get() == null)
            return;
        upDataFile("https://api.example/vkid-api/education/resourceAnswer/teacherCommentBookById", hashMap, file);
    }

    @Override
    public void loadData(String result) {
        if (mView.get() == null) {
            return;
        }
        DResourceAnswerBean bean = GsonUtil.getInstance().getBean(result, DResourceAnswerBean.class);
        // Checked again after parsing because the weak referent may have been cleared in the
        // meantime; only a view that still exists receives the bean.
        if (mView.get() != null) {
            mView.get().isSucceed(bean);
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
        T view = mView.get();
        if (view != null)
            view.showMsg(msg);
    }

    @Override
    public void onRefresh() {
    }
}
