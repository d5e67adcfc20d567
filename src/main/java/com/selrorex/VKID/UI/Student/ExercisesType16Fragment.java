/*
 * Shows a comprehensive question: a title, material text and a list of single-choice sub-questions
 * bound to an adapter. Before the adapter is built, each sub-question's state is adjusted by
 * whether the parent is finished, being redone as an exam, or set to show answers. The adapter's
 * click callback then records the chosen option and its score. When the host reports a successful
 * submit, notifyAdapter locks every sub-question and reveals the answers.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.ExercisesType13Adapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;

/**
 * 综合题：材料文字加若干单选小题，小题通过 ExercisesType13Adapter 显示
 */
public class ExercisesType16Fragment extends BeasComprehensiveExercisesTypeFragment {
    private ExercisesType13Adapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_type16, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tvTitle = view.findViewById(R.id.tv_fragment_exercises_type16_title);
        TextView tvContent = view.findViewById(R.id.tv_fragment_exercises_type16_content);
        tvTitle.setText(mBean.getTitleName());
        tvContent.setText(mMaterial);

        isShowAnswer();

        mAdapter = new ExercisesType13Adapter(getActivity(), mExercisesBeanList, R.layout.item_exercises_type13);
        // 单选：选对 3 分，选错 0 分，保存选项下标
        mAdapter.setNotifyListener((position, childPosition) -> {
            // position picks the sub-question and childPosition its option; clicks are ignored
            // once isDoHomework is false, which isShowAnswer and notifyAdapter set to lock
            // answered questions.
            ExercisesBean bean = mExercisesBeanList.get(position);
            if (bean.isDoHomework()) {
                // Clearing every option first keeps exactly one selected, so a second click moves
                // the choice instead of adding to it.
                for (ExercisesAnswerBean answerBean : bean.getAnswerList()) {
                    answerBean.setSelect(false);
                }
                ExercisesAnswerBean answerBean = bean.getAnswerList().get(childPosition);
                answerBean.setSelect(true);
                bean.setAnswerScore(answerBean.isRight() ? 3 : 0);
                bean.setAnswerContent(answerBean.getIndex() + "");
                // A full refresh is used because the option selected earlier on this sub-question
                // changed as well.
                mAdapter.notifyDataSetChanged();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_fragment_exercises_type16);
        setRvVertical(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 已完成的考试重新作答；已完成的练习锁定并回显所选项和答案
     */
    private void isShowAnswer() {
        for (ExercisesBean bean : mExercisesBeanList) {
            // A finished exam being redone gets empty answers and score -1, which the host's
            // isAnswered check treats as unanswered, and each sub-question is unlocked.
            if (mBean.isFinish()) {
                if (mBean.isAnExam()) {
                    bean.setAnswerContent("");
                    bean.setAnswerScore(-1);
                    bean.setDoHomework(true);
                } else {
                    bean.setDoHomework(false);
                    for (ExercisesAnswerBean answerBean : bean.getAnswerList()) {
                        answerBean.setShowAnswer(true);
                        answerBean.setSelect(answerBean.getIndex().equals(bean.getAnswerContent()));
                    }
                }
            }
            // Independently of the finish state, the show-answer flag reveals the answers on every
            // option.
            if (mBean.isShowAnswer()) {
                for (ExercisesAnswerBean answerBean : bean.getAnswerList()) {
                    answerBean.setShowAnswer(true);
                }
            }
        }
    }

    @Override
    public void notifyAdapter() {
        for (ExercisesBean bean : mExercisesBeanList) {
            bean.setFinish(true);
            bean.setDoHomework(false);
            for (ExercisesAnswerBean answerBean : bean.getAnswerList()) {
                answerBean.setShowAnswer(true);
            }
        }
        // The parent question's score is set to 4 once every sub-question is locked.
        mBean.setAnswerScore(4);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSystemTime(Long time) {
        setTime(time);
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
