/*
 * Runs a retry session over a student's wrong exercises: it loads the card for the detailsId from
 * the intent, shows the exercises one at a time and sends each answer back. getCardData picks a
 * plain or AI presenter by AIFlag, and the presenter calls shouCardData, which fills
 * mExercisesList and posts message 10001 so that initCard shows the first exercise. The check
 * button submits through checkSubmitExercise and SubmitRetakeExercise. A successful submit calls
 * isSucceed, which posts 10002, and hideCheck then marks the exercise finished and swaps the check
 * button for next. The field page indexes mExercisesList in every one of these steps.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.HomeworkCardAdapter;
import com.selrorex.VKID.Base.CommonDialogFragment2;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.HomeWorkCardBean;
import com.selrorex.VKID.Event.MessageEvent;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ErrorHomeworkCardAIPrecenter;
import com.selrorex.VKID.precenter.ErrorHomeworkCardPrecenter;
import com.selrorex.VKID.precenter.SubmitCorrectExerciseAIListPrecenter;
import com.selrorex.VKID.precenter.SubmitCorrectExerciseAIPrecenter;
import com.selrorex.VKID.precenter.SubmitCorrectExerciseListPrecenter;
import com.selrorex.VKID.precenter.SubmitCorrectExercisePrecenter;
import com.selrorex.VKID.precenter.SubmitCorrectExerciseVoiceAIPrecenter;
import com.selrorex.VKID.precenter.SubmitCorrectExerciseVoicePrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IHomeworkCardView;
import com.selrorex.VKID.view.ISubmitView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IHomeworkCardView for the card load, ISubmitView for submit results, and the type-7
 * fragment listener whose getResult and getResultVoice callbacks start submits.
 */
