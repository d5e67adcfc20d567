/*
 * Submits a student's book reading answer: fetch chooses between a file upload and a plain field
 * post to the same studentAnswerBookById endpoint based on readFlag, and loadData parses the reply
 * into a DResourceAnswerBean and passes it to the view's isSucceed.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.Bean.DResourceAnswerBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.ISubmitBookFileView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SubmitExerciseBookVoicePrecenter<T extends ISubmitBookFileView> extends BasePrecenter {
    private WeakReference<T> mView;

    public SubmitExerciseBookVoicePrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    public void fetch(HashMap<String, String> hashMap, File file) {
        if (mView.get() == null)
            return;
        // The file is only uploaded when readFlag is "1"; otherwise the fields are posted alone
        if ("1".equals(hashMap.get("readFlag"))) {
            upDataFile("https://api.example/vkid-api/education/resourceAnswer/studentAnswerBookById", hashMap, file);
        } else {
            // With the constant first, a missing readFlag key (get returns null) or any value
            // other than "1", such as "0", lands here without a NullPointerException; hashMap
            // itself must be non-null because it is read above.
            doPost("https://api.example/vkid-api/education/resourceAnswer/studentAnswerBookById", hashMap);
        }

    }

    @Override
    public void loadData(String result) {
        // A collected view skips parsing as well as the callback.
        if (mView.get() == null) {
            return;
        }
        DResourceAnswerBean bean = GsonUtil.getInstance().getBean(result, DResourceAnswerBean.class);
        mView.get().isSucceed(bean);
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

    @Override
    public void onRefresh() {
    }
}
