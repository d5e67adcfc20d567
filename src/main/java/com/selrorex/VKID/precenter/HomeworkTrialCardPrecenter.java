/*
 * Builds the answer-card data for a trial paper. fetch posts the JSON request, and loadData parses
 * the result into a HomeWorkCardBean and flattens its parts into one page-numbered ExercisesBean
 * list for the view. Questions in a part with combination flag 0 are listed individually.
 * Questions in any other part are wrapped into one grouped ExercisesBean holding the part's
 * material and the sub-question list. Title content and answers are Base64 text, decoded and
 * parsed into lists on each question. The view is held weakly and is only called while it still
 * exists.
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

public class HomeworkTrialCardPrecenter<T extends IHomeworkCardView> extends BasePrecenter {
    /**
     * Weakly held so this presenter does not keep the screen in memory; get() may return null at
     * any call.
     */
    private WeakReference<T> mView;

    public HomeworkTrialCardPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    //加载数据
    public void fetch(JsonObject json) {
        // Skips the request once the view has been collected.
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/jobanswer/answer/getTrialAnswerCardByJobDetailsId";
            doPost(url, json);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String result) {
        BASE64Utils base64Utils = new BASE64Utils();
        // The parsed parts are changed in place, and this same bean is later handed to the view
        // along with the flat list.
        HomeWorkCardBean bean = GsonUtil.getInstance().getBean(result, HomeWorkCardBean.class);
        // Collects questions from every part in order; list position later becomes the page
        // number.
        List<ExercisesBean> mExercises = new ArrayList<>();
        List<PartBean> titleMapList = bean.getTitleMapList();
        for (int m = 0; m < titleMapList.size(); m++) {
            PartBean pb = titleMapList.get(m);
            List<ExercisesBean> beans = pb.getTitleContent();
            // 0 keeps the part's questions separate; any other value merges them into one wrapper.
            if (pb.getTitleTypeCombination() == 0) {
                for (int i = 0; i < beans.size(); i++) {
                    ExercisesBean eb = beans.get(i);
                    // Numbers restart from 1 in every part, so a part of four questions is
                    // numbered 1 to 4.
                    eb.setPartNumber(i + 1);
                    eb.setTitleTypeCombination(pb.getTitleTypeCombination());
                    // Any non-empty answer content marks the question finished; empty content
                    // leaves the flag untouched.
                    if (eb.getAnswerContent().length() > 0)
                        eb.setFinish(true);
                    LogcatUtils.LoadData("Part:" + eb.getPartCode());
                    LogcatUtils.LoadData("Id:" + eb.getQuestionId());
                    LogcatUtils.LoadData("type:" + eb.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + eb.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + eb.getAnswerScore());
                    // Decodes the Base64 title content and answer into text that is then read as
                    // JSON lists.
                    String str2 = base64Utils.BASE64ToString(eb.getTitleContent());
                    String str1 = base64Utils.BASE64ToString(eb.getAnswer());

                    LogcatUtils.LoadData(str2);
                    LogcatUtils.LoadData(str1);
                    List<ExercisesContentBean> contbean = new ArrayList<>();
                    List<ExercisesAnswerBean> anbean = new ArrayList<>();
                    // Fresh ArrayLists filled with addAll give each question its own mutable
                    // content and answer lists.
                    contbean.addAll(GsonUtil.getInstance().getListBean(str2, ExercisesContentBean.class));
                    anbean.addAll(GsonUtil.getInstance().getListBean(str1, ExercisesAnswerBean.class));
                    eb.setContentList(contbean);
                    eb.setAnswerList(anbean);
                    eb.setJobAnswerDetailId(eb.getJobAnswerDetailId());
                    mExercises.add(eb);
                }
            } else {
                // Holds the part's sub-questions; these go into the wrapper rather than straight
                // into mExercises.
                List<ExercisesBean> mList = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    ExercisesBean eb = beans.get(i);
                    eb.setPartNumber(i + 1);
                    String str2 = base64Utils.BASE64ToString(eb.getTitleContent());
                    String str1 = base64Utils.BASE64ToString(eb.getAnswer());
                    eb.setTitleTypeCombination(pb.getTitleTypeCombination());
                    if (eb.getAnswerContent().length() > 0)
                        eb.setFinish(true);
                    LogcatUtils.LoadData("Part:" + eb.getPartCode());
                    LogcatUtils.LoadData("Id:" + eb.getQuestionId());
                    LogcatUtils.LoadData("type:" + eb.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + eb.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + eb.getAnswerScore());
                    LogcatUtils.LoadData(str2);
                    LogcatUtils.LoadData(str1);
                    List<ExercisesContentBean> contbean = new ArrayList<>();
                    List<ExercisesAnswerBean> anbean = new ArrayList<>();
                    contbean.addAll(GsonUtil.getInstance().getListBean(str2, ExercisesContentBean.class));
                    anbean.addAll(GsonUtil.getInstance().getListBean(str1, ExercisesAnswerBean.class));
                    eb.setContentList(contbean);
                    eb.setAnswerList(anbean);
                    mList.add(eb);
                }

                // Set to true when some sub-question whose title type is neither 19 nor 20 has an
                // answer score of 0. For example, types 3, 20 and 4 scored 2, 0 and 0 give true
                // through the last one; types 19 and 20 are ignored here.
                boolean anExam = false;
                for (int j = 0; j < mList.size(); j++) {
                    ExercisesBean eb = mList.get(j);
                    boolean bb = false;
                    if ((eb.getTitleType() == 19) || (eb.getTitleType() == 20))
                        bb = true;
                    if (!bb && (eb.getAnswerScore() == 0))
                        anExam = true;
                }

                // The first sub-question alone supplies the wrapper's type, name, finished flag
                // and answer id; a part with no questions throws IndexOutOfBoundsException at
                // get(0).
                int type = mList.get(0).getTitleType();
                String Name = mList.get(0).getTitleName();
                boolean finish = mList.get(0).isFinish();

                ExercisesBean eb = new ExercisesBean();
                // Count of sub-questions inside the group.
                eb.setCont(beans.size());
                eb.setFinish(finish);
                eb.setAnswerId(mList.get(0).getAnswerId());
                eb.setTitleTypeCombination(1);

                ComprehensiveQuestionBean comprehensiveBean = new ComprehensiveQuestionBean();
                comprehensiveBean.setMaterial(pb.getMaterial());
                comprehensiveBean.setmList(mList);

                eb.setComprehensiveQuestionBean(comprehensiveBean);
                eb.setTitleType(type);//加入组合题类型
                // Always numbered 1, as the wrapper is the single entry left in its part.
                eb.setPartNumber(1);
                eb.setAnExam(anExam);
                eb.setTitleName(Name);
                eb.setJobAnswerDetailId(beans.get(0).getJobAnswerDetailId());
                // Replaces the part's questions with the one wrapper, so the bean given to the
                // view lists a grouped part as a single entry.
                pb.clearList();
                pb.addList(eb);

                mExercises.add(eb);
            }
        }
        // Pages are numbered from 0 across all parts; one group followed by two plain questions
        // gives 0, 1 and 2.
        for (int i = 0; i < mExercises.size(); i++) {
            mExercises.get(i).setPage(i);
        }
        // One read, so the check and the call see the same object.
        T view = mView.get();
        if (view != null)
            view.shouCardData(bean, mExercises);
    }


    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {
        // Forwarded only while the view still exists.
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }


}
