/*
 * Base activity for a homework answer-card screen that shows one exercise at a time and submits
 * the whole set. showExercise picks a fragment class from the exercise's title type and swaps it
 * into a single container. The list helpers check completion, find the next unfinished item, reset
 * answers for a second pass and pick the items for error correction. onSubmitAll and onSubmitAllAI
 * send the answer id and details id through a presenter. The success callback stores the result
 * map in mapNew and posts message 10001, and the handler then reads that map to decide which
 * closing dialog to show.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.ActivityTaskManager;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Base.BasePermissionActivity;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.FirstAnswerCommitAIPrecenter;
import com.selrorex.VKID.precenter.FirstAnswerCommitPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IFirstAnswerCommitView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class HomeworkCardExerciseControl extends BasePermissionActivity implements IFirstAnswerCommitView {
    /**
     * Result map from the last successful submission, written by sendMsg just before it posts
     * message 10001 and read by the handler when that message runs.
     */
    private Map mapNew;

    /**
     * Details id of the current submission, saved so the request body and later steps use the same
     * value.
     */
    private String newDetailsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    //显示提示弹窗
    public void showHint() {
        CommonDialogFragment1 commonDialogFragment1 = new CommonDialogFragment1();
        commonDialogFragment1.setCenterText("存在未通过的权限,请在设置-权限管理中给予所需要的权限");
        commonDialogFragment1.setImgType(2);
        commonDialogFragment1.setOnLeftListener(v -> {
            commonDialogFragment1.dismiss();
            finish();
        });
        commonDialogFragment1.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Maps titleType to a fragment class: types 10 and 11 share ExercisesType10Fragment, and any
     * value outside 0 to 20, such as -1 or 21, falls back to ExercisesType0Fragment.
     */
    public void showExercise(ExercisesBean bean) {
        switch (bean.getTitleType()) {
            case 0:
                selectFragment(new ExercisesType0Fragment(), bean);
                break;
            case 1:
                selectFragment(new ExercisesType1Fragment(), bean);
                break;
            case 2:
                selectFragment(new ExercisesType2Fragment(), bean);
                break;
            case 3:
                selectFragment(new ExercisesType3Fragment(), bean);
                break;
            case 4:
                selectFragment(new ExercisesType4Fragment(), bean);
                break;
            case 5:
                selectFragment(new ExercisesType5Fragment(), bean);
                break;
            case 6:
                selectFragment(new ExercisesType6Fragment(), bean);
                break;
            case 7:
                selectFragment(new ExercisesType7Fragment(), bean);
                break;
            case 8:
                selectFragment(new ExercisesType8Fragment(), bean);
                break;
            case 9:
                selectFragment(new ExercisesType9Fragment(), bean);
                break;
            case 10:
            case 11:
                selectFragment(new ExercisesType10Fragment(), bean);
                break;
            case 12:
                selectFragment(new ExercisesType12Fragment(), bean);
                break;
            case 13:
                selectFragment(new ExercisesType13Fragment(), bean);
                break;
            case 14:
                selectFragment(new ExercisesType14Fragment(), bean);
                break;
            case 15:
                selectFragment(new ExercisesType15Fragment(), bean);
                break;
            case 16:
                selectFragment(new ExercisesType16Fragment(), bean);
                break;
            case 17:
                selectFragment(new ExercisesType17Fragment(), bean);
                break;
            case 18:
                selectFragment(new ExercisesType18Fragment(), bean);
                break;
            case 19:
                selectFragment(new ExercisesType19Fragment(), bean);
                break;
            case 20:
                selectFragment(new ExercisesType20Fragment(), bean);
                break;
            default:
                selectFragment(new ExercisesType0Fragment(), bean);
                break;
        }
    }

    //选择Fragment
    private void selectFragment(BaseFragment baseFragment, ExercisesBean bean) {
        // Each fragment gets the exercise under the key "bean", so the fragments must read that
        // same key.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        baseFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes the fragment already in the container, so only one exercise is shown at
        // a time; commit() throws IllegalStateException if it runs after the activity has saved
        // its state.
        transaction.replace(R.id.lf_homework_card_exercise, baseFragment);
        transaction.commit();
    }


    /**
     * Submits through FirstAnswerCommitPrecenter; onSubmitAllAI is the same flow with
     * FirstAnswerCommitAIPrecenter. If any item is unfinished, only a toast is shown and nothing
     * is sent.
     */
    public void onSubmitAll(List<ExercisesBean> mListData, String newDetailsId) {
        if (!isSubmit(mListData)) {
            showToast("存在未答的题目,请做答后再进行提交");
            return;
        }
        this.newDetailsId = newDetailsId;
        //所有的提交
        String jobUserId = "";
        // The request id is the answer id of the first exercise; an empty list passes isSubmit, so
        // the id is sent as an empty string.
        if (mListData.size() > 0)
            jobUserId = mListData.get(0).getAnswerId();
        if (!isSubmit(mListData)) {
            showSubmitHint();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", jobUserId);
        jsonObject.addProperty("detailsId", this.newDetailsId);

        // The progress dialog opened here is closed by isFirstSubmitOk on success or by showMsg
        // otherwise.
        showProgressDialog();
        FirstAnswerCommitPrecenter firstAnswerCommitPrecenter = new FirstAnswerCommitPrecenter(HomeworkCardExerciseControl.this);
        firstAnswerCommitPrecenter.fetch(jsonObject);
    }

    public void onSubmitAllAI(List<ExercisesBean> mListData, String newDetailsId) {
        if (!isSubmit(mListData)) {
            showToast("存在未答的题目,请做答后再进行提交");
            return;
        }
        this.newDetailsId = newDetailsId;
        //所有的提交
        String jobUserId = "";
        if (mListData.size() > 0)
            jobUserId = mListData.get(0).getAnswerId();
        if (!isSubmit(mListData)) {
            showSubmitHint();
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", jobUserId);
        jsonObject.addProperty("detailsId", this.newDetailsId);

        showProgressDialog();
        FirstAnswerCommitAIPrecenter precenter = new FirstAnswerCommitAIPrecenter(HomeworkCardExerciseControl.this);
        precenter.fetch(jsonObject);
    }


    //判断是否提交完
    public boolean isSubmit(List<ExercisesBean> mList) {
        for (ExercisesBean mExercisesBean : mList) {
            LogcatUtils.showTest("mExercisesBean:" + mExercisesBean.isFinish());
            if (!mExercisesBean.isFinish()) {
                return false;
            }
        }
        return true;
    }

    //获取下一题目
    public ExercisesBean getContinueBean(List<ExercisesBean> mList) {
        // Returns the first unfinished exercise in list order, or null when all are finished or
        // the list is empty.
        for (ExercisesBean myaExercisesBean : mList) {
            if (!myaExercisesBean.isFinish()) {
                return myaExercisesBean;
            }
        }
        return null;
    }


    //第二次初始化数据
    public void cleanData(List<ExercisesBean> mList) {
        // Prepares the list for a second attempt. Single questions (combination 0) get their
        // answer text cleared but keep their finish flag; combined questions are marked
        // unfinished, and every sub-question in their comprehensive list is cleared, so that list
        // must be non-null for combined items.
        for (ExercisesBean mBean : mList) {
            if (mBean.getTitleTypeCombination() == 0) {
                mBean.setDoHomework(true);
                mBean.setAnswerContent("");
            } else {
                mBean.setFinish(false);
                mBean.setDoHomework(true);
                for (ExercisesBean bean : mBean.getComprehensiveQuestionBean().getmList()) {
                    bean.setDoHomework(true);
                    bean.setAnswerContent("");
                }
            }
        }
    }

    //获取题目
    public List<ExercisesBean> getErrorCorrectList(List<ExercisesBean> mList) {
        // Selects the items to redo. For single questions, types 7 and 15 are kept when
        // answerScore is 1, and every other type is kept when answerScore is 0; for example, type
        // 3 with score 0 is kept while type 7 with score 0 is not. Combined questions are kept
        // when isAnExam is true.
        List<ExercisesBean> list = new ArrayList<>();
        for (ExercisesBean mBean : mList) {
            if (mBean.getTitleTypeCombination() == 0) {
                if (mBean.getTitleType() == 7 || mBean.getTitleType() == 15) {
                    if (mBean.getAnswerScore() == 1) {
                        list.add(mBean);
                    }
                } else {
                    if (mBean.getAnswerScore() == 0) {
                        list.add(mBean);
                    }
                }
            } else {
                if (mBean.isAnExam()) {
                    list.add(mBean);
                }
            }
        }
        return list;
    }

    //显示全部交卷提示
    private void showSubmitHint() {
        CommonDialogFragment1 commonDialogFragment1 = new CommonDialogFragment1();
        commonDialogFragment1.setCenterText("存在没有提交的题目");
        commonDialogFragment1.setImgType(2);
        commonDialogFragment1.setOnLeftListener(v -> {
            commonDialogFragment1.dismiss();
        });
        commonDialogFragment1.show(getSupportFragmentManager(), TAG);
    }
    
    //显示未做答提示
    private void showSmallSubmitHint() {
        CommonDialogFragment1 commonDialogFragment1 = new CommonDialogFragment1();
        commonDialogFragment1.setCenterText("你还没有做答");
        commonDialogFragment1.setImgType(2);
        commonDialogFragment1.setOnLeftListener(v -> {
            commonDialogFragment1.dismiss();
        });
        commonDialogFragment1.show(getSupportFragmentManager(), TAG);
    }


    @Override
    public void isFirstSubmitOk(Map map) {
        dismissProgressDialog();
        sendMsg(map);
    }

    private void sendMsg(Map mapNew) {
        // The map is stored in the field before the message is sent, because the handler reads
        // mapNew and not the message.
        this.mapNew = mapNew;
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                // A customFlag of "1" opens the questionnaire prompt; any other value, including a
                // missing key, shows the all-done message instead.
                if ("1".equals(mapNew.get("customFlag"))) {
                    jumpQuestionDialog(mapNew);
                } else {
                    showIsErrorMsg("太棒啦~已全部答完");
                }
            }
        }
    };

    //跳转调查问卷
    private void jumpQuestionDialog(Map map) {
        CommonDialogFragment2 commonDialogFragment2 = new CommonDialogFragment2();
        commonDialogFragment2.setContent("是否查看调查问卷？");
        commonDialogFragment2.setLBtnText("取消");
        commonDialogFragment2.setRBtnText("参加");
        commonDialogFragment2.setImgType(0);
        // Both buttons finish this activity and remove HomeworkDetailedActivity through
        // ActivityTaskManager; the right button first starts QuestionActivity so it opens before
        // this screen closes.
        commonDialogFragment2.setOnRightListener(v -> {
            jumpQuestionActivity(map);
            commonDialogFragment2.dismiss();
            finish();
            ActivityTaskManager.getInstance().removeActivity("HomeworkDetailedActivity");
        });
        commonDialogFragment2.setOnLeftListener(v -> {
            commonDialogFragment2.dismiss();
            finish();
            ActivityTaskManager.getInstance().removeActivity("HomeworkDetailedActivity");
        });
        commonDialogFragment2.show(getSupportFragmentManager(), TAG);
    }


    //跳转调查问卷
    private void jumpQuestionActivity(Map map) {
        Intent intent = new Intent(HomeworkCardExerciseControl.this, QuestionActivity.class);
        // The map goes to QuestionActivity as one JSON string made by fastjson under the key
        // "map", so the receiver must parse it back.
        intent.putExtra("map", JSON.toJSONString(map));
        startActivity(intent);
    }


    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }


}
