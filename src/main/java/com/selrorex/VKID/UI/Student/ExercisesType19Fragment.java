/*
 * Shows a passage and title above a vertical list of fill-in-the-blank questions, each question
 * split into numbered blanks that are answered through a text dialog. isShowAnswer turns each
 * bean's comma-joined answer content and its answer list into blank beans before the adapter is
 * built. It also shows a rating bar from the first question's score. Tapping a blank of an open
 * question opens showInputDialog, and a confirmed entry is written into that blank. getInputAnswer
 * then rebuilds the comma-joined answer content and can zero the score. notifyAdapter closes all
 * questions, and showSystemTime stores the time and posts to mHandler.
 */
package com.selrorex.VKID.UI.Student;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.AdapterRecyclerView.ExercisesType12Adapter;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.ExercisesBeanGapFillingBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

public class ExercisesType19Fragment extends BeasComprehensiveExercisesTypeFragment {
    private ExercisesType12Adapter mAdapter;
    private ScaleRatingBar mScaleRatingBar;
    private SafeHandler mHandler;


    public ExercisesType19Fragment() {
        mHandler = new SafeHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {

                }

            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_type19, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tv_material = view.findViewById(R.id.tv_fragment_exercises_type19);
        TextView tv_title_name = view.findViewById(R.id.tv_fragment_exercises_type19_title);
        tv_material.setText(mMaterial);
        tv_title_name.setText(mBean.getTitleName());

        mScaleRatingBar = view.findViewById(R.id.rb_fragment_exercises_type19);
        // Hidden by default; isShowAnswer makes it visible only when the first question carries a
        // score other than -1.
        mScaleRatingBar.setVisibility(View.GONE);

        isShowAnswer();

        mAdapter = new ExercisesType12Adapter(getActivity(), mExercisesBeanList, R.layout.item_exercises_type12);
        mAdapter.setNotifyListener((position, childPosition) -> {
            if (mExercisesBeanList.get(position).isDoHomework()) {
                showInputDialog(mExercisesBeanList.get(position).getGapFillingBean().get(childPosition), position, childPosition);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_fragment_exercises_type19);
        setRvVertical(recyclerView);
        recyclerView.setAdapter(mAdapter);

        // Starts a fetch through SystemTimePrecenter with this fragment passed in.
        new SystemTimePrecenter<>(this).fetch();

    }


    private void isShowAnswer() {
        // Rebuilds the blanks for a finished page from the saved answers and closes each question
        // to input. Example: answer content "cat,dog" with three answer-list entries gives blanks
        // answered "cat", "dog" and none, with numbers 1, 2 and 3. Each blank takes the content of
        // the answer-list entry at its position.
        if (mBean.isFinish()) {
            for (ExercisesBean exercisesBean : mExercisesBeanList) {
                List<ExercisesBeanGapFillingBean> gap_filling_list = new ArrayList<>();
                gap_filling_list.clear();
                String answerContent = exercisesBean.getAnswerContent();
                // String.split drops trailing empty parts, so the trailing comma written by
                // getInputAnswer adds no extra blank: "cat,dog," splits into two parts.
                String[] split = answerContent.split(",");

                for (int i = 0; i < split.length; i++) {
                    ExercisesBeanGapFillingBean exercisesBeanGapFillingBean = new ExercisesBeanGapFillingBean();
                    exercisesBeanGapFillingBean.setAnswer(split[i]);
                    gap_filling_list.add(exercisesBeanGapFillingBean);
                }

                // Blank i takes the content of answer i and the number i + 1. Blanks missing from
                // the split parts are added without an answer first.
                while (gap_filling_list.size() < exercisesBean.getAnswerList().size()) {
                    gap_filling_list.add(new ExercisesBeanGapFillingBean());
                }
                for (int i = 0; i < exercisesBean.getAnswerList().size(); i++) {
                    gap_filling_list.get(i).setContent(exercisesBean.getAnswerList().get(i).getContent());
                    gap_filling_list.get(i).setNumber(i + 1);
                }
                exercisesBean.setDoHomework(false);
                exercisesBean.setGapFillingBean(gap_filling_list);
            }
        } else {
            // For an unfinished page, questions keep their open or closed flag. Saved answers are
            // restored the same way as above but without padding, so the loop below expects at
            // least as many parts as answer-list entries.
            for (ExercisesBean exercisesBean : mExercisesBeanList) {
                List<ExercisesBeanGapFillingBean> gap_filling_list = new ArrayList<>();
                gap_filling_list.clear();

                String answerContent = exercisesBean.getAnswerContent();
                if (!StringUtils.isEmpty(answerContent)) {
                    String[] split = answerContent.split(",");
                    for (int i = 0; i < split.length; i++) {
                        ExercisesBeanGapFillingBean exercisesBeanGapFillingBean = new ExercisesBeanGapFillingBean();
                        exercisesBeanGapFillingBean.setAnswer(split[i]);
                        gap_filling_list.add(exercisesBeanGapFillingBean);
                    }
                    for (int i = 0; i < exercisesBean.getAnswerList().size(); i++) {
                        gap_filling_list.get(i).setContent(exercisesBean.getAnswerList().get(i).getContent());
                        gap_filling_list.get(i).setNumber(i + 1);
                    }
                } else {
                    // With no saved answer, each answer-list entry becomes an unanswered blank
                    // carrying its content and a number starting at 1.
                    for (int i = 0; i < exercisesBean.getAnswerList().size(); i++) {
                        ExercisesBeanGapFillingBean exercisesBeanGapFillingBean = new ExercisesBeanGapFillingBean();
                        exercisesBeanGapFillingBean.setContent(exercisesBean.getAnswerList().get(i).getContent());
                        exercisesBeanGapFillingBean.setNumber(i + 1);
                        gap_filling_list.add(exercisesBeanGapFillingBean);
                    }
                }
                exercisesBean.setGapFillingBean(gap_filling_list);
            }
        }

        // Only the first question's score drives the rating bar. A score of 2, for example, shows
        // two stars, while -1 leaves the bar hidden.
        int answerScore = mExercisesBeanList.get(0).getAnswerScore();

        if (answerScore != -1) {
            mScaleRatingBar.setRating(answerScore);
            mScaleRatingBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void notifyAdapter() {
        updateStatus();

    }

    /**
     * Closes each question to taps and marks it finished, then sets the page bean's score to 4 and
     * redraws.
     */
    private void updateStatus() {
        for (ExercisesBean exercisesBean : mExercisesBeanList) {
            exercisesBean.setFinish(true);
            exercisesBean.setDoHomework(false);
        }
        mBean.setAnswerScore(4);
        mAdapter.notifyDataSetChanged();
    }

    private void showInputDialog(ExercisesBeanGapFillingBean fillingBean, int position, int childPosition) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View dialog_layout = getLayoutInflater().inflate(R.layout.fragment_dialog_unit, null);
        dialog.setView(dialog_layout, 0, 0, 0, 0);
        dialog.show();
        int width = ScreenUtils.getScreenWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The dialog takes five sixths of the screen width, for example 1080 - 180 = 900 pixels.
        // The attributes are applied after show().
        params.width = width - width / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        Button left_button = dialog_layout.findViewById(R.id.splash_dialog_left);
        Button right_button = dialog_layout.findViewById(R.id.splash_dialog_right);
        EditText editText = dialog_layout.findViewById(R.id.dialog_layout_msg);

        // Empty input is ignored and the dialog stays open. Otherwise the blank gets the text, the
        // question's answer string is rebuilt and the list is redrawn before closing.
        left_button.setOnClickListener(v1 -> {
            String input = editText.getText().toString();
            if (TextUtils.isEmpty(input))
                return;
            fillingBean.setAnswer(input);
            getInputAnswer(position, childPosition);
            mAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });

        right_button.setOnClickListener(v12 -> dialog.dismiss());
    }

    /**
     * Joins every blank's answer with a trailing comma, for example "cat" and "dog" give
     * "cat,dog,", and stores the result as the answer content. Any blank whose answer differs from
     * its content by exact, case-sensitive comparison sets the question's score to 0. When every
     * blank matches, the score is left as it was.
     */
    private void getInputAnswer(int position, int childPosition) {
        String content = "";
        for (ExercisesBeanGapFillingBean bean : mExercisesBeanList.get(position).getGapFillingBean()) {
            content += (bean.getAnswer() + ",");
            if (!bean.getAnswer().equals(bean.getContent())) {
                mExercisesBeanList.get(position).setAnswerScore(0);
            }
        }
        mExercisesBeanList.get(position).setAnswerContent(content);
    }

    @Override
    public void showSystemTime(Long time) {
        setTime(time);
        sendMsg();
    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }


    @Override
    public void onDestroy() {
        // 删除所有消息队列
        mHandler.removeCallbacksAndMessages(null);
        // Queued messages and callbacks are removed before super.onDestroy so the handler gets
        // nothing after teardown.
        super.onDestroy();
    }


    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {
        // Forwards quitting to the base class with argument 1.
        onRepeatLogin(1);

    }
}
