/*
 * Uploads a voice answer file with form parameters to the plain voice-answer endpoint and reports
 * to a weakly held ISubmitView. Apart from the target path, it behaves exactly like the AI voice
 * presenter.
 */
package com.selrorex.VKID.precenter;

import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class SubmitExerciseVoicePrecenter<T extends ISubmitView> extends BasePrecenter {

    private WeakReference<T> mView;

    public SubmitExerciseVoicePrecenter(T mView) {
        this.mView = new WeakReference<>(mView);
    }


    public void fetch(HashMap<String, String> params, File file) {
        // The upload is skipped entirely once the view has been collected.
        if (mView.get() != null) {
            upDataFile("https://api.example/vkid-api/education/jobAnswerDetail/studentVoiceAnswers", params, file);//提交练习 语音
        }
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String msg) {
        // The server reply is discarded, and the view is told only that the upload succeeded.
        if (mView.get() != null) {
            mView.get().isSucceed();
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
