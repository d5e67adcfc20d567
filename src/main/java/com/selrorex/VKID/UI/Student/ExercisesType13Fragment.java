/*
 * Shows a single-choice exercise over several child questions, with audio built from the material
 * that starts playing as soon as the view is built; tapping the speaker icon toggles playback.
 * While an item is open for work, tapping an option makes it the only selection in that item. The
 * item is then graded 3 or 0 from that option's right flag, and the option's index is stored as
 * the answer. isShowAnswer restores stored selections before the adapter is created, notifyAdapter
 * locks all items and reveals the answers, and onPause stops playback.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.ExercisesType13Adapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;

public class ExercisesType13Fragment extends BeasComprehensiveExercisesTypeFragment {

    private ExercisesType13Adapter mAdapter;
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_type13, null);
        initView(view);
        return view;
    }

    private void initView(View view) {

        ImageView iv_voice = view.findViewById(R.id.iv_fragment_exercises_type13_voice);
        final Uri uri = getNetFileUri(mMaterial);
        TextView mTextView = view.findViewById(R.id.tv_fragment_exercises_type13_title);
        mTextView.setText(mBean.getTitleName());

        // The speaker image's drawable must be an AnimationDrawable or the cast throws; it is
        // handed to playback along with the audio address.
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_voice.getDrawable();
        // Playback starts at once when the view is created, without waiting for a tap.
        voicePlayStart(uri, animationDrawable);
        iv_voice.setOnClickListener(v -> {
            if (isPlaying()) {
                voicePlayStop();
            } else {
                voicePlayStart(uri, animationDrawable);
            }
        });

        isShowAnswer();

        mAdapter = new ExercisesType13Adapter(getActivity(), mExercisesBeanList, R.layout.item_exercises_type13);
        // position selects the child question and number selects the option within its answer
        // list.
        mAdapter.setNotifyListener((position, number) -> {
            if (mExercisesBeanList.get(position).isDoHomework()) {
                // Clearing every option first keeps exactly one selection per item.
                for (ExercisesAnswerBean bean : mExercisesBeanList.get(position).getAnswerList()) {
                    bean.setSelect(false);
                }
                ExercisesAnswerBean bean = mExercisesBeanList.get(position).getAnswerList().get(number);
                bean.setSelect(true);

                if (bean.isRight()) {
                    mExercisesBeanList.get(position).setAnswerScore(3);
                } else {
                    mExercisesBeanList.get(position).setAnswerScore(0);
                }
                // The option index is stored as text, the same string isShowAnswer compares with
                // getIndex to restore the selection.
                mExercisesBeanList.get(position).setAnswerContent(bean.getIndex() + "");
                mAdapter.notifyDataSetChanged();
            }
        });

        RecyclerView mRecyclerView = view.findViewById(R.id.rv_fragment_exercises_type13);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * A finished exam clears the stored answer, sets score -1 and reopens each item; finished
     * practice locks each item, reveals all options and reselects the stored one; unfinished work
     * reveals and reselects only when the exercise allows showing answers.
     */
    private void isShowAnswer() {
        if (mBean.isFinish()) {
            for (ExercisesBean bean : mExercisesBeanList) {
                if (mBean.isAnExam()) {
                    bean.setAnswerContent("");
                    bean.setAnswerScore(-1);
                    bean.setDoHomework(true);
                } else {
                    bean.setDoHomework(false);
                    for (ExercisesAnswerBean body : bean.getAnswerList()) {
                        body.setShowAnswer(true);
                        if (body.getIndex().equals(bean.getAnswerContent())) {
                            body.setSelect(true);
                        }
                    }
                }
            }
        } else {
            if (mBean.isShowAnswer()) {
                for (ExercisesBean bean : mExercisesBeanList) {
                    for (ExercisesAnswerBean body : bean.getAnswerList()) {
                        body.setShowAnswer(true);
                        if (body.getIndex().equals(bean.getAnswerContent())) {
                            body.setSelect(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyAdapter() {
        updateStatus();
    }

    /**
     * Closes every item, reveals each option and sets the exercise score before one redraw.
     */
    private void updateStatus() {
        for (ExercisesBean bean : mExercisesBeanList) {
            bean.setFinish(true);
            bean.setDoHomework(false);
            for (ExercisesAnswerBean body : bean.getAnswerList()) {
                body.setShowAnswer(true);
            }
        }
        mBean.setAnswerScore(4);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void showSystemTime(Long time) {
        // Stores the time through the base class, then posts message 10001 to the handler.
        setTime(time);
        sendMsg();
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Drops queued handler messages before the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops audio when the fragment leaves the foreground, so playback does not go on behind
        // other screens.
        if (isPlaying()) {
            voicePlayStop();
        }
    }
}
