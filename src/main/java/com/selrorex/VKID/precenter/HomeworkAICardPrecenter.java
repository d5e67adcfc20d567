/*
 * Loads the answer card for an AI test and flattens its parts into one numbered list of questions
 * for the view. Each part of combination type 0 contributes its questions one by one. For each of
 * them, the Base64-decoded content and answer are parsed into bean lists. Any other part is
 * collapsed into a single wrapper question that holds all its sub-questions and the part's
 * material. After the loop, every entry gets its index as a page number, and the card bean and the
 * list go to the view together.
 */
package com.selrorex.VKID.precenter;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Bean.ComprehensiveQuestionBean;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;
import com.selrorex.VKID.Bean.PartBean;
import com.selrorex.VKID.httpClientUtils.GsonUtil;
import com.selrorex.VKID.utils.BASE64Utils;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.view.IHomeworkCardView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeworkAICardPrecenter<T extends IHomeworkCardView> extends BasePrecenter {
    private WeakReference<T> mView;

    public HomeworkAICardPrecenter(T view) {
        this.mView = new WeakReference(view);
    }

    public void fetch(JsonObject jsonObject){
        if (mView.get()!=null){
            doPost("https://app.example/vkid-api/education/jobAnswerAi/getAiTestAnswerCardByJobDetailsId",jsonObject);
        }
    }

    @Override
    public void loadData(String msg) {
        HomeWorkCardBean bean = GsonUtil.getInstance().getBean(msg, HomeWorkCardBean.class);
        List<PartBean> list = bean.getTitleMapList();
        // One BASE64Utils instance decodes the content and the answer of every question on the
        // card.
        BASE64Utils base64 = new BASE64Utils();
        String answerStr;
        List<ExercisesBean> eList = new ArrayList<>();
        //大题
        for (int i = 0; i < list.size(); i++) {
            PartBean partBean = list.get(i);
            // The part's questions are copied into a new list, so exercisesBeans still holds them
            // after clearList runs on the part further down.
            List<ExercisesBean> exercisesBeans = new ArrayList<>(partBean.getTitleContent());
            //普通题
            if (partBean.getTitleTypeCombination() == 0) {
                for (int ii = 0; ii < exercisesBeans.size(); ii++) {
                    ExercisesBean exercisesBean = exercisesBeans.get(ii);
                    // Numbering inside a part starts at 1, so the third question of a part gets
                    // partNumber 3.
                    exercisesBean.setPartNumber(ii + 1);
                    exercisesBean.setTitleTypeCombination(partBean.getTitleTypeCombination());
                    // A question counts as finished once it has any answer text; an empty string
                    // leaves the flag as it was.
                    if (exercisesBean.getAnswerContent().length() > 0) {
                        exercisesBean.setFinish(true);
                    }
                    LogcatUtils.LoadData("Part:" + exercisesBean.getPartCode());
                    LogcatUtils.LoadData("Id:" + exercisesBean.getQuestionId());
                    LogcatUtils.LoadData("type:" + exercisesBean.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + exercisesBean.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + exercisesBean.getAnswerScore());
                    // Content and answer arrive Base64-encoded; once decoded, each is a JSON array
                    // that is parsed into a list of content beans or answer beans.
                    String str = base64.BASE64ToString(exercisesBean.getTitleContent());
                    answerStr = base64.BASE64ToString(exercisesBean.getAnswer());
                    LogcatUtils.LoadData(str);
                    LogcatUtils.LoadData(answerStr);
                    List<ExercisesContentBean> titleContentList = new ArrayList<>();
                    List<ExercisesAnswerBean> titleAnswerList = new ArrayList<>();
                    titleContentList.addAll(GsonUtil.getInstance().getListBean(str, ExercisesContentBean.class));
                    titleAnswerList.addAll(GsonUtil.getInstance().getListBean(answerStr, ExercisesAnswerBean.class));
                    exercisesBean.setContentList(titleContentList);
                    exercisesBean.setAnswerList(titleAnswerList);
                    exercisesBean.setJobAnswerDetailId(exercisesBean.getJobAnswerDetailId());
                    eList.add(exercisesBean);
                }
            } else {//综合题
                // Sub-questions of a combined part are collected in ccList and later placed under
                // a single wrapper, instead of joining eList directly.
                List<ExercisesBean> ccList = new ArrayList<>();
                for (int ii = 0; ii < exercisesBeans.size(); ii++) {
                    ExercisesBean exercisesBean = exercisesBeans.get(ii);
                    exercisesBean.setPartNumber(ii + 1);
                    String str = base64.BASE64ToString(exercisesBean.getTitleContent());
                    String answerStr1 = base64.BASE64ToString(exercisesBean.getAnswer());
                    exercisesBean.setTitleTypeCombination(partBean.getTitleTypeCombination());
                    if (exercisesBean.getAnswerContent().length() > 0) {
                        exercisesBean.setFinish(true);
                    }
                    LogcatUtils.LoadData("Part:" + exercisesBean.getPartCode());
                    LogcatUtils.LoadData("Id:" + exercisesBean.getQuestionId());
                    LogcatUtils.LoadData("type:" + exercisesBean.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + exercisesBean.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + exercisesBean.getAnswerScore());
                    LogcatUtils.LoadData(str);
                    LogcatUtils.LoadData(answerStr1);
                    List<ExercisesContentBean> titleContentList = new ArrayList<>();
                    List<ExercisesAnswerBean> titleAnswerList = new ArrayList<>();
                    titleContentList.addAll(GsonUtil.getInstance().getListBean(str, ExercisesContentBean.class));
                    titleAnswerList.addAll(GsonUtil.getInstance().getListBean(answerStr1, ExercisesAnswerBean.class));
                    exercisesBean.setContentList(titleContentList);
                    exercisesBean.setAnswerList(titleAnswerList);
                    ccList.add(exercisesBean);
                }
                // answered becomes true if any counted sub-question has an answer score of 0, and
                // it ends up in setAnExam. For example, types 1, 19 and 2 with scores 5, 0 and 0
                // set it true through the type-2 question, while scores 5, 0 and 3 leave it false.
                boolean answered = false;
                for (ExercisesBean eBean : ccList) {
                    // types 19 and 20 are excluded from the unscored check
                    if (eBean.getTitleType() != 19 && eBean.getTitleType() != 20) {
                        if (eBean.getAnswerScore()==0)
                        answered = true;
                    }
                }
                // The part must hold at least one question, because the first sub-question
                // supplies the wrapper's type, name, finished flag and answer id.
                int titleType = ccList.get(0).getTitleType();//题型
                String titleName = ccList.get(0).getTitleName();//题名
                boolean isFinish = ccList.get(0).isFinish();
                ExercisesBean ccBean = new ExercisesBean();
                // cont holds the number of sub-questions, for example 4 for a part with four
                // questions.
                ccBean.setCont(exercisesBeans.size());
                ccBean.setFinish(isFinish);
                ccBean.setAnswerId(ccList.get(0).getAnswerId());
                // The wrapper is always marked combination 1 and partNumber 1, whatever
                // combination value the part itself carried.
                ccBean.setTitleTypeCombination(1);
                ComprehensiveQuestionBean comprehensiveBean = new ComprehensiveQuestionBean();
                comprehensiveBean.setMaterial(partBean.getMaterial());
                comprehensiveBean.setmList(ccList);
                ccBean.setComprehensiveQuestionBean(comprehensiveBean);
                ccBean.setTitleType(titleType);
                ccBean.setPartNumber(1);
                ccBean.setAnExam(answered);
                ccBean.setTitleName(titleName);
                ccBean.setJobAnswerDetailId(exercisesBeans.get(0).getJobAnswerDetailId());
                // The part's own list is replaced by the wrapper alone, so the card bean passed to
                // the view also shows the combined part as one entry, matching eList.
                partBean.clearList();
                partBean.addList(ccBean);
                eList.add(ccBean);
            }
        }

        //题号
        for (int xh = 0; xh < eList.size(); xh++) {
            eList.get(xh).setPage(xh);
        }
        // The view is looked up only after all parsing is done, so a closed screen still costs the
        // full parse but receives nothing.
        T view = mView.get();
        if (view != null) {
            view.shouCardData(bean, eList);
        }
    }

    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }

    /**
     * Messages routed here are dropped; the view's message display is not called.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onRefresh() {

    }

}
