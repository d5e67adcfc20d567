/*
 * Builds the answer-card data for a test paper. fetch posts a JSON request, and loadData parses
 * the result into a HomeWorkCardBean, then walks its parts to build one flat, page-numbered list
 * of ExercisesBean for the view. A part whose combination flag is 0 adds each of its questions on
 * its own. Any other part is collapsed into a single wrapper question that carries the part's
 * material and its sub-questions. Each question's title content and answer arrive as Base64 text,
 * which is decoded and parsed into content and answer lists. The view is held weakly, and every
 * call into it is skipped once it has been collected.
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

public class HomeworkTestCardPrecenter<T extends IHomeworkCardView> extends BasePrecenter {
    /**
     * Weak reference so the presenter does not keep a closed screen alive; every use must allow
     * get() to return null.
     */
    private WeakReference<T> mView;

    public HomeworkTestCardPrecenter(T view) {
        mView = new WeakReference<>(view);
    }

    //加载数据
    public void fetch(JsonObject json) {
        // No request is sent once the view has been collected.
        if (mView.get() != null) {
            String url = "https://app.example/vkid-api/jobanswer/answer/getTestAnswerCardByJobDetailsId";
            doPost(url, json);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void loadData(String result) {
        BASE64Utils base64Utils = new BASE64Utils();
        // The beans from this parse are changed in place below, and the same bean is later passed
        // to the view, so the view sees the rewritten parts.
        HomeWorkCardBean bean = GsonUtil.getInstance().getBean(result, HomeWorkCardBean.class);
        // Flat list over all parts, in part order; its order becomes the card's page order.
        List<ExercisesBean> mExercises = new ArrayList<>();
        List<PartBean> titleMapList = bean.getTitleMapList();
        for (int m = 0; m < titleMapList.size(); m++) {
            PartBean pb = titleMapList.get(m);
            List<ExercisesBean> beans = pb.getTitleContent();
            // Flag 0 means the part's questions are listed one by one; any other value groups them
            // into one entry.
            if (pb.getTitleTypeCombination() == 0) {
                for (int i = 0; i < beans.size(); i++) {
                    ExercisesBean eb = beans.get(i);
                    // Numbering restarts at 1 in each part, so a part with three questions gives
                    // 1, 2, 3.
                    eb.setPartNumber(i + 1);
                    eb.setTitleTypeCombination(pb.getTitleTypeCombination());
                    // A question is marked finished when its answer content has at least one
                    // character; for an empty string setFinish is not called.
                    if (eb.getAnswerContent().length() > 0)
                        eb.setFinish(true);
                    LogcatUtils.LoadData("Part:" + eb.getPartCode());
                    LogcatUtils.LoadData("Id:" + eb.getQuestionId());
                    LogcatUtils.LoadData("type:" + eb.getTitleType());
                    LogcatUtils.LoadData("AnswerContent:" + eb.getAnswerContent());
                    LogcatUtils.LoadData("AnswerScore:" + eb.getAnswerScore());
                    // Both fields are Base64 text; the decoded strings are parsed below as JSON
                    // lists.
                    String str2 = base64Utils.BASE64ToString(eb.getTitleContent());
                    String str1 = base64Utils.BASE64ToString(eb.getAnswer());

                    LogcatUtils.LoadData(str2);
                    LogcatUtils.LoadData(str1);
                    List<ExercisesContentBean> contbean = new ArrayList<>();
                    List<ExercisesAnswerBean> anbean = new ArrayList<>();
                    // addAll into new ArrayLists gives each question its own mutable lists.
                    contbean.addAll(GsonUtil.getInstance().getListBean(str2, ExercisesContentBean.class));
                    anbean.addAll(GsonUtil.getInstance().getListBean(str1, ExercisesAnswerBean.class));
                    eb.setContentList(contbean);
                    eb.setAnswerList(anbean);
                    eb.setJobAnswerDetailId(eb.getJobAnswerDetailId());
                    mExercises.add(eb);
                }
            } else {
                // Sub-questions of a grouped part; they are stored inside the wrapper and are not
                // added to mExercises themselves.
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

                // anExam becomes true if any sub-question outside title types 19 and 20 has an
                // answer score of 0. For example, scores 5 (type 1), 0 (type 19) and 0 (type 2)
                // give true because of the third; a score of 0 on type 19 or 20 alone never sets
                // it.
                boolean anExam = false;
                for (int j = 0; j < mList.size(); j++) {
                    ExercisesBean eb = mList.get(j);
                    boolean bb = false;
                    if ((eb.getTitleType() == 19) || (eb.getTitleType() == 20))
                        bb = true;
                    if (!bb && (eb.getAnswerScore() == 0))
                        anExam = true;
                }

                // Type, name, finished flag and answer id of the wrapper come from the first
                // sub-question only; an empty part makes get(0) throw IndexOutOfBoundsException.
                int type = mList.get(0).getTitleType();
                String Name = mList.get(0).getTitleName();
                boolean finish = mList.get(0).isFinish();

                ExercisesBean eb = new ExercisesBean();
                // Records how many sub-questions the group holds.
                eb.setCont(beans.size());
                eb.setFinish(finish);
                eb.setAnswerId(mList.get(0).getAnswerId());
                eb.setTitleTypeCombination(1);

                ComprehensiveQuestionBean comprehensiveBean = new ComprehensiveQuestionBean();
                comprehensiveBean.setMaterial(pb.getMaterial());
                comprehensiveBean.setmList(mList);

                eb.setComprehensiveQuestionBean(comprehensiveBean);
                eb.setTitleType(type);//加入组合题类型
                // The wrapper is numbered 1 because it is the only entry left in its part.
                eb.setPartNumber(1);
                eb.setAnExam(anExam);
                eb.setTitleName(Name);
                eb.setJobAnswerDetailId(beans.get(0).getJobAnswerDetailId());
                // The part's own list is replaced by the single wrapper, so the HomeWorkCardBean
                // handed to the view shows a grouped part as one entry.
                pb.clearList();
                pb.addList(eb);

                mExercises.add(eb);

            }
        }
        // Page index is 0-based across the whole card: two plain questions followed by one group
        // give pages 0, 1 and 2.
        for (int i = 0; i < mExercises.size(); i++) {
            mExercises.get(i).setPage(i);
        }
        // Read once so that the null check and the call use the same reference.
        T view = mView.get();
        if (view != null)
            view.shouCardData(bean, mExercises);
    }


    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {
        // The message reaches the view only while the view is alive.
        if (mView.get() != null) {
            mView.get().showMsg(msg);
        }
    }

}
