/*
 * Requests an error-answer card from the AI job-answer endpoint and turns the returned
 * HomeWorkCardBean into a flat, ordered list of pages for an IHomeworkCardView. fetch sends the
 * JSON body through the inherited doPost. loadData decodes each question's Base64 title and answer
 * into bean lists. It keeps every question of a plain part as its own page and folds each combined
 * part into a single composite ExercisesBean. Pages are then numbered in order and handed to the
 * view together with the card, and every view call first checks that the weakly held view still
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

public class ErrorHomeworkCardAIPrecenter<T extends IHomeworkCardView> extends BasePrecenter{
    /**
     * Weak so this presenter does not keep a closed screen alive; each use re-reads it and may get
     * null.
     */
    private WeakReference<T> mView;
    public ErrorHomeworkCardAIPrecenter(T view) {
        mView = new WeakReference<>(view);
    }
    public void fetch(JsonObject object) {
        // No request is sent once the view has been collected.
        if (mView.get() != null) {
            doPost("https://api.example/vkid-api/education/jobAnswerAi/getErrorAnswerAICardByJobDetailsId", object);
        }
    }

    @Override
    public void loadData(String data) {
        //解析
        BASE64Utils base64Utils = new BASE64Utils();
        // The parts inside this bean are mutated in place below, so the same object later given to
        // the view carries the added lists, page numbers and reset answers.
        HomeWorkCardBean homeWorkCardBean = GsonUtil.getInstance().getBean(data, HomeWorkCardBean.class);
        // Ordered pages for the view: one entry per plain question and one per combined part,
        // following the order of the response.
        List<ExercisesBean> mlistPage = new ArrayList<>();
        List<PartBean> titleMapList = homeWorkCardBean.getTitleMapList();
        for (int position = 0; position < titleMapList.size(); position++) {
            PartBean partBean = titleMapList.get(position);
            List<ExercisesBean> childs = partBean.getTitleContent();
            // A titleTypeCombination of 0 marks a plain part whose questions each become a page;
            // any other value takes the combined path.
            if (partBean.getTitleTypeCombination() == 0) {
                for (int i = 0; i < childs.size(); i++) {
                    ExercisesBean entity = childs.get(i);
                    entity.setTitleTypeCombination(partBean.getTitleTypeCombination());
                    // Plain questions go to the view with empty answer text and a score of -1,
                    // whatever the response carried for them.
                    entity.setAnswerContent("");
                    entity.setAnswerScore(-1);
                    // Numbering restarts at 1 in every part, so a part of three questions is
                    // numbered 1, 2 and 3.
                    entity.setPartNumber(i + 1);
                    // Title and answer arrive Base64 encoded; the decoded text is parsed as a JSON
                    // array into the content and answer lists below.
                    String content = base64Utils.BASE64ToString(entity.getTitleContent());
                    String answer = base64Utils.BASE64ToString(entity.getAnswer());
                    LogcatUtils.LoadData("Part:" + entity.getPartCode());
                    LogcatUtils.LoadData("Id:" + entity.getQuestionId());
                    LogcatUtils.LoadData("type:" + entity.getTitleType());
                    LogcatUtils.LoadData(content);
                    LogcatUtils.LoadData(answer);
                    List<ExercisesContentBean> EssenceList = new ArrayList<>();
                    List<ExercisesAnswerBean> AnswerList = new ArrayList<>();
                    // addAll copies the parsed items into lists built here, so the bean holds
                    // these ArrayLists rather than the ones getListBean returned.
                    EssenceList.addAll(GsonUtil.getInstance().getListBean(content, ExercisesContentBean.class));
                    AnswerList.addAll(GsonUtil.getInstance().getListBean(answer, ExercisesAnswerBean.class));
                    entity.setContentList(EssenceList);
                    entity.setAnswerList(AnswerList);
                    mlistPage.add(entity);
                }
            } else {
                // Children of a combined part are gathered into a separate list, so they stay with
                // the composite after the part itself is reset by clearList further down.
                List<ExercisesBean> mlist = new ArrayList<>();
                for (int i = 0; i < childs.size(); i++) {
                    ExercisesBean entity = childs.get(i);
                    entity.setPartNumber(i + 1);
                    String content = base64Utils.BASE64ToString(entity.getTitleContent());
                    String answer = base64Utils.BASE64ToString(entity.getAnswer());
                    entity.setTitleTypeCombination(partBean.getTitleTypeCombination());
                    // Answers are kept on this path, and a non-empty answer marks the child
                    // finished; getAnswerContent must not be null here.
                    if (entity.getAnswerContent().length() > 0) {
                        entity.setFinish(true);
                    }
                    LogcatUtils.LoadData("Part:" + entity.getPartCode());
                    LogcatUtils.LoadData("Id:" + entity.getQuestionId());
                    LogcatUtils.LoadData("type:" + entity.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + entity.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + entity.getAnswerScore());
                    LogcatUtils.LoadData(content);
                    LogcatUtils.LoadData(answer);
                    List<ExercisesContentBean> EssenceList = new ArrayList<>();
                    List<ExercisesAnswerBean> AnswerList = new ArrayList<>();
                    EssenceList.addAll(GsonUtil.getInstance().getListBean(content, ExercisesContentBean.class));
                    AnswerList.addAll(GsonUtil.getInstance().getListBean(answer, ExercisesAnswerBean.class));
                    entity.setContentList(EssenceList);
                    entity.setAnswerList(AnswerList);
                    mlist.add(entity);
                }
                //综合题：任一非19/20类型的小题得分为0时标记
                boolean exam = false;
                // For example, children of types 1 and 19 scored 3 and 0 leave the flag false,
                // while types 1 and 5 scored 3 and 0 set it; a score of -1 never counts.
                for (ExercisesBean d : mlist) {
                    boolean isEssay = (d.getTitleType() == 19 || d.getTitleType() == 20);
                    if (!isEssay) {
                        if (d.getAnswerScore() == 0) {
                            exam = true;
                        }
                    }
                }
                // Type, title name, finish state and answer id of the composite come from the
                // first child only, so a combined part must hold at least one question.
                int type = mlist.get(0).getTitleType();
                String TitleName = mlist.get(0).getTitleName();
                boolean isFinish = mlist.get(0).isFinish();
                ExercisesBean comprehensiveQ = new ExercisesBean();
                // setCont records how many questions the composite wraps, e.g. 4 for a
                // four-question part.
                comprehensiveQ.setCont(childs.size());
                comprehensiveQ.setFinish(isFinish);
                comprehensiveQ.setAnswerId(mlist.get(0).getAnswerId());
                // A composite always carries combination 1 and part number 1, whatever value the
                // part itself had.
                comprehensiveQ.setTitleTypeCombination(1);
                ComprehensiveQuestionBean comprehensiveQuestion = new ComprehensiveQuestionBean();
                // The part's shared material and its child list travel together in a
                // ComprehensiveQuestionBean attached to the composite.
                comprehensiveQuestion.setMaterial(partBean.getMaterial());
                comprehensiveQuestion.setmList(mlist);
                comprehensiveQ.setComprehensiveQuestionBean(comprehensiveQuestion);
                comprehensiveQ.setTitleType(type);
                comprehensiveQ.setPartNumber(1);
                comprehensiveQ.setAnExam(exam);
                comprehensiveQ.setTitleName(TitleName);
                comprehensiveQ.setJobAnswerDetailId(childs.get(0).getJobAnswerDetailId());
                // Replaces the part's contents with the composite, so the card bean given to the
                // view holds one entry for this part.
                partBean.clearList();
                partBean.addList(comprehensiveQ);
                mlistPage.add(comprehensiveQ);
            }
        }
        // Page indexes are positions in mlistPage, so they are set only after every part is
        // processed: a plain part of 3 followed by a combined part of 4 gives pages 0 to 3, with
        // the composite on page 3.
        for (int page = 0; page < mlistPage.size(); page++) {
            mlistPage.get(page).setPage(page);
        }
        // The response is dropped if the view is no longer reachable.
        if (mView.get() != null) {
            mView.get().shouCardData(homeWorkCardBean, mlistPage);
        }
    }

    @Override
    public void showMsg(String msg) {
        // Messages are forwarded only while the view is alive.
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

    /**
     * The quit and refresh hooks are empty, so these signals do nothing for this screen.
     */
    @Override
    public void isQuit() {

    }

    @Override
    public void onRefresh() {

    }
}
