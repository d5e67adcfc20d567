/*
 * Builds the answer card for a homework preview: fetch posts a JSON body, and loadData parses the
 * reply into a HomeWorkCardBean and walks each part. Every question's Base64 content and answer
 * are decoded into lists, producing one flat list of ExercisesBean pages for the view. Each
 * question of an ordinary part (titleTypeCombination 0) becomes its own page. All questions of any
 * other part are wrapped into one combined ExercisesBean that counts as a single page. After the
 * pages are numbered from 0, the card and the page list go to shouCardData.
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

public class PreviewCardPrecenter<T extends IHomeworkCardView> extends BasePrecenter {
    private WeakReference<T> mView;

    public PreviewCardPrecenter(T view) {
        mView = new WeakReference<T>(view);
    }

    public void fetch(JsonObject object) {
        if (mView.get() != null) {
            doPost("https://app.vkid.example/vkid-api/jobanswer/answer/getTrialAnswerCardByJobTeacher",object);
        }

    }
    @Override
    public void loadData(String responseInfo) {
        // One BASE64Utils instance decodes the content and answer strings for every question in
        // the card.
        BASE64Utils mBASE64Utils = new BASE64Utils();
        HomeWorkCardBean mHomeWorkCardBean = GsonUtil.getInstance().getBean(responseInfo, HomeWorkCardBean.class);
        List<ExercisesBean> dataBeans = new ArrayList<ExercisesBean>();
        List<PartBean> mList = mHomeWorkCardBean.getTitleMapList();
        for (int i = 0; i < mList.size(); i++) {
            // isDone is reset for each part and only read for combined parts, where it becomes the
            // combined item's anExam flag.
            boolean isDone = false;//试题作答完成标志位
            PartBean mPartBean = mList.get(i);
            List<ExercisesBean> mExercisesBean_List = mPartBean.getTitleContent();

            if (mPartBean.getTitleTypeCombination() == 0) {
                //普通的题目集合
                for (int j = 0; j < mExercisesBean_List.size(); j++) {
                    ExercisesBean mExercisesBean = mExercisesBean_List.get(j);
                    // Question numbers restart at 1 in each part, so the third question of any
                    // part gets partNumber 3.
                    mExercisesBean.setPartNumber((j + 1));
                    mExercisesBean.setTitleTypeCombination(mPartBean.getTitleTypeCombination());

                    String AnswerContent = mExercisesBean.getAnswerContent();
                    // A question with any answer text is marked finished; otherwise the bean's
                    // finish flag is left as it was.
                    if (AnswerContent.length() > 0) {
                        mExercisesBean.setFinish(true);//有作答内容则设置为已完成
                    }
                    LogcatUtils.LoadData("Part:" + mExercisesBean.getPartCode());
                    LogcatUtils.LoadData("Id:" + mExercisesBean.getQuestionId());
                    LogcatUtils.LoadData("type:" + mExercisesBean.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + mExercisesBean.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + mExercisesBean.getAnswerScore());
                    // Both the question content and its answer arrive Base64-encoded and are
                    // decoded to JSON text before being parsed as lists.
                    String contentjson = mBASE64Utils.BASE64ToString(mExercisesBean.getTitleContent());
                    String answerjson = mBASE64Utils.BASE64ToString(mExercisesBean.getAnswer());
                    LogcatUtils.LoadData(contentjson);
                    LogcatUtils.LoadData(answerjson);
                    List<ExercisesContentBean> listcontent = new ArrayList<ExercisesContentBean>();
                    List<ExercisesAnswerBean> listanswer = new ArrayList<ExercisesAnswerBean>();
                    listcontent.addAll(GsonUtil.getInstance().getListBean(contentjson, ExercisesContentBean.class));
                    listanswer.addAll(GsonUtil.getInstance().getListBean(answerjson, ExercisesAnswerBean.class));
                    mExercisesBean.setContentList(listcontent);
                    mExercisesBean.setAnswerList(listanswer);
                    // Ordinary questions keep their identity: the same bean objects from the part
                    // are added to the page list.
                    dataBeans.add(mExercisesBean);
                }
            } else {
                //题目为综合题目
                List<ExercisesBean> aList = new ArrayList<ExercisesBean>();
                for (int j = 0; j < mExercisesBean_List.size(); j++) {
                    ExercisesBean mExercisesBean = mExercisesBean_List.get(j);
                    mExercisesBean.setPartNumber((j + 1));
                    String contentjson = mBASE64Utils.BASE64ToString(mExercisesBean.getTitleContent());
                    String answerjson = mBASE64Utils.BASE64ToString(mExercisesBean.getAnswer());
                    mExercisesBean.setTitleTypeCombination(mPartBean.getTitleTypeCombination());

                    String AnswerContent = mExercisesBean.getAnswerContent();
                    if (AnswerContent.length() > 0) {
                        mExercisesBean.setFinish(true);//有作答内容则设置为已完成
                    }
                    LogcatUtils.LoadData("Part:" + mExercisesBean.getPartCode());
                    LogcatUtils.LoadData("Id:" + mExercisesBean.getQuestionId());
                    LogcatUtils.LoadData("type:" + mExercisesBean.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + mExercisesBean.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + mExercisesBean.getAnswerScore());
                    LogcatUtils.LoadData(contentjson);
                    LogcatUtils.LoadData(answerjson);
                    List<ExercisesContentBean> listcontent = new ArrayList<ExercisesContentBean>();
                    List<ExercisesAnswerBean> listanswer = new ArrayList<ExercisesAnswerBean>();
                    listcontent.addAll(GsonUtil.getInstance().getListBean(contentjson, ExercisesContentBean.class));
                    listanswer.addAll(GsonUtil.getInstance().getListBean(answerjson, ExercisesAnswerBean.class));
                    mExercisesBean.setContentList(listcontent);
                    mExercisesBean.setAnswerList(listanswer);
                    aList.add(mExercisesBean);
                }
                // 题型不是19、20且得分为0时，标记isDone
                for (ExercisesBean mExercisesBean : aList) {
                    boolean itembool = false;
                    if (mExercisesBean.getTitleType() == 19 || mExercisesBean.getTitleType() == 20) {
                        itembool = true;
                    }
                    if (!itembool) {
                        if (mExercisesBean.getAnswerScore() == 0) {
                            // One qualifying zero-score question is enough, and isDone is not
                            // reset within the part. For types other than 19 and 20, scores 5, 0,
                            // 3 give true.
                            isDone = true;
                        }
                    }
                }

                // The combined item's type, title name and finish flag come from the first
                // question only, so aList must hold at least one question. A finished first
                // question marks the whole item finished even if later ones have no answer.
                int type = aList.get(0).getTitleType();
                String mTitleName = aList.get(0).getTitleName();
                boolean isFinish = aList.get(0).isFinish();

                ExercisesBean mExercisesBean = new ExercisesBean();//综合题目大项
                // setCont receives the number of questions in the part; a part with four
                // sub-questions gives 4.
                mExercisesBean.setCont(mExercisesBean_List.size());
                mExercisesBean.setFinish(isFinish);
                mExercisesBean.setAnswerId(aList.get(0).getAnswerId());
                // The combined item is flagged with 1 whatever non-zero combination value the part
                // had, and it always sits at partNumber 1.
                mExercisesBean.setTitleTypeCombination(1);
                ComprehensiveQuestionBean mComprehensiveQuestionBean = new ComprehensiveQuestionBean();
                mComprehensiveQuestionBean.setMaterial(mPartBean.getMaterial());
                mComprehensiveQuestionBean.setmList(aList);
                mExercisesBean.setComprehensiveQuestionBean(mComprehensiveQuestionBean);
                mExercisesBean.setTitleType(type);
                mExercisesBean.setPartNumber(1);
                mExercisesBean.setAnExam(isDone);
                mExercisesBean.setTitleName(mTitleName);

                mPartBean.clearList();
                mPartBean.addList(mExercisesBean);
                dataBeans.add(mExercisesBean); //综合题目作为一项加入列表
            }
        }
        // 设置每一项的页码
        for (int i = 0; i < dataBeans.size(); i++) {
            ExercisesBean mExercisesBean = dataBeans.get(i);
            // Pages are numbered from 0 in list order. An ordinary part of three questions
            // followed by one combined part gives pages 0, 1, 2 and 3.
            mExercisesBean.setPage(i);
        }
        // The view is looked up only after all parsing, so the whole card is processed even if the
        // screen has closed in the meantime.
        T view = mView.get();
        if (view != null) {
            view.shouCardData(mHomeWorkCardBean, dataBeans);
        }
    }

    /**
     * showMsg, onRefresh and isQuit are empty, so the view gets no message or quit signal from
     * this presenter.
     */
    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void isQuit() {

    }
}
