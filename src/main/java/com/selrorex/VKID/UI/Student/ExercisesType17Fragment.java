/*
 * Shows a reading passage, its title and a vertical list of single-choice questions, and takes one
 * pick per question while answering is allowed. The question beans in mExercisesBeanList and the
 * page bean mBean come from the base class. isShowAnswer prepares the beans before the adapter is
 * built, the adapter's tap callback changes them and redraws, and notifyAdapter later closes every
 * question and reveals its answers. showSystemTime stores the time it is given and posts a message
 * to mHandler, and onDestroy clears that handler's queue.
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

public class ExercisesType17Fragment extends BeasComprehensiveExercisesTypeFragment {
    private ExercisesType13Adapter mAdapter;
    private SafeHandler mHandler;

    public ExercisesType17Fragment() {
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
        View view = inflater.inflate(R.layout.fragment_exercises_type17, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tv_material = view.findViewById(R.id.tv_fragment_exercises_type17);
        TextView tv_title_name = view.findViewById(R.id.tv_fragment_exercises_type17_title);
        tv_material.setText(mMaterial);
        tv_title_name.setText(mBean.getTitleName());

        // Runs before the adapter is created so the first bind already shows the reset, closed or
        // revealed state.
        isShowAnswer();

        mAdapter = new ExercisesType13Adapter(getActivity(), mExercisesBeanList, R.layout.item_exercises_type13);
        // Taps are ignored unless the question is open. A tap clears every option, selects the
        // tapped one, scores 3 if it is right and 0 otherwise, and stores its index as text.
        // Example: with options A (wrong) and B (right), tapping child 1 leaves only B selected,
        // sets the score to 3 and sets the answer content to B's index.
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
        RecyclerView recyclerView = view.findViewById(R.id.rv_fragment_exercises_type17);
        setRvVertical(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }


    private void isShowAnswer() {
        // A finished exam is reset: its answer is emptied, its score becomes -1 and it opens
        // again. A finished non-exam question stays closed, shows every option's answer, and
        // reselects the option whose index equals the stored answer content.
        if (mBean.isFinish()) {
            for (ExercisesBean exercisesBean : mExercisesBeanList) {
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
        // Checked separately from the finished state, so this flag reveals answers even on
        // unfinished questions, without touching selections or scores.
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
     * Closes each question to taps, marks it finished and reveals all of its options' answers. It
     * then sets the page bean's score to 4 and redraws.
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
        Message	msg	=	Message.obtain();
        msg.what	=	10001;
        mHandler.sendMessage(msg);
    }


    @Override
    public void onDestroy() {
        // 删除所有消息队列
        mHandler.removeCallbacksAndMessages(null);
        // Pending messages are dropped before teardown, so none is delivered to a destroyed
        // fragment.
        super.onDestroy();
    }


    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {
        // Passes the quit case to the base class with argument 1.
        onRepeatLogin(1);

    }
}
