/*
 * Loads a questionnaire by posting a JSON body, parses the reply as a QuestionBean and shows it.
 * It can also post the student's answers through submit. No separate handler exists for the submit
 * reply; loadData is the only hook here that reads a reply, and it always parses it as a
 * QuestionBean.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.QuestionBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.view.IQuestionView;

import java.lang.ref.WeakReference;

public class QuestionPrecenter<T extends IQuestionView> extends BasePrecenter {

    private WeakReference<T> mView;

    public QuestionPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/education/questionnaireBank/getCustomDetail", object);
        }

    }

    /**
     * submit posts to the same answers endpoint as QuestionSubmitPrecenter.fetch, and does so only
     * while the view is alive.
     */
    public void submit(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/jobanswer/answer/studentQuestionnaireAnswers", object);
        }
    }

    @Override
    public void loadData(String responseInfo) {
        // Any exception from parsing or from showData is reported to the view as a message.
        try {
            QuestionBean mPreTest = GsonUtil.getInstance().getBean(responseInfo, QuestionBean.class);
            if (mView.get() != null) {
                mView.get().showData(mPreTest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            T view = mView.get();
            if (view != null) {
                view.showMsg("数据解析失败");
            }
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

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }
}
