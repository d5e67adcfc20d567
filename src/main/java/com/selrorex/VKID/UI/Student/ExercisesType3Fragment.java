/*
 * Shows one gap-filling question and lets a student type an answer into each blank. initView turns
 * the inherited question data (mBean, mList) into mAnswerList, one entry per blank, and then asks
 * SystemTimePrecenter for the server time. When showSystemTime is called back, a 10001 message
 * reaches mHandler, and createPlan builds the adapter, fills the question text and attaches the
 * list. Clicking a blank opens an input dialog that writes into that blank's entry, and
 * getInputAnswer then rebuilds mBean's stored answer string and score. The same mAnswerList object
 * is used by isShowAnswer, the adapter, the click handler and the scoring.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.selrorex.VKID.AdapterRecyclerView.ExercisesType3Adapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Bean.ExercisesBeanGapFillingBean;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.ArrayList;
import java.util.List;

public class ExercisesType3Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {
    /**
     * The same list object is passed to the adapter and indexed by click position, so its order is
     * the blank order, numbered from 1.
     */
    private  List<ExercisesBeanGapFillingBean>mAnswerList =new ArrayList<>();
    private Context context;
    private ExercisesType3Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeLayout;
    private TextView content;
    private RelativeLayout tigan;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept so the adapter and the input dialog can be built later, after the view exists.
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_exercises_type3,null);
        initView(view);

        return view ;
    }
    /**
     * Runs createPlan when the 10001 message posted by sendMsg arrives; any other message is
     * ignored.
     */
    private SafeHandler mHandler =new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what ==10001){
                createPlan();

            }
        }
    };
    private void initView(View view) {
          EditText edInput = view.findViewById(R.id.tv_item_exercises_type3);
          // Runs before createPlan because the adapter is built from mAnswerList; the views stored
          // below are filled in only once the server time arrives.
          isShowAnswer();
          mRelativeLayout = view.findViewById(R.id.rl_exercises_type3_top);
          TextView title =view.findViewById(R.id.tv_exercises_type3_title);
          tigan =view.findViewById(R.id.tigan);
          content =view.findViewById(R.id.tv_exercises_type3_content);
          mRecyclerView =view.findViewById(R.id.rv_exercises_type3);
          title.setText(mBean.getTitleName());
          SystemTimePrecenter<ExercisesType3Fragment> systemTimePrecenter = new SystemTimePrecenter<>(this);
          // The result comes back through showSystemTime, and that callback is what eventually
          // builds the list.
          systemTimePrecenter.fetch();

    }
    /**
     * Picks the starting state of the blanks. A finished exam is reset to empty blanks with the
     * stored answer and score cleared. Finished homework gets its stored answers back. An
     * unfinished question gets empty blanks.
     */
    private void isShowAnswer(){
        if (mBean.isFinish()) {
                /**
                 * 完成考试隐藏答案
                 */
            if (mBean.isAnExam()) {
                    mBean.setAnswerContent("");
                    mBean.setAnswerScore(-1);
                    mAnswerList.clear();
                    for (int i = 0; i<mList.size(); i++) {
                        ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                        gapFillingBean.setContent(mList.get(i).getContent());
                        gapFillingBean.setNumber(i+1);
                        mAnswerList.add(gapFillingBean);
                    }
                }else {
                /**
                 * 考试没完成即作业提交过
                 */
                String [] answers = mBean.getAnswerContent().split(",");
                mAnswerList.clear();
                for (String s : answers) {
                    ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                    gapFillingBean.setAnswer(s);
                    mAnswerList.add(gapFillingBean);
                }
                // Adds content and number to each entry and appends empty-answer entries when
                // fewer answers were stored than there are blanks. For example, "a,b," with three
                // blanks yields a/1, b/2 and a third entry with no answer. Stored answers beyond
                // the blank count stay in the list without content or number.
                for (int i = 0; i<mList.size(); i++) {
                    if(mAnswerList.size()> i){
                        mAnswerList.get(i).setContent(mList.get(i).getContent());
                        mAnswerList.get(i).setNumber(i+1);
                    }else {
                        ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                        gapFillingBean.setContent(mList.get(i).getContent());
                        gapFillingBean.setNumber(i+1);
                        mAnswerList.add(gapFillingBean);
                    }
                }
            }
        }else {
            /**
             * 考试未做,填写信息
             */
            mAnswerList.clear();
            for (int i = 0; i<mList.size(); i++) {
                ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                gapFillingBean.setContent(mList.get(i).getContent());
                gapFillingBean.setNumber(i+1);
                mAnswerList.add(gapFillingBean);
            }
        }
        // Applied after all three branches, so any of the lists can carry the show-answer flag.
        if(mBean.isShowAnswer()){
            for (ExercisesBeanGapFillingBean bean:mAnswerList) {
                bean.setShowAnswer(true);
            }
        }
    }
    /**
     * Called only from mHandler, once the server time is known; mAdapter stays null until this
     * runs.
     */
    private void createPlan() {
        mAdapter = new ExercisesType3Adapter(context, mAnswerList, mBean, R.layout.item_exercises_type3);
        showContentTestView();
        RvOnItemClick(mAdapter);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        compareAnswer();
    }

    private void showContentTestView() {
        String string = "";
        // With more than one content part, the question header is switched to wrap its text
        // instead of keeping its layout height.
        if(mContentList.size()>1) {
            ViewGroup.LayoutParams layoutParams =tigan.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        }

        for (ExercisesContentBean bean : mContentList) {
        string = string + bean.getContent();
        }
        // Turns a literal backslash followed by n in the stored text into a real line break.
        if (string.contains("\\n")) {
         string = string.replace("\\n","\n");
        }
        content.setText(string);


    }




    /**
     * The parameter mBean is the clicked blank and hides the field of the same name. setAnswer
     * below therefore writes into that mAnswerList entry, while getInputAnswer scores the whole
     * question through the field.
     */
    private void showInputDialog(ExercisesBeanGapFillingBean mBean ) {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            View view = getLayoutInflater().inflate(R.layout.fragment_dialog_unit, null);
            dialog.setView(view, 0, 0, 0, 0);
            dialog.show();
            int width = ScreenUtils.getScreenWidth();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The dialog takes five sixths of the screen width; for example, 1080 px gives 1080 -
            // 180 = 900 px.
            params.width = width - width / 6;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
            Button mLeft = view.findViewById(R.id.splash_dialog_left);
            Button mRight = view.findViewById(R.id.splash_dialog_right);
            EditText mTitle = view.findViewById(R.id.dialog_layout_msg);
            mLeft.setOnClickListener((v)-> {
                String answer = mTitle.getText().toString().trim();
                    // Empty or whitespace-only input keeps the dialog open and leaves the answer
                    // unchanged.
                    if (TextUtils.isEmpty(answer)){
                        return;
                    }
                    mBean.setAnswer(answer);
                    getInputAnswer();
                    mAdapter.notifyDataSetChanged();
                    dialog.dismiss();

            });
            mRight.setOnClickListener((v)->{
                    dialog.dismiss();

            });


    }
    @Override
    public void onResume() {
        super.onResume();
    }
    private void compareAnswer(){
    }

    /**
     * Opens the answer input dialog for a clicked blank while homework can still be done.
     *
     * @param adapter
     */
    private void RvOnItemClick(RvBaseAdapter adapter) {
        adapter.setOnItemClickListener((view, position) -> {
            if (mBean.isDoHomework()) {
                showInputDialog(mAnswerList.get(position));
            }
        });

    }
    /**
     * Rebuilds mBean's answer string by joining every blank's answer, each followed by a comma,
     * and scores all-or-nothing. Any answer that differs from its blank's content by exact equals
     * gives 0; otherwise the score is 3. For contents cat, dog and answers cat, dig, the string is
     * "cat,dig," and the score is 0.
     */
    private void getInputAnswer() {
        // Stays -1 unless a mismatch sets it to the 0 read back from mBean, so only a fully
        // correct list reaches the 3 below.
        int score = -1;
        String inputAnswer = "";
        for (ExercisesBeanGapFillingBean bean : mAnswerList) {
            inputAnswer = inputAnswer + bean.getAnswer() + ",";
            if(!bean.getAnswer().equals(bean.getContent())){
                mBean.setAnswerScore(0);
                score = mBean.getAnswerScore();
            }
        }
        mBean.setAnswerContent(inputAnswer);
        if(score!=0){
            mBean.setAnswerScore(3);
        }

    }

    @Override
    public void showSystemTime(Long time) {
       setTime(time);
       sendMsg();
    }

    @Override
    public void onReconnectCallService() {

    }
    private void sendMsg() {
        Message message =Message.obtain();
        message.what =10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Drops a pending 10001 message so createPlan cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void notifyAdapter() {
     for (ExercisesBeanGapFillingBean gapFillingBean: mAnswerList) {
        gapFillingBean.setShowAnswer(true);
     }
     mAdapter.notifyDataSetChanged();
    }


}
