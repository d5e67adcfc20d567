/*
 * Shows a writing task made of a title, an image from the material path, a prompt, and a text box
 * whose every edit is saved as the answer of the first exercise bean. A saved answer is put back
 * into the box, and editing is locked once the bean is out of homework mode. A star rating appears
 * when the score is not -1. The handler that showSystemTime posts to ignores every message.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

/**
 * 写作
 */
public class ExercisesType20Fragment extends BeasComprehensiveExercisesTypeFragment implements ISystemTimeView {
    private ScaleRatingBar mScaleRatingBar;
    private EditText et;
    /**
     * Once set to true, this stays true for the fragment's life, so later view rebuilds keep the
     * bean's homework flag as it is.
     */
    private boolean mAnswerChecked;

    //创建继承SafeHandler的Handler
    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, 10001 included, falls to default, so showSystemTime in effect only
            // records the time.
            switch (msg.what) {
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_exercises_type20, null);
        initView(mView);
        return mView;
    }

    private void initView(View view) {
        TextView mTitle = view.findViewById(R.id.tv_fragment_exercises_type20_title);
        mTitle.setText(mBean.getTitleName());
        ImageView mImageView = view.findViewById(R.id.iv_fragment_exercises_type20);
        TextView mTextView = view.findViewById(R.id.tv_fragment_exercises_type20);
        mScaleRatingBar = view.findViewById(R.id.rb_fragment_exercises_type20);
        mScaleRatingBar.setVisibility(View.GONE);
        et = view.findViewById(R.id.et_fragment_exercises_type20);
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Writes on each change, so the bean always holds the box's current text,
                // including an empty string after the box is cleared.
                mExercisesBeanList.get(0).setAnswerContent(str);
            }
        });

        // An answer is restored; one present when the view is first built also switches editing off.
        // The watcher is already attached, so setText writes the same text back. getAnswerContent must not be null here.
        if (mExercisesBeanList.get(0).getAnswerContent().length() > 0) {
            et.setText(mExercisesBeanList.get(0).getAnswerContent());
            if (!mAnswerChecked) {
                mExercisesBeanList.get(0).setDoHomework(false);
            }
        }
        mAnswerChecked = true;
        // Turning off touch focus keeps the box from being edited once homework mode is off.
        if (!mExercisesBeanList.get(0).isDoHomework()) {
            et.setFocusableInTouchMode(false);
        }
        int mScore = mExercisesBeanList.get(0).getAnswerScore();
        // -1 marks an unscored answer; any other value, e.g. 3, is shown as a rating of 3.
        if (mScore != -1) {
            mScaleRatingBar.setRating(mScore);
            mScaleRatingBar.setVisibility(View.VISIBLE);
        }
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mMaterial, mImageView);
        // Reads the first content item of the first bean, so both lists must be non-empty.
        mTextView.setText(mExercisesBeanList.get(0).getContentList().get(0).getContent());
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
    public void notifyAdapter() {
        // Here the refresh hook only locks the box, since the answer text already lives in the
        // bean.
        et.setFocusableInTouchMode(false);
    }
}
