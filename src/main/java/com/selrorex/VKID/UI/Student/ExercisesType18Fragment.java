/*
 * Renders a passage with a title above a vertical list of single-choice questions, and records one
 * choice per question while the question accepts input. It shares mExercisesBeanList and mBean
 * with the base class. isShowAnswer adjusts the beans before the adapter is made, taps routed from
 * the adapter update the beans and refresh the list, and notifyAdapter finally closes all
 * questions and shows their answers. showSystemTime saves the time and posts a message to
 * mHandler, whose queue onDestroy empties.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.ExercisesType13Adapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;

public class ExercisesType18Fragment extends BeasComprehensiveExercisesTypeFragment {


    private ExercisesType13Adapter mAdapter;
    private SafeHandler mHandler;

    public ExercisesType18Fragment() {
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
        View view = inflater.inflate(R.layout.fragment_exercises_type18, null);

        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tv_material = view.findViewById(R.id.tv_fragment_exercises_type18);
        TextView tv_title_name = view.findViewById(R.id.tv_fragment_exercises_type18_title);
        tv_material.setText(mMaterial);
        tv_title_name.setText(mBean.getTitleName());

        // Must run before the adapter is made, because the adapter reads the same beans on its
        // first bind.
        isShowAnswer();

        mAdapter = new ExercisesType13Adapter(getActivity(), mExercisesBeanList, R.layout.item_exercises_type13);
        // Only open questions react. The callback deselects all options, selects the tapped one
        // and gives a score of 3 for a right option or 0 for a wrong one. It then saves the
        // option's index as the answer text. Example: tapping a wrong option at child 0 sets the
        // score to 0 and the answer text to that option's index.
        mAdapter.setNotifyListener((position, childPosition) -> {
            if (mExercisesBeanList.get(position).isDoHomework()) {
                for (ExercisesAnswerBean exercisesAnswerBean : mExercisesBeanList.get(position).getAnswerList()) {
                    exercisesAnswerBean.setSelect(false);
                }
                ExercisesAnswerBean exercisesAnswerBean = mExercisesBeanList.get(position).getAnswerList().get(childPosition);
                exercisesAnswerBean.setSelect(true);
                if (exercisesAnswerBean.isRight()) {
                    mExercisesBeanList.get(position).setAnswerScore(3);
                } else {
                    mExercisesBeanList.get(position).setAnswerScore(0);
                }
                mExercisesBeanList.get(position).setAnswerContent(exercisesAnswerBean.getIndex() + "");
                mAdapter.notifyDataSetChanged();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.rv_fragment_exercises_type18);
        setRvVertical(recyclerView);
        recyclerView.setAdapter(mAdapter);


    }


    private void isShowAnswer() {
        if (mBean.isFinish()) {
            for (ExercisesBean exercisesBean : mExercisesBeanList) {
                // For an exam the earlier answer is wiped, with the score at -1 and input allowed
                // again. Otherwise the question is locked, answers are shown, and the option
                // matching the saved answer text is marked selected.
                if (mBean.isAnExam()) {
                    exercisesBean.setAnswerContent("");
                    exercisesBean.setAnswerScore(-1);
                    exercisesBean.setDoHomework(true);
                } else {
                    exercisesBean.setDoHomework(false);
                    for (ExercisesAnswerBean exercisesAnswerBean : exercisesBean.getAnswerList()) {
                        exercisesAnswerBean.setShowAnswer(true);
                        if (exercisesAnswerBean.getIndex().equals(exercisesBean.getAnswerContent())) {
                            exercisesAnswerBean.setSelect(true);
                        }
                    }
                }
            }
        }
        // Applies even when the page is unfinished, and only turns on answer display.
        if (mBean.isShowAnswer()) {
            for (ExercisesBean exercisesBean : mExercisesBeanList) {
                for (ExercisesAnswerBean exercisesAnswerBean : exercisesBean.getAnswerList()) {
                    exercisesAnswerBean.setShowAnswer(true);
                }
            }
        }
    }


    @Override
    public void notifyAdapter() {
        updateStatus();
    }

    /**
     * Locks every question, marks it finished and shows its answers, then sets the page bean's
     * score to 4 before the list is refreshed.
     */
    private void updateStatus() {
        for (ExercisesBean exercisesBean : mExercisesBeanList) {
            exercisesBean.setFinish(true);
            exercisesBean.setDoHomework(false);
            for (ExercisesAnswerBean exercisesAnswerBean : exercisesBean.getAnswerList()) {
                exercisesAnswerBean.setShowAnswer(true);
            }
        }
        mBean.setAnswerScore(4);
        mAdapter.notifyDataSetChanged();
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
        // Clearing the queue first means no posted message reaches the handler after destruction.
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {
        // Delegates quitting to the base class with argument 1.
        onRepeatLogin(1);

    }
}
