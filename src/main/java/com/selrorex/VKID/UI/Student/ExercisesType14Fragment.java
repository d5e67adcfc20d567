/*
 * Shows a single audio fill-in-the-blank exercise held in mBean, with one blank per entry of mList
 * kept in mAnswerList. initView wires up the views and adapter, then calls isShowAnswer to build
 * the blanks, show the text part and start the audio part of the content list. It then fetches
 * system time through SystemTimePrecenter, which arrives in showSystemTime and is posted as
 * message 10001, and the handler routes that message to createPlan. Tapping a blank while the
 * exercise is open opens an input dialog whose saved text regrades the whole exercise via
 * getInputAnswer, and notifyAdapter reveals every blank's answer.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ExercisesType14Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {

    private TextView content;
    private ImageView iv_voice;
    private RecyclerView mRecyclerView;
    private ExercisesType3Adapter mAdapter;
    private RelativeLayout mRelativeLayout;
    /**
     * Cleared and refilled in place by isShowAnswer and never reassigned; the adapter is built
     * from it before it is filled.
     */
    private List<ExercisesBeanGapFillingBean> mAnswerList = new ArrayList<>();

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;
            switch (what){
                case 10001:
                    createPlan();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_type14, null);
        initView(view);
        return view;
    }

    private void initView(View v) {

        mRelativeLayout = v.findViewById(R.id.rl_exercises_type14_top);
        TextView mTextView = v.findViewById(R.id.tv_exercises_type14_title);
        content = v.findViewById(R.id.tv_exercises_type14_content);
        mRecyclerView = v.findViewById(R.id.rv_exercises_type14);

        // The adapter is created on the still-empty list; isShowAnswer fills it before setAdapter
        // is called.
        mAdapter = new ExercisesType3Adapter(getActivity(), mAnswerList, mBean, R.layout.item_exercises_type3);
        RvOnItemClick(mAdapter);
        setRvVertical(mRecyclerView);
        iv_voice = v.findViewById(R.id.iv_exercises_type14_voice);

        mTextView.setText(mBean.getTitleName());

        isShowAnswer();
        mRecyclerView.setAdapter(mAdapter);
        // Starts the system time request; the result comes back through showSystemTime.
        new SystemTimePrecenter<>(this).fetch();

    }


    private void isShowAnswer() {
        if (mBean.isFinish()) {
            // A finished exercise is locked by default, and only the exam branch below reopens it.
            mBean.setDoHomework(false);
            if (mBean.isAnExam()) {
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);
                mBean.setDoHomework(true);
                mAnswerList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                    gapFillingBean.setContent(mList.get(i).getContent());
                    gapFillingBean.setNumber(i + 1);
                    mAnswerList.add(gapFillingBean);
                }
            } else {
                // The stored answer is split into blanks: "cat,dog," gives two, and an empty
                // stored answer gives one blank whose answer is empty.
                String[] split = mBean.getAnswerContent().split(",");
                mAnswerList.clear();
                for (String s : split) {
                    ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                    gapFillingBean.setAnswer(s);
                    mAnswerList.add(gapFillingBean);
                }
                // Blanks beyond the stored pieces get content and a number but no answer; pieces
                // beyond mList keep only their answer.
                if (mList != null && mList.size() > 0) {
                    for (int i = 0; i < mList.size(); i++) {
                        if (mAnswerList != null && i < mAnswerList.size()) {
                            mAnswerList.get(i).setContent(mList.get(i).getContent());
                            mAnswerList.get(i).setNumber(i + 1);
                        } else {
                            ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                            gapFillingBean.setContent(mList.get(i).getContent());
                            gapFillingBean.setNumber(i + 1);
                            mAnswerList.add(gapFillingBean);
                        }
                    }
                }
            }
        } else {
            mAnswerList.clear();
            for (int i = 0; i < mList.size(); i++) {
                ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                gapFillingBean.setContent(mList.get(i).getContent());
                gapFillingBean.setNumber(i + 1);
                mAnswerList.add(gapFillingBean);
            }
        }

        // Answers are revealed after any of the three branches whenever the exercise allows it.
        if (mBean.isShowAnswer()) {
            for (ExercisesBeanGapFillingBean listBean : mAnswerList) {
                listBean.setShowAnswer(true);
            }
        }

        Uri uri = null;
        // A content entry of input type "3" supplies the audio address and one of type "1" the
        // displayed text; with several of a type the last one wins, and with no audio entry the
        // uri stays null yet is still passed to playback.
        for (ExercisesContentBean bean : mBean.getContentList()) {
            if (bean.getInputType().equals("3")) {
                uri = getNetFileUri(bean.getContent());
            }
            if (bean.getInputType().equals("1")) {
                content.setText(bean.getContent());
            }
        }

        final Uri finalUri = uri;
        AnimationDrawable animationDrawable = (AnimationDrawable) iv_voice.getDrawable();
        voicePlayStart(finalUri, animationDrawable);
        iv_voice.setOnClickListener(v -> {
            if (isPlaying()) {
                voicePlayStop();
            } else {
                voicePlayStart(finalUri, animationDrawable);
            }
        });
    }

    /**
     * Joins the text of every entry of mContentList, with no separator, into the content view.
     */
    private void showContentTestView() {
        String msg = "";
        for (ExercisesContentBean bean : mContentList) {
            msg += bean.getContent();
        }
        content.setText(msg);
    }

    /**
     * The dialog is centered and five sixths of the screen wide; the left button stores trimmed,
     * non-empty text in the tapped blank and regrades, and the right button only closes it.
     */
    private void showInputDialog(ExercisesBeanGapFillingBean bean) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View layout = getLayoutInflater().inflate(R.layout.fragment_dialog_unit, null);
        dialog.setView(layout, 0, 0, 0, 0);
        dialog.show();
        int screenWidth = ScreenUtils.getScreenWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = screenWidth - (screenWidth / 6);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        Button close = layout.findViewById(R.id.splash_dialog_left);
        Button confirm = layout.findViewById(R.id.splash_dialog_right);
        EditText editText = layout.findViewById(R.id.dialog_layout_msg);

        close.setOnClickListener((v) -> {
            String trim = editText.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                return;
            }
            bean.setAnswer(trim);
            getInputAnswer();
            mAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        confirm.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }


    private void RvOnItemClick(RvBaseAdapter mAdapter) {
        mAdapter.setOnItemClickListener((view, position) -> {
            // The dialog opens only while the exercise is open for work, and position indexes
            // mAnswerList directly.
            if (mBean.isDoHomework()){
                showInputDialog(mAnswerList.get(position));
            }
        });
    }

    /**
     * Builds the comma-joined answer with a trailing comma and grades the whole exercise: mc
     * starts at -1 and takes the stored 0 on a mismatch, so blanks "a","b" against "a","c" store
     * "a,b," with score 0, and only an all-exact match sets 3.
     */
    private void getInputAnswer() {
        int mc = -1;
        String answer = "";
        for (ExercisesBeanGapFillingBean listBean : mAnswerList) {
            answer += listBean.getAnswer() + ",";
            if (!listBean.getAnswer().equals(listBean.getContent())) {
                mBean.setAnswerScore(0);
                mc = mBean.getAnswerScore();
            }
        }
        mBean.setAnswerContent(answer);
        if (mc != 0) {
            mBean.setAnswerScore(3);
        }
    }


    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void showSystemTime(Long time) {
        // Stores the time through the base class, then posts message 10001, which the handler
        // routes to createPlan.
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
        // Drops queued handler messages, including any pending 10001, before the fragment is
        // destroyed.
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
        // Stops audio when the fragment leaves the foreground.
        if (isPlaying()) {
            voicePlayStop();
        }
    }

    @Override
    public void notifyAdapter() {
        // Only the blanks change here; the flags and score of mBean are left as they are.
        for (ExercisesBeanGapFillingBean bean:mAnswerList){
            bean.setShowAnswer(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void createPlan() {
    }
}
