/*
 * Builds the page list for correcting an assignment from an answer-card response, keeping only
 * parts whose titleTypeCombination is 1. fetch posts through the inherited doPost while a view is
 * attached. loadData decodes every exercise of such a part and folds the part into one wrapper
 * bean holding its material and sub-exercises. It then passes the card and the wrappers to
 * shouCardData. Parts with any other combination value produce no page.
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

public class HomeworkCorrectingPrecenter <T extends IHomeworkCardView> extends BasePrecenter {

    private WeakReference<T> mView;

    public HomeworkCorrectingPrecenter(T tView) {
        mView = new WeakReference<>(tView);
    }

    /**
     * 网络请求
     *
     */
    public void fetch(JsonObject jsonObject) {
        if(mView.get() != null){
            String url= "https://api.example/vkid-api/jobanswer/answer/selectJobAnswerListByJob";
            doPost(url,jsonObject);
        }
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String json) {

      if(mView.get() != null){
          BASE64Utils base64Utils =new BASE64Utils();
          HomeWorkCardBean homeWorkCardBean = GsonUtil.getInstance().getBean(json,HomeWorkCardBean.class);
          List<ExercisesBean> ExercisesList = new ArrayList<>();
          List<PartBean> partBeanList = homeWorkCardBean.getTitleMapList();
          // pageNum starts at 1 and grows by one per grouped exercise across all parts, so each
          // wrapper's page is 1 plus the grouped exercises seen so far. Example: a part of 3 then
          // a part of 2 give pages 4 and 6.
          int pageNum = 1;
          for(int i=0;i<partBeanList.size();i++) {
              PartBean partBean= partBeanList.get(i);
              List<ExercisesBean> exercisesBeanLi = partBean.getTitleContent();
              if(partBean.getTitleTypeCombination()==1){
                  List<ExercisesBean> exercisesBeanLiss = new ArrayList<>();
                  boolean isNull = false;
                  for (int k=0;k<  exercisesBeanLi.size();k++){
                      ExercisesBean exercisesBean= exercisesBeanLi.get(k);
                      exercisesBean.setTitleTypeCombination(1);
                      exercisesBean.setPartNumber(k+1);
                      pageNum = pageNum+1;
                      exercisesBean.setDoHomework(false);
                      String titleContent = base64Utils.BASE64ToString(exercisesBean.getTitleContent()) ;
                      String answer = base64Utils.BASE64ToString(exercisesBean.getAnswer() ) ;
                      // isNull records whether any sub-exercise of the part has an empty
                      // answerContent; filled ones are marked finished.
                      if (exercisesBean.getAnswerContent().length()>0){
                          exercisesBean.setFinish(true);
                      }else{
                          isNull = true;
                      }
                      LogcatUtils.LoadData("Part:"+exercisesBean.getPartCode());
                      LogcatUtils.LoadData("Id:"+exercisesBean.getQuestionId());
                      LogcatUtils.LoadData("type:"+exercisesBean.getTitleType());
                      LogcatUtils.LoadData("AnswerContent:"+exercisesBean.getAnswerContent());
                      LogcatUtils.LoadData("AnswerScore:"+exercisesBean.getAnswerScore());
                      LogcatUtils.LoadData(titleContent);
                      LogcatUtils.LoadData(answer);
                      //答案内容Exercises格式转换
                      List<ExercisesContentBean> exercisesContentBeanList = new ArrayList<ExercisesContentBean>();
                      List<ExercisesAnswerBean> exercisesAnswerBeanList = new ArrayList<ExercisesAnswerBean>();
                      // The decoded title and answer texts are parsed as JSON arrays into the bean
                      // lists the view renders.
                      exercisesContentBeanList.addAll(GsonUtil.getInstance().getListBean(titleContent,ExercisesContentBean.class));
                      exercisesAnswerBeanList.addAll(GsonUtil.getInstance().getListBean(answer,ExercisesAnswerBean.class));
                      exercisesBean.setContentList(exercisesContentBeanList);
                      exercisesBean.setAnswerList(exercisesAnswerBeanList);

                      exercisesBeanLiss.add(exercisesBean);
                  }
                  //答案内容拼接
                  int titType = exercisesBeanLiss.get(0).getTitleType();
                  String titleName = exercisesBeanLiss.get(0).getTitleName();
                  ExercisesBean exercisesBean=new ExercisesBean();
                  // setCont reads the part's exercise list before partBean.clearList runs below;
                  // the sub-exercises were already collected into exercisesBeanLiss, which the
                  // wrapper keeps.
                  exercisesBean.setCont(exercisesBeanLi.size());
                  exercisesBean.setPage(pageNum);
                  exercisesBean.setJobAnswerDetailId(exercisesBeanLiss.get(0).getJobAnswerDetailId());
                  exercisesBean.setTitleTypeCombination(1);
                  ComprehensiveQuestionBean comprehensiveQuestionBean=new ComprehensiveQuestionBean();
                  comprehensiveQuestionBean.setMaterial(partBean.getMaterial());
                  comprehensiveQuestionBean.setmList(exercisesBeanLiss);
                  exercisesBean.setComprehensiveQuestionBean(comprehensiveQuestionBean);
                  exercisesBean.setTitleType(titType);
                  exercisesBean.setPartNumber(1);
                  exercisesBean.setTitleName(titleName);
                  // One unanswered sub-exercise forces the whole group's score to 0; otherwise the
                  // wrapper keeps the score the new bean had.
                  if (isNull){
                  exercisesBean.setAnswerScore(0);
                  }
                  // The part's exercises are replaced by the wrapper so the card matches the page
                  // list.
                  partBean.clearList();
                  partBean.addList(exercisesBean);
                  ExercisesList.add(exercisesBean);
              }

          }

          // Unlike the card presenter, pages are not renumbered from 0 here; the page values set
          // above are passed on as they are.
          mView.get().shouCardData(homeWorkCardBean,ExercisesList);
      }
    }


    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void isQuit() {
        if(mView.get() != null){
            mView.get().isQuit();
        }
    }
}
