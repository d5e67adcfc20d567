/*
 * Shows a reading material with several sub-exercises, each a set of blanks the student fills in.
 * initView builds a list of blank entries for every sub-exercise in mExercisesBeanList, from its
 * answer list and stored answer string (isShowAnswer). It then shows them through one adapter
 * whose callback reports the sub-exercise position and the blank position inside it. Answering a
 * blank writes into that entry and rescores only its own sub-exercise, and notifyAdapter marks
 * them all finished and reveals the answers. The list is built directly in onCreateView, with no
 * presenter call before it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.selrorex.VKID.AdapterRecyclerView.ExercisesType12Adapter;
import com.selrorex.VKID.Bean.ExercisesBean;
import com.selrorex.VKID.Bean.ExercisesBeanGapFillingBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

public class ExercisesType4Fragment extends BeasComprehensiveExercisesTypeFragment {
    private Context context;
    private ExercisesType12Adapter mAdapter;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = inflater.getContext();
        View view = inflater.inflate(R.layout.fragment_exercises_type4,null);
        initView(view);
        return view ;
    }

    private void initView(View view) {
        // mBean must already be set here, since getTitleName is called on it.
        TextView content =view.findViewById(R.id.tv_fragment_exercises_type4);
        content.setText(mMaterial);
        TextView title =view.findViewById(R.id.tv_exercises_type4_title);
        title.setText(mBean.getTitleName());

        // Must run before the adapter is built, so every sub-exercise already holds its blank
        // list.
        isShowAnswer();
        mAdapter = new ExercisesType12Adapter(context, mExercisesBeanList, R.layout.item_exercises_type12);
        // position selects the sub-exercise and layoutPostion selects the blank inside its
        // gap-filling list; only sub-exercises still open for homework react.
        mAdapter.setNotifyListener((position,layoutPostion)->{
            if (mExercisesBeanList.get(position).isDoHomework()){
                showInputDialog(mExercisesBeanList.get(position).getGapFillingBean().get(layoutPostion),position,layoutPostion);
            }
        });
        RecyclerView mRecyclerView  =view.findViewById(R.id.rv_fragment_exercises_type4);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

    }
    /**
     * Rebuilds each sub-exercise's blank list from its answer list, following the parent mBean's
     * finish, exam and show-answer flags. Each sub-exercise gets a new list, so earlier blank
     * entries are replaced.
     */
    private void isShowAnswer(){
        for (ExercisesBean bean: mExercisesBeanList){
            if (mBean.isFinish()) {
                /**
                 * 完成考试隐藏答案
                 */
                if (mBean.isAnExam()) {
                    // Without show-answer, a finished exam is reset: the stored answer is cleared,
                    // the score is set to -1 and the sub-exercise is opened for input again. With
                    // show-answer, the stored answer is kept for the loop below.
                    if (!mBean.isShowAnswer()) {
                    bean.setAnswerContent("");
                    bean.setAnswerScore(-1);
                    bean.setDoHomework(true);
                    }
                    /**
                     * 将填空内容分割为list
                     */
                    List<ExercisesBeanGapFillingBean> gapFillingBeanList = new ArrayList<>();
                    gapFillingBeanList.clear();
                    for (int i = 0; i < bean.getAnswerList().size(); i++) {
                        ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                        gapFillingBean.setContent(bean.getAnswerList().get(i).getContent());
                        gapFillingBean.setNumber(i + 1);
                        if(mBean.isShowAnswer()){
                            // The stored string is split and matched to blanks by index, with
                            // missing pieces becoming empty. For example, "a," with two blanks
                            // gives a and an empty second answer, since split drops the trailing
                            // empty piece.
                            String[] answers = bean.getAnswerContent().split(",");
                            gapFillingBean.setAnswer(i < answers.length ? answers[i] : "");
                            gapFillingBean.setShowAnswer(true);
                        }
                        gapFillingBeanList.add(gapFillingBean);
                    }
                    bean.setGapFillingBean(gapFillingBeanList);
                } else {
                    List<ExercisesBeanGapFillingBean> gapFillingBeanList = new ArrayList<>();
                    gapFillingBeanList.clear();
                    // Finished homework: every stored piece becomes an entry, and the sub-exercise
                    // is then locked against further input.
                    for (String s : bean.getAnswerContent().split(",")) {
                        ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                        gapFillingBean.setAnswer(s);
                        if(mBean.isShowAnswer()){
                            gapFillingBean.setShowAnswer(true);
                        }
                        gapFillingBeanList.add(gapFillingBean);
                    }
                    bean.setDoHomework(false);
                    /**
                     * 考试没完成即作业提交过
                     */
                    for (int i = 0; i < bean.getAnswerList().size(); i++) {
                        if (i >= gapFillingBeanList.size()) {
                            ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                            gapFillingBean.setAnswer("");
                            gapFillingBean.setShowAnswer(mBean.isShowAnswer());
                            gapFillingBeanList.add(gapFillingBean);
                        }
                        gapFillingBeanList.get(i).setContent(bean.getAnswerList().get(i).getContent());
                        gapFillingBeanList.get(i).setNumber(i + 1);
                    }
                    bean.setGapFillingBean(gapFillingBeanList);
                }
            } else {
                /**
                 * 考试未做,填写信息
                 */
                List<ExercisesBeanGapFillingBean> gapFillingBeanList = new ArrayList<>();
                gapFillingBeanList.clear();
                for (int i = 0; i < bean.getAnswerList().size(); i++) {
                    ExercisesBeanGapFillingBean gapFillingBean = new ExercisesBeanGapFillingBean();
                    gapFillingBean.setContent(bean.getAnswerList().get(i).getContent());
                    if(mBean.isShowAnswer()){
                        gapFillingBean.setShowAnswer(true);
                    }
                    gapFillingBean.setNumber(i + 1);
                    gapFillingBeanList.add(gapFillingBean);
                }
                bean.setGapFillingBean(gapFillingBeanList);
            }
        }
        mBean.isShowAnswer();
    }

    @Override
    public void notifyAdapter() {
        updateStatus();;
    }
    /**
     * setShowAnswer(true) has to come before isShowAnswer so the rebuilt blanks carry the
     * show-answer flag. isShowAnswer runs only when mBean.isFinish(), which this method does not
     * change; otherwise the existing blanks keep their answers and get the show-answer flag.
     * Only the sub-exercises are marked finished.
     */
    private void updateStatus() {
        for (ExercisesBean bean: mExercisesBeanList){
            bean.setFinish(true);
            bean.setDoHomework(false);
            for (ExercisesBeanGapFillingBean gap : bean.getGapFillingBean()) {
                gap.setShowAnswer(true);
            }
          }
         mBean.setShowAnswer(true);
         if (mBean.isFinish()) {
             isShowAnswer();
         }
        // The parent score is set to 4 whatever the sub-exercise scores are.
        mBean.setAnswerScore(4);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The parameter mBean is the clicked blank inside sub-exercise postion and hides the field of
     * the same name, so setAnswer updates the very entry that getInputAnswer reads back.
     */
    private void showInputDialog(ExercisesBeanGapFillingBean mBean,int postion,int layoutPostion) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        View view = getLayoutInflater().inflate(R.layout.fragment_dialog_unit, null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
        int width = ScreenUtils.getScreenWidth();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Five sixths of the screen width; for example, 1080 px gives 900 px.
        params.width = width - width / 6;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        Button mLeft = view.findViewById(R.id.splash_dialog_left);
        Button mRight = view.findViewById(R.id.splash_dialog_right);
        EditText mTitle = view.findViewById(R.id.dialog_layout_msg);
        mLeft.setOnClickListener((v)-> {
            String answer = mTitle.getText().toString().trim();
            // Empty or whitespace-only input leaves the dialog open and the answer unchanged.
            if (TextUtils.isEmpty(answer)){
                return;
            }
            mBean.setAnswer(answer);
            getInputAnswer(postion,layoutPostion);
            mAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        mRight.setOnClickListener((v)->{
            dialog.dismiss();
        });


    }
    /**
     * Scores only the sub-exercise at position. It joins that sub-exercise's blank answers, each
     * followed by a comma, into its answer string. The score is 0 when any answer differs from its
     * blank's content by exact equals, and 3 otherwise. With contents red, blue and answers red,
     * blue, the string is "red,blue," and the score is 3.
     */
    private void getInputAnswer(int position,int layoutPostion) {
        String inputAnswer = "";
        // scored afresh on every input, so a corrected blank can make the item right again
        mExercisesBeanList.get(position).setAnswerScore(-1);
        for (ExercisesBeanGapFillingBean bean : mExercisesBeanList.get(position).getGapFillingBean()) {
            inputAnswer = inputAnswer + bean.getAnswer() + ",";
            if(!bean.getAnswer().equals(bean.getContent())){
                mExercisesBeanList.get(position).setAnswerScore(0);
            }
        }
        mExercisesBeanList.get(position).setAnswerContent(inputAnswer);
        if(mExercisesBeanList.get(position).getAnswerScore()!=0){
            mExercisesBeanList.get(position).setAnswerScore(3);
        }

    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void showSystemTime(Long time) {
       setTime(time);
       sendMsg();
    }
    private SafeHandler mHandler =new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what ==10001){


            }
        }
    };

    private void sendMsg() {
        Message message =Message.obtain();
        message.what =10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Removes any message still queued on mHandler before the fragment goes away.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
