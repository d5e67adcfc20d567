/*
 * Turns an answer-card response into the flat list of pages a homework view shows. It makes one
 * page per standalone exercise and one per grouped part. fetch posts through the inherited doPost
 * while a view is attached. loadData takes a response JSON string, decodes each exercise's Base64
 * title and answer, folds each part whose titleTypeCombination is not 0 into one wrapper bean,
 * numbers the pages in order and hands the card and the list to the view.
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

public class HomeworkCardPrecenter <T extends IHomeworkCardView> extends BasePrecenter {

    /**
     * Held weakly so the presenter does not keep a closed view alive; get() then returns null,
     * hence the checks before each call.
     */
    private WeakReference<T> mView;

    public HomeworkCardPrecenter(T tView) {
        mView = new WeakReference<>(tView);
    }

    /**
     * 网络请求
     *
     */
    public void fetch(JsonObject  jsonObject) {
        // No request is sent once the view is gone, since its result would have nowhere to go.
        if(mView.get() != null){
            String url= "https://api.example/vkid-api/jobanswer/answer/getAnswerCard";
            doPost(url,jsonObject);
        }
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String json) {
        HomeWorkCardBean homeWorkCardBean= GsonUtil.getInstance().getBean(json,HomeWorkCardBean.class);
        List<PartBean> partBeanList = homeWorkCardBean.getTitleMapList();
        BASE64Utils base64Utils=new BASE64Utils();
        List<ExercisesBean> exercisesBeanList = new ArrayList<ExercisesBean>();
        for(int i=0;i<partBeanList.size();i++) {
            PartBean partBean= partBeanList.get(i);
            // The exercises are copied into a list of this method's own, which the later setCont
            // and getJobAnswerDetailId reads use after partBean.clearList and addList have run.
            List<ExercisesBean> exercisesBeanLi = new ArrayList<ExercisesBean>(partBean.getTitleContent());
            // Combination 0 makes each exercise its own page, numbered by its 1-based position in
            // the part, e.g. the third exercise gets partNumber 3.
            if(partBean.getTitleTypeCombination()==0){
                for (int k=0;k<  exercisesBeanLi.size();k++){
                    ExercisesBean exercisesBean= exercisesBeanLi.get(k);
                    exercisesBean.setPartNumber(k+1);
                    exercisesBean.setTitleTypeCombination(partBean.getTitleTypeCombination());
                    // Any non-empty answerContent marks the exercise finished; otherwise isFinish
                    // keeps the value the bean already had.
                    if (exercisesBean.getAnswerContent().length()>0){
                        exercisesBean.setFinish(true);
                    }
                LogcatUtils.LoadData("Part:"+exercisesBean.getPartCode());
                LogcatUtils.LoadData("Id:"+exercisesBean.getQuestionId());
                LogcatUtils.LoadData("type:"+exercisesBean.getTitleType());
                LogcatUtils.LoadData("AnswerContent:"+exercisesBean.getAnswerContent());
                LogcatUtils.LoadData("AnswerScore:"+exercisesBean.getAnswerScore());
                    // The decoded title and answer texts are parsed as JSON arrays into the
                    // content and answer bean lists the view renders.
                    String titleContent = base64Utils.BASE64ToString(exercisesBean.getTitleContent());
                    String answer = base64Utils.BASE64ToString(exercisesBean.getAnswer() );
                LogcatUtils.LoadData(titleContent);
                LogcatUtils.LoadData(answer);

                List<ExercisesContentBean> exercisesContentBeanList = new ArrayList<ExercisesContentBean>();
                List<ExercisesAnswerBean> exercisesAnswerBeanList = new ArrayList<ExercisesAnswerBean>();
                exercisesContentBeanList.addAll(GsonUtil.getInstance().getListBean(titleContent,ExercisesContentBean.class));
                exercisesAnswerBeanList.addAll(GsonUtil.getInstance().getListBean(answer,ExercisesAnswerBean.class));
                exercisesBean.setContentList(exercisesContentBeanList);
                exercisesBean.setAnswerList(exercisesAnswerBeanList);
                exercisesBean.setJobAnswerDetailId(exercisesBean.getJobAnswerDetailId());

                exercisesBeanList.add(exercisesBean);
            }
            }
            else{
                // Any other combination value groups the part: each exercise is decoded the same
                // way and numbered 1..n, then the group is folded into one wrapper page.
                List<ExercisesBean> exercisesBeanLiss = new ArrayList<ExercisesBean>();
                for (int k=0;k<  exercisesBeanLi.size();k++){
                    ExercisesBean exercisesBean= exercisesBeanLi.get(k);
                    exercisesBean.setPartNumber(k+1);

                    String titleContent = base64Utils.BASE64ToString(exercisesBean.getTitleContent() );
                    String answer = base64Utils.BASE64ToString(exercisesBean.getAnswer() );
                    exercisesBean.setTitleTypeCombination(partBean.getTitleTypeCombination());
                    if (exercisesBean.getAnswerContent().length()>0){
                        exercisesBean.setFinish(true);
                    }
                    LogcatUtils.LoadData("Part:"+exercisesBean.getPartCode());
                    LogcatUtils.LoadData("Id:"+exercisesBean.getQuestionId());
                    LogcatUtils.LoadData("type:"+exercisesBean.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:"+exercisesBean.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:"+exercisesBean.getAnswerScore());
                    LogcatUtils.LoadData(titleContent);
                    LogcatUtils.LoadData(answer);
                    List<ExercisesContentBean> exercisesContentBeanList = new ArrayList<ExercisesContentBean>();
                    List<ExercisesAnswerBean> exercisesAnswerBeanList = new ArrayList<ExercisesAnswerBean>();
                    exercisesContentBeanList.addAll(GsonUtil.getInstance().getListBean(titleContent,ExercisesContentBean.class));
                    exercisesAnswerBeanList.addAll(GsonUtil.getInstance().getListBean(answer,ExercisesAnswerBean.class));
                    exercisesBean.setContentList(exercisesContentBeanList);
                    exercisesBean.setAnswerList(exercisesAnswerBeanList);
                    exercisesBeanLiss.add(exercisesBean);
                }
                //SubjectiveQuestion
                boolean isAnExams=false;
                // isAnExams is true if any exercise whose title type is neither 19 nor 20 has an
                // answer score of 0. Example: types 1 and 19 with scores 5 and 0 give false,
                // because the 0 belongs to type 19; types 1 and 2 with scores 5 and 0 give true.
                for( ExercisesBean a: exercisesBeanLiss){
                    boolean isSubjectiveQuestion = a.getTitleType() == 19 || a.getTitleType() == 20;

                    if(!isSubjectiveQuestion) {
                        if(a.getAnswerScore() == 0) {
                            isAnExams = true;
                        }
                    }
                }


                // The wrapper's title type, name, finish state and answer id come from the part's
                // first exercise, so a grouped part needs at least one exercise.
                int titType=exercisesBeanLiss.get(0).getTitleType();
                String titleName = exercisesBeanLiss.get(0).getTitleName();
                boolean isFinish = exercisesBeanLiss.get(0).isFinish();
                ExercisesBean exercisesBean=new ExercisesBean();
                // cont holds how many exercises the group has; the wrapper is always partNumber 1
                // and combination 1 and carries the material and decoded exercises.
                exercisesBean.setCont(exercisesBeanLi.size());
                exercisesBean.setFinish(isFinish);
                exercisesBean.setAnswerId(exercisesBeanLiss.get(0).getAnswerId());
                exercisesBean.setTitleTypeCombination(1);
                ComprehensiveQuestionBean comprehensiveQuestionBean=new ComprehensiveQuestionBean();
                comprehensiveQuestionBean.setMaterial(partBean.getMaterial());
                comprehensiveQuestionBean.setmList(exercisesBeanLiss);
                exercisesBean.setComprehensiveQuestionBean(comprehensiveQuestionBean);
                exercisesBean.setTitleType(titType);
                exercisesBean.setPartNumber(1);
                exercisesBean.setAnExam(isAnExams);
                exercisesBean.setTitleName(titleName);
                exercisesBean.setJobAnswerDetailId(exercisesBeanLi.get(0).getJobAnswerDetailId());
                // The part's exercises are replaced by the wrapper, so the card handed to the view
                // matches the page list.
                partBean.clearList();
                partBean.addList(exercisesBean);
                exercisesBeanList.add(exercisesBean);
            }

        }
        // Pages are numbered from 0 in final order. Example: a standalone part of 3 exercises
        // followed by a grouped part of 4 gives pages 0 to 3, the wrapper being page 3.
        for (int i=0;i<exercisesBeanList.size();i++){
            exercisesBeanList.get(i).setPage(i);
        }

        // Read once into a local so the null check and the call use the same reference.
        T view = mView.get();
        if (view != null) {
            view.shouCardData(homeWorkCardBean,exercisesBeanList);
        }
    }
    @Override
    public void showMsg(String msg) {

    }

    /**
     * Forwards the quit signal only while the view is attached.
     */
    @Override
    public void isQuit() {
        if (mView.get() != null) {
            mView.get().isQuit();
        }
    }
}