public class ErrorHomeworkCardActivity extends HomeworkCardExerciseControl implements IHomeworkCardView, ISubmitView, ExercisesType7Fragment.OnListener {
    private Button btnCheck, btnNext, btn_submit, btn_again;
    private RelativeLayout rlHomeworkCard, rlExercise;
    private TextView tvCont;
    private ProgressBar mProgressBar;
    private int jumpType;
    /**
     * Index into mExercisesList of the exercise on screen, also used as the progress bar value; it
     * only moves forward, and only while page + 1 is still inside the list.
     */
    private int page = 0;  //题目位于的地步
    /**
     * 为 true 时提交成功后不刷新校验结果（由提交并跳到下一题调用）
     */
    private boolean isFlag = false;
    private String detailsId;
    private HomeworkCardAdapter adapter;
    /**
     * Card returned by the load; its detailsId goes into each retake payload and its answerEndFlag
     * decides isAgain, so shouCardData must have set it before any submit.
     */
    private HomeWorkCardBean mBean;
    private List<ExercisesBean> mExercisesList = new ArrayList<>();
    private LinearLayout ll_correct;
    private ImageView iv_card;
    private TextView tv_correctLeft, tv_correctRight;
    private int mAnswerTotal = 0;
    /**
     * Read from the intent; 0 selects the plain presenters and any other value the AI ones, both
     * for loading the card and for each submit.
     */
    private int AIFlag = 0;
    private boolean showCard = true;

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so the bus only holds this
        // activity while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_card);
        // initData must run first because initView ends with getCardData, which needs detailsId
        // and AIFlag from the intent.
        initData();
        initView();
    }

    private void initView() {
        rlExercise = findViewById(R.id.rl_homework_card_exercise);
        rlHomeworkCard = findViewById(R.id.rl_homework_card_list);
        btnCheck = findViewById(R.id.btn_homework_card_exercise_check);
        btnNext = findViewById(R.id.btn_homework_card_exercise_next);
        btn_submit = findViewById(R.id.btn_homework_card_submit);
        btn_again = findViewById(R.id.btn_homework_card_again);
        ll_correct = findViewById(R.id.ll_homework_card_bottom_correct);        //续正按钮
        // Opens on the exercise pane with the card list hidden; initCard hides the list again once
        // the data arrives.
        rlHomeworkCard.setVisibility(View.GONE);
        rlExercise.setVisibility(View.VISIBLE);
        tvCont = findViewById(R.id.tv_homework_card_cont);
        mProgressBar = findViewById(R.id.pb_homework_card);
        ImageView ivBack = findViewById(R.id.iv_homework_card_back);
        // The list-pane back button finishes at once, while the exercise-pane back button asks
        // first through exitDialog.
        ivBack.setOnClickListener(v -> finish());
        ImageView ivBack2 = findViewById(R.id.iv_homework_card_exercise_back);
        ivBack2.setOnClickListener(v -> {
            exitDialog();
        });

        iv_card = findViewById(R.id.iv_homework_card_exercise_card);        //答题卡按钮
        iv_card.setVisibility(View.GONE);

        // Passing type 0 clears isFlag, so a successful submit from this button leads to
        // hideCheck.
        btnCheck.setOnClickListener(v -> {
            checkSubmitExercise(0);
        });
        btnNext.setOnClickListener(v -> {
            // Moves on only if a next exercise exists; setAnExam(true) comes before showExercise
            // so the fragment treats it as a fresh attempt (the type-10 fragment then clears a
            // finished answer).
            if (page + 1 < mExercisesList.size()) {
                ExercisesBean mBean = mExercisesList.get(page + 1);
                page++;
                mProgressBar.setProgress(page);
                showNextBtn(mBean);
                mBean.setAnExam(true);
                showExercise(mBean);
            }
        });
        // Starts the async load, whose result comes back through shouCardData or, on error,
        // showMsg.
        getCardData();
    }

    /**
     * 退出对话框
     */
    private void exitDialog() {
        CommonDialogFragment2 mFragment = new CommonDialogFragment2();
        mFragment.setContent("你确定要退出答题吗？");
        mFragment.setLBtnText("确认退出");
        mFragment.setRBtnText("我再想想");
        mFragment.setImgType(2);
        // The left button confirms and finishes the activity; the right one only closes the
        // dialog.
        mFragment.setOnLeftListener(v -> finish());
        mFragment.setOnRightListener(v -> mFragment.dismiss());
        mFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * 连续纠错的计算
     */
    private void ContinuousCorrect(ExercisesBean mBean) {
        // For a single exercise (combination 0), plays asset sound 1 on score 3 and sound 0 on any
        // other score; voice types 7 and 15 and combination exercises play nothing.
        EventBus.getDefault().post(new MessageEvent(1));
        boolean newLabel = false;
        if (mBean.getTitleTypeCombination() == 0) {
            if (mBean.getTitleType() == 7 || mBean.getTitleType() == 15) {
                newLabel = true;
            }
            if (!newLabel) {
                if (mBean.getAnswerScore() == 3) {
                    showRightEffect(true);
                } else {
                    showRightEffect(false);
                }
            }
        }
    }

    private void showRightEffect(boolean right) {
        if (right) {
            playAssetsMusic(1);
        } else {
            playAssetsMusic(0);
        }
    }

    private void hideCheck() {
        // Runs after a check submit succeeds. It clears doHomework, which stops further answer
        // taps in the fragment, and marks the exercise finished so that showNextBtn swaps check
        // for next.
        ExercisesBean mBean = mExercisesList.get(page);
        mBean.setDoHomework(false);
        mExercisesList.get(page).setFinish(true);
        // Shows page over list size, e.g. page 2 of 5 exercises prints 2/5.
        tvCont.setText(page + "/" + mExercisesList.size());
        EventBus.getDefault().post(new MessageEvent(1));
        ContinuousCorrect(mExercisesList.get(page));
        // Types 8 and 5 redraw their result; the fragment in the container is cast on the
        // assumption that it matches the current exercise type.
        if (mExercisesList.get(page).getTitleType() == 8) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.lf_homework_card_exercise);
            ((ExercisesType8Fragment) fragment).changeResult();
        }
        if (mExercisesList.get(page).getTitleType() == 5) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.lf_homework_card_exercise);
            ((ExercisesType5Fragment) fragment).changeResult();
        }
        showNextBtn(mExercisesList.get(page));
        // On the last exercise, e.g. size 3 and page 2, next is rewired to show a message instead
        // of advancing, and this listener stays for the rest of the activity.
        boolean eq = mExercisesList.size() == 1 && page == 0;
        if (eq || page + 1 == mExercisesList.size()) {
            btnNext.setOnClickListener(v -> {
                showIsErrorMsg("已全部答完");
            });
        }
    }

    /**
     * 得到从上个页面传来的参数
     */
    private void initData() {
        // jumpType and AIFlag default to 0 when the extras are missing.
        detailsId = getIntent().getStringExtra("detailsId");
        jumpType = getIntent().getIntExtra("jumpType", 0);
        AIFlag = getIntent().getIntExtra("AIFlag", 0);
    }

    /**
     * 提交给后台
     *
     * @param type 0 为点击校验按钮调用，其他为提交后跳到下一题调用
     */
    public void checkSubmitExercise(int type) {
        // isFlag tells the 10002 handler whether to run hideCheck; each call overwrites it, so the
        // latest caller decides for whichever submit succeeds next.
        if (type == 0) {
            isFlag = false;
        } else {
            isFlag = true;
        }
        // On a card whose answerEndFlag is "1", only the start timestamp goes to the study-time
        // update and no answer is resubmitted.
        if (isAgain) {
            ExercisesBean mBean = mExercisesList.get(page);
            JsonObject object = new JsonObject();
            object.addProperty("answerStartTimeStamp", mBean.getAnswerStartTimeStamp());
            UpdateStudyTimePrecenter updateStudyTimePrecenter = new UpdateStudyTimePrecenter(this);
            updateStudyTimePrecenter.fetch(object);
        } else {
            SubmitRetakeExercise(mExercisesList.get(page));
        }
    }

    /**
     * 提交重做
     */
    private void SubmitRetakeExercise(ExercisesBean mBean) {
        // Combination exercises send one array entry per sub-question, but only for the listed
        // title types; other combination types send nothing and show no message.
        if (mBean.getTitleTypeCombination() == 1) {
            boolean isSubmit = mBean.getTitleType() == 4 || mBean.getTitleType() == 12 || mBean.getTitleType() == 13
                    || mBean.getTitleType() == 16 || mBean.getTitleType() == 17 || mBean.getTitleType() == 18
                    || mBean.getTitleType() == 19 || mBean.getTitleType() == 20;
            if (isSubmit) {
                boolean isClozeTest = mBean.getTitleType() == 19 || mBean.getTitleType() == 20;
                JsonArray array = new JsonArray();
                for (ExercisesBean mExercisesBean : mBean.getComprehensiveQuestionBean().getmList()) {
                    // Except for cloze types 19 and 20, one unanswered sub-question (score -1)
                    // stops the whole submit before any request, so a partial array is never sent.
                    if (!isClozeTest) {
                        if (mExercisesBean.getAnswerScore() == -1) {
                            showToast("需要全部做答后才能提交");
                            return;
                        }
                    }
                    JsonObject object = new JsonObject();
                    object.addProperty("id", mExercisesBean.getJobAnswerDetailId());
                    object.addProperty("answerStartTimeStamp", mBean.getAnswerStartTimeStamp());
                    object.addProperty("answerScore", mExercisesBean.getAnswerScore());
                    object.addProperty("answerContent", mExercisesBean.getAnswerContent());
                    object.addProperty("detailsId", this.mBean.getDetailsId());
                    // answerContentResult is "0" only for score 3 and "1" for anything else, e.g.
                    // score 0 gives "1".
                    if (mExercisesBean.getAnswerScore() == 3) {
                        object.addProperty("answerContentResult", "0");
                    } else {
                        object.addProperty("answerContentResult", "1");
                    }
                    // Cloze entries overwrite both fields with result "0" and score "-1" as a
                    // string, whatever the student chose.
                    if (isClozeTest) {
                        object.addProperty("answerContentResult", "0");
                        object.addProperty("answerScore", "-1");
                    }
                    array.add(object);
                }
                showProgressDialog();
                if (AIFlag == 0) {
                    SubmitCorrectExerciseListPrecenter submitCorrectExerciseListPrecenter = new SubmitCorrectExerciseListPrecenter(this);
                    submitCorrectExerciseListPrecenter.fetch(array);
                } else {
                    SubmitCorrectExerciseAIListPrecenter submitCorrectExerciseAIListPrecenter = new SubmitCorrectExerciseAIListPrecenter(this);
                    submitCorrectExerciseAIListPrecenter.fetch(array);
                }
            }
        } else {
            // A single exercise must have an answer, with -1 as the unanswered score.
            if (mBean.getAnswerScore() == -1) {
                showToast("需要做答后才能提交");
                return;
            }
            boolean voice = mBean.getTitleType() == 7 || mBean.getTitleType() == 15;
            if (!voice) {
                JsonObject object = new JsonObject();
                object.addProperty("id", mBean.getJobAnswerDetailId());
                object.addProperty("answerStartTimeStamp", mBean.getAnswerStartTimeStamp());
                object.addProperty("answerScore", mBean.getAnswerScore());
                object.addProperty("answerContent", mBean.getAnswerContent());
                object.addProperty("detailsId", this.mBean.getDetailsId());
                if (mBean.getAnswerScore() == 3) {
                    object.addProperty("answerContentResult", "0");
                } else {
                    object.addProperty("answerContentResult", "1");
                }
                showProgressDialog();
                if (AIFlag == 0) {
                    SubmitCorrectExercisePrecenter submitCorrectExercisePrecenter = new SubmitCorrectExercisePrecenter(this);
                    submitCorrectExercisePrecenter.fetch(object);
                } else {
                    SubmitCorrectExerciseAIPrecenter submitCorrectExerciseAIPrecenter = new SubmitCorrectExerciseAIPrecenter(this);
                    submitCorrectExerciseAIPrecenter.fetch(object);
                }
            } else {
                // Voice answers upload the recording named after the answer detail id in the app's
                // msc directory, e.g. id 42 gives msc/42.pcm; without that file the submit stops
                // with a toast.
                String mDirPath = getExternalFilesDir("msc").getAbsolutePath() + "/";
                String fileName = mDirPath + mBean.getJobAnswerDetailId() + ".pcm";
                LogcatUtils.showTest("小题得分:" + mBean.getAnswerScore());
                File uploadFile = new File(fileName);
                if (!uploadFile.exists()) {
                    showToast("目标文件不存在");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("id", mBean.getJobAnswerDetailId());
                map.put("answerStartTimeStamp", mBean.getAnswerStartTimeStamp() + "");
                map.put("answerScore", mBean.getAnswerScore() + "");
                map.put("detailsId", this.mBean.getDetailsId());
                // Voice uses a lower bar than text: any score of 2 or more gives result "0", while
                // text answers need 3.
                if (mBean.getAnswerScore() >= 2) {
                    map.put("answerContentResult", "0");
                } else {
                    map.put("answerContentResult", "1");
                }
                showProgressDialog();
                if (AIFlag == 0) {
                    SubmitCorrectExerciseVoicePrecenter submitCorrectExerciseVoicePrecenter = new SubmitCorrectExerciseVoicePrecenter(this);
                    submitCorrectExerciseVoicePrecenter.fetch(map, uploadFile);
                } else {
                    SubmitCorrectExerciseVoiceAIPrecenter submitCorrectExerciseVoiceAIPrecenter = new SubmitCorrectExerciseVoiceAIPrecenter(this);
                    submitCorrectExerciseVoiceAIPrecenter.fetch(map, uploadFile);
                }
            }
        }
    }


    /**
     * 获取列表
     */
    public void getCardData() {
        JsonObject object = new JsonObject();
        object.addProperty("detailsId", detailsId);
        // The progress dialog is closed by the 10001 handler on success or by showMsg on error.
        showProgressDialog();
        if (AIFlag == 0) {
            ErrorHomeworkCardPrecenter errorHomeworkCardPrecenter = new ErrorHomeworkCardPrecenter(this);
            errorHomeworkCardPrecenter.fetch(object);
        } else {
            ErrorHomeworkCardAIPrecenter errorHomeworkCardAIPrecenter = new ErrorHomeworkCardAIPrecenter(this);
            errorHomeworkCardAIPrecenter.fetch(object);
        }

    }

    /**
     * A finished exercise shows next and hides check; an unfinished one shows the reverse, so only
     * one of the two is visible.
     */
    private void showNextBtn(ExercisesBean mBean) {
        if (mBean.isFinish()) {
            btnNext.setVisibility(View.VISIBLE);
            btnCheck.setVisibility(View.GONE);
        } else {
            btnNext.setVisibility(View.GONE);
            btnCheck.setVisibility(View.VISIBLE);
        }
    }

    private void initCard() {
        // An empty or missing list shows no exercise, though the progress dialog was already
        // closed by the handler.
        if (mExercisesList != null && mExercisesList.size() > 0) {
            btn_submit.setVisibility(View.GONE);
            ll_correct.setVisibility(View.GONE);
            btn_again.setVisibility(View.GONE);
            rlHomeworkCard.setVisibility(View.GONE);
            rlExercise.setVisibility(View.VISIBLE);
            showCard = false;
            iv_card.setVisibility(View.GONE);
            // equals is called on the flag itself, so the card must carry a non-null
            // answerEndFlag.
            if (mBean.getAnswerEndFlag().equals("1")) {
                isAgain = true;
            }
            // The first exercise opens as a fresh attempt, matching page 0.
            mExercisesList.get(0).setAnExam(true);
            showExercise(mExercisesList.get(0));
        }
    }

    @Override
    public void shouCardData(HomeWorkCardBean mBean, List<ExercisesBean> mList) {
        // The list is copied into the existing field rather than replaced, and all view work is
        // left to mHandler through message 10001.
        this.mBean = mBean;
        mExercisesList.clear();
        mExercisesList.addAll(mList);
        sendMsg(10001);
    }

    /**
     * 10001 follows a card load and 10002 a successful submit; both close the progress dialog
     * first.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    dismissProgressDialog();
                    initCard();
                    break;
                case 10002:
                    dismissProgressDialog();
                    if (!isFlag) {
                        hideCheck();
                    }
                    break;
            }
        }
    };

    private void sendMsg(int what) {
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Drops pending 10001 and 10002 messages so that no handler touches views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        // Error path for both the load and the submits: it closes the dialog and shows the server
        // message.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isSucceed() {
        // Success from any submit presenter is handled on mHandler rather than in this callback.
        sendMsg(10002);
    }

    /**
     * Submits with type 1, so success skips hideCheck, and advances page in the same call before
     * the response arrives; on the last exercise it only submits.
     */
    public void submitNext() {
        checkSubmitExercise(1);
        if (page + 1 < mExercisesList.size()) {
            ExercisesBean mBean = mExercisesList.get(page + 1);
            page++;
            mProgressBar.setProgress(page);
            showNextBtn(mBean);
            showExercise(mBean);
        }
    }

    public void submitNextVoice() {
        // Uses type 0, so page stays put and a successful submit runs hideCheck.
        checkSubmitExercise(0);
    }

    @Override
    public void getResult() {
        submitNext();
    }

    @Override
    public void getResultVoice(Boolean result) {
        // A false result stops here with a toast, and nothing is submitted.
        if (!result) {
            Toast.makeText(getApplicationContext(), "题目有误，请联系老师", Toast.LENGTH_SHORT).show();
            return;
        }
        submitNextVoice();
    }

    @Override
    public void getResultVoice() {
    }

    /**
     * Set once in initCard from the card's answerEndFlag; while it is true, checkSubmitExercise
     * only updates study time.
     */
    private boolean isAgain = false;

    @Override
    public void isQuit() {

    }

    @Override
    public void onResponse() {

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onReconnectCallService() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }
}
