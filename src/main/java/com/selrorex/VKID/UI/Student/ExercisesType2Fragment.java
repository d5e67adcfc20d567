/*
 * Shows a picture-book question with an illustration, a narration button, and picture options in a
 * two-column grid. initView reveals or clears answers and requests the server time. When the time
 * arrives, showSystemTime posts message 10001 and the handler runs createPlan, which starts the
 * narration at once and binds the options. In homework mode, a click marks the chosen option,
 * scores it 3 or 0 and stores its index as the answer content.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.ExercisesType2Adapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

/**
 * 绘本
 */

public class ExercisesType2Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {
    private ExercisesType2Adapter mAdapter;
    private RecyclerView mRecyclerView;
    private RelativeLayout mRelativeLayout;
    private ImageView voice;
    private ImageView img;
    private Context context;

    //创建继承SafeHandler的Handler
    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                createPlan();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView;
        context = inflater.getContext();
        mView = inflater.inflate(R.layout.fragment_exercises_type2, null);
        initView(mView);
        return mView;
    }

    private void initView(View view) {
        isShowAnswer();
        mRelativeLayout = view.findViewById(R.id.rl_exercises_type2_top);
        TextView mTitle = view.findViewById(R.id.tv_exercises_type2_title);
        voice = view.findViewById(R.id.iv_exercises_type2_voice);
        img = view.findViewById(R.id.iv_exercises_type2_img);
        // Each content item's image is requested into the same img view, one after another in list
        // order.
        for (ExercisesContentBean mexerciesContent : mContentList) {
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mexerciesContent.getContent(), img);
        }
        mRecyclerView = view.findViewById(R.id.rv_exercises_type2);
        mTitle.setText(mBean.getTitleName());
        SystemTimePrecenter mPrecenter = new SystemTimePrecenter(this);
        mPrecenter.fetch();
    }


    /**
     * 判断是否显示答案
     */
    private void isShowAnswer() {
        // A finished exam resets the answer content to empty and the score to -1. A finished
        // practice shows answers on all options and reselects the option whose getIndex() equals
        // the saved content.
        if (mBean.isFinish()) {
            if (mBean.isAnExam()) {
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);
            } else {
                for (ExercisesAnswerBean mexerciseBean : mList) {
                    mexerciseBean.setShowAnswer(true);
                    if (mexerciseBean.getIndex().equals(mBean.getAnswerContent())) {
                        mexerciseBean.setSelect(true);
                    }
                }
            }
        }
        // The bean's show-answer flag reveals answers on every option, whether or not the bean is
        // finished.
        if (mBean.isShowAnswer()) {
            for (ExercisesAnswerBean mexerciseBean : mList) {
                mexerciseBean.setShowAnswer(true);
            }
        }
    }

    private void createPlan() {
        // The audio URI comes from the first content item, so mBean's content list must not be
        // empty. Playback starts as soon as the plan is built, without waiting for a tap.
        Uri uri = getNetFileUri(mBean.getContentList().get(0).getContent());
        voice.setVisibility(View.VISIBLE);
        // The cast requires the voice view's drawable to be an AnimationDrawable.
        AnimationDrawable mAnimationDrawable = (AnimationDrawable) voice.getDrawable();
        voicePlayStart(uri, mAnimationDrawable);
        // Tapping toggles playback: it stops the audio if playing, otherwise restarts it from the
        // same uri with the same animation.
        voice.setOnClickListener(v -> {
            if (isPlaying()) {
                voicePlayStop();
            } else {
                voicePlayStart(uri, mAnimationDrawable);
            }
        });
        mAdapter = new ExercisesType2Adapter(context, mList, R.layout.item_exercises_type2);
        RvOnItemClick(mAdapter);
        // The adapter shares mList, so flags set by isShowAnswer and by clicks show up on the next
        // redraw.
        setRvVerticalGridLayout(mRecyclerView, 2);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void RvOnItemClick(RvBaseAdapter adapter) {
        adapter.setOnItemClickListener((view, i) -> {
            // Clicks change nothing unless isDoHomework is true. When it is, every option in mList
            // is cleared and the one at position i in mBean's answer list is selected, scoring 3
            // if right and 0 otherwise.
            if (mBean.isDoHomework()) {
                for (ExercisesAnswerBean exercisesAnswerBean : mList) {
                    exercisesAnswerBean.setSelect(false);
                }
                ExercisesAnswerBean exercisesAnswerBean = mBean.getAnswerList().get(i);
                exercisesAnswerBean.setSelect(true);
                if (exercisesAnswerBean.isRight()) {
                    mBean.setAnswerScore(3);
                } else {
                    mBean.setAnswerScore(0);
                }
                // The index is saved as text so isShowAnswer can compare it with getIndex().
                mBean.setAnswerContent("" + exercisesAnswerBean.getIndex());
                adapter.notifyDataSetChanged();
            }
        });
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
        // Removing queued messages keeps createPlan from running after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Narration stops when the fragment pauses, so it does not keep playing in the background.
        if (isPlaying()) {
            voicePlayStop();
        }
    }

    @Override
    public void notifyAdapter() {
        // mAdapter stays null until createPlan runs, so a refresh before then is skipped.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
