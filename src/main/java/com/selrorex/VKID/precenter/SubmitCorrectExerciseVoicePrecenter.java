/*
 * Uploads a correction voice file: the form fields from hashMap and the file are passed to
 * upDataFile for the jobAnswerDetail studentCorrectVoice endpoint, and completion reaches the view
 * as isSucceed.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SubmitCorrectExerciseVoicePrecenter<T extends ISubmitView> extends BasePrecenter {
    private WeakReference<T> mView;

    public SubmitCorrectExerciseVoicePrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    /**
     * When the view has already been collected, the upload is skipped entirely.
     */
    public void fetch(HashMap<String, String> hashMap, File file) {
        if (mView.get() == null)
            return;
        upDataFile("https://api.example/vkid-api/education/jobAnswerDetail/studentCorrectVoice", hashMap, file);
    }

    @Override
    public void loadData(String result) {
        T view = mView.get();
        if (view != null)
            view.isSucceed();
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
