/*
 * Shows a fill-in-the-blank exercise made of several child questions in mExercisesBeanList, with a
 * two-column grid built from the comma-separated material. isShowAnswer gives each child one blank
 * per entry in its answer list, and it must run before the adapter is created. Depending on the
 * exercise state, it starts a fresh exam attempt, replays stored answers or leaves the item
 * unfinished. Tapping a blank of an item still open for work opens an input dialog, and saving
 * regrades the whole item through getInputAnswer. notifyAdapter locks every item and reveals all
 * answers, and system time from the base class is stored and then posted to the handler as message
 * 10001.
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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selrorex.VKID.AdapterRecyclerView.ExercisesType12Adapter;
import com.selrorex.VKID.AdapterRecyclerView.ExercisesType12TopAdapter;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.ExercisesBeanGapFillingBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

public class ExercisesType12Fragment extends BeasComprehensiveExercisesTypeFragment {

    /**
     * Created in initView and redrawn after every answer or status change, so the dialog and
     * updateStatus both rely on initView having run first.
     */
    private ExercisesType12Adapter mAdapter;

    /**
     * Receives message 10001 from sendMsg; its pending messages are removed in onDestroy so none
     * arrive after the fragment is torn down.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root layout params of the layout file are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_exercises_type12, null);
        initView(view);
        return view;
    }

    private void initView(View view) {

        TextView mTextView = view.findViewById(R.id.tv_fragment_exercises_type12_title);
        mTextView.setText(mBean.getTitleName());

        List<String> topList = new ArrayList<>();
        // Empty material gives an empty grid; otherwise each comma-separated piece is appended to
        // a fixed base address, so "a.png,b.png" yields two entries.
        if (!StringUtils.isEmpty(mMaterial)) {
            String[] split = mMaterial.split(",");
            for (int i = 0, length = split.length; i < length; i++) {
                topList.add("https://api.example/vkid-api" + split[i]);
            }
        }

        ExercisesType12TopAdapter mATopAdapter = new ExercisesType12TopAdapter(getActivity(), topList, R.layout.item_exercises_type12_top);
        RecyclerView topRecyclerView = view.findViewById(R.id.rv_fragment_exercises_type12_top);
        setRvVerticalGridLayout(topRecyclerView, 2);
        topRecyclerView.setAdapter(mATopAdapter);

        // Must run before the adapter is built, because it replaces each child's gap-filling list,
        // which the adapter renders and the tap listener indexes.
        isShowAnswer();

        mAdapter = new ExercisesType12Adapter(getActivity(), mExercisesBeanList, R.layout.item_exercises_type12);
        // position selects the child question and number selects the blank within its gap-filling
        // list; taps are ignored once the item is no longer open for work.
        mAdapter.setNotifyListener((position,number)->{
            if (mExercisesBeanList.get(position).isDoHomework()){
                showInputDialog(mExercisesBeanList.get(position).getGapFillingBean().get(number),position,number);
            }
        });

        RecyclerView mRecyclerView = view.findViewById(R.id.rv_fragment_exercises_type12);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Rebuilds every child's blanks from its answer list: a finished exam wipes the stored answer,
     * sets score -1 and reopens the item; finished practice splits the stored answer back into
     * blanks and locks the item; unfinished work gets fresh blanks.
     */
    private void isShowAnswer() {
        if (mBean.isFinish()) {
            for (ExercisesBean bean : mExercisesBeanList) {
                if (mBean.isAnExam()) {
                    bean.setAnswerContent("");
                    bean.setAnswerScore(-1);
                    bean.setDoHomework(true);
                    List<ExercisesBeanGapFillingBean> lists = new ArrayList<>();
                    lists.clear();
                    for (int i = 0; i < bean.getAnswerList().size(); i++) {
                        ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                        gapFillingBean.setContent(bean.getAnswerList().get(i).getContent());
                        gapFillingBean.setNumber(i + 1);
                        lists.add(gapFillingBean);
                    }
                    bean.setGapFillingBean(lists);
                } else {
                    List<ExercisesBeanGapFillingBean> lists = new ArrayList<>();
                    lists.clear();
                    // The stored answer is the comma-joined text written by getInputAnswer, which
                    // ends with a comma; split drops trailing empty strings, so "cat,dog," gives
                    // two pieces.
                    String[] split = bean.getAnswerContent().split(",");
                    for (String s : split) {
                        ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                        gapFillingBean.setAnswer(s);
                        lists.add(gapFillingBean);
                    }
                    // lists is indexed by answer position; answers with no stored piece get an
                    // empty blank.
                    for (int i=0;i<bean.getAnswerList().size();i++){
                        if (i >= lists.size()) {
                            ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                            gapFillingBean.setAnswer("");
                            lists.add(gapFillingBean);
                        }
                        // Pieces beyond the answer list's size stay in the list without content or
                        // number.
                        lists.get(i).setContent(bean.getAnswerList().get(i).getContent());
                        lists.get(i).setNumber(i+1);
                        // Blanks are marked for display only when the exercise allows showing
                        // answers.
                        if (mBean.isShowAnswer())
                            lists.get(i).setShowAnswer(true);
                    }
                    bean.setDoHomework(false);
                    bean.setGapFillingBean(lists);
                }
            }
        } else {
            for (ExercisesBean bean : mExercisesBeanList) {
                List<ExercisesBeanGapFillingBean> lists = new ArrayList<>();
                lists.clear();
                // Blank numbers are 1-based, so the first answer becomes blank 1.
                for (int i = 0; i < bean.getAnswerList().size(); i++) {
                    ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                    gapFillingBean.setContent(bean.getAnswerList().get(i).getContent());
                    gapFillingBean.setNumber(i + 1);
                    if (mBean.isShowAnswer())
                        gapFillingBean.setShowAnswer(true);
                    lists.add(gapFillingBean);
                }
                bean.setGapFillingBean(lists);
            }
        }
    }

    @Override
    public void notifyAdapter() {
        updateStatus();
    }

    /**
     * Closes every child item, marks the exercise finished and reveals the answer in every blank
     * before redrawing; it relies on isShowAnswer having given every child a gap-filling list.
     */
    private void updateStatus() {

        for (ExercisesBean bean : mExercisesBeanList) {
            bean.setFinish(true);
            bean.setDoHomework(false);
        }

        mBean.setAnswerScore(4);
        mBean.setFinish(true);
        for (ExercisesBean bean : mExercisesBeanList) {
            for (ExercisesBeanGapFillingBean fBean : bean.getGapFillingBean()) {
                fBean.setShowAnswer(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The dialog is centered and five sixths of the screen wide, so a 1080-pixel-wide screen gives
     * 1080 - 180 = 900 pixels.
     */
    private void showInputDialog(ExercisesBeanGapFillingBean bean,int position,int number) {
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

        // The left button saves: blank input keeps the dialog open and changes nothing; otherwise
        // the trimmed text goes into the tapped blank, the item is regraded and the list redrawn.
        // The right button only closes the dialog.
        close.setOnClickListener((v) -> {
            String trim = editText.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                return;
            }
            bean.setAnswer(trim);
            getInputAnswer(position,number);
            mAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        confirm.setOnClickListener((v) -> {
            dialog.dismiss();
        });
    }

    // Full score only when every blank of the item matches its content
    private void getInputAnswer(int position,int number) {

        // Every blank's answer is joined with a trailing comma, so "cat" and "dog" give
        // "cat,dog,", which isShowAnswer later splits back. The comparison is exact and
        // case-sensitive, and one mismatch gives 0.
        boolean allRight = true;
        String answer = "";
       for (ExercisesBeanGapFillingBean listBean : mExercisesBeanList.get(position).getGapFillingBean()) {
            answer += listBean.getAnswer() + ",";
           if (!listBean.getAnswer().equals(listBean.getContent())) {
               mExercisesBeanList.get(position).setAnswerScore(0);
               allRight = false;
           }
        }
        mExercisesBeanList.get(position).setAnswerContent(answer);
        if (allRight) {
            mExercisesBeanList.get(position).setAnswerScore(3);
        }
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
}
