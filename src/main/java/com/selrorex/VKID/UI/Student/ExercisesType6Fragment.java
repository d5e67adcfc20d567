/*
 * Shows a single-choice question with a picture and a text prompt above a horizontal list of
 * answer options. A tapped option becomes the only selected one, its index is stored as the
 * answer, and the score is set to 3 or 0. isShowAnswer runs before the views are built, so
 * submitted or show-answer states are already in the beans when the adapter is made. The adapter
 * itself is created in createPlan, which the handler runs only after the system time has been
 * fetched.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.ExercisesType6Adapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

/**
 * 选择图片选择题
 */
public class ExercisesType6Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {
    private RelativeLayout mRelativeLayout;
    private RecyclerView mRecyclerView;
    private TextView content;
    private ImageView img;
    private ExercisesType6Adapter mAdapter;
    /**
     * Set to each answer bean's content in turn while a submitted non-exam question is restored,
     * so it ends up holding the last bean's content.
     */
    String netImgUrl = "";
    private Context context;
    ExercisesAnswerBean  mExercisesAnswerBean;


    /**
     * Message 10001 defers creating the adapter until showSystemTime has stored the time.
     */
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 10001:
                    createPlan();
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        context = inflater.getContext();
        View rootView = inflater.inflate(R.layout.fragment_exercises_type6, null);
        initView(rootView);
        return rootView;
    }
    /**
     * Fragment界面初始化。
     *
     * @param rootView rootView
     */
    private void initView(View rootView) {
        isShowAnswer();
        mRelativeLayout = rootView.findViewById(R.id.rl_exercises_type6_top);
        TextView tv_exercises_title = rootView.findViewById(R.id.tv_exercises_type6_title);

        img = rootView.findViewById(R.id.iv_exercises_type6_img);
        // The first content entry is the image path and the second is the text prompt, so
        // mContentList needs at least two entries.
        GlideUtils.getInstance().loadImg("https://school.example/api" + mContentList.get(0).getContent(), img);

        content = rootView.findViewById(R.id.tv_exercises_type6_content);
        content.setText(mContentList.get(1).getContent());


        mRecyclerView = rootView.findViewById(R.id.rv_exercises_type6);
        tv_exercises_title.setText(mBean.getTitleName());

        SystemTimePrecenter precenter=new SystemTimePrecenter<>(this);
        precenter.fetch();
    }

    private void isShowAnswer() {

        // A submitted exam loses its answer and gets score -1; a submitted exercise shows the
        // answer on every option and selects the option whose index equals the saved answer.
        if(mBean.isFinish()){//已经提交
            //是一场考试
            if(mBean.isAnExam()){
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);

            }else {
                for (ExercisesAnswerBean bean:mList){
                    bean.setShowAnswer(true);
                    netImgUrl = bean.getContent();
                    if(bean.getIndex().equals(mBean.getAnswerContent())){
                        bean.setSelect(true);
                    }
                }
            }

        }
        //如果是显示答案的话 我所有都穿显示答案
        if(mBean.isShowAnswer()) {

            for (ExercisesAnswerBean bean : mList) {
                bean.setShowAnswer(true);
            }
        }
    }

    private void createPlan() {
        mAdapter = new ExercisesType6Adapter(context,mList,R.layout.item_exercises_type6);

        RvOnItemClick(mAdapter);
        setRvHorizontal(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void RvOnItemClick(RvBaseAdapter adapter) {

        adapter.setOnItemClickListener((view, position) -> {
            // Taps do nothing outside homework mode.
            if(!mBean.isDoHomework()){
                return;
            }
            for(ExercisesAnswerBean bean:mList){
                bean.setSelect(false);
            }
            // The tapped bean is taken from mBean's answer list by adapter position, while the
            // deselect loop above goes over mList.
            ExercisesAnswerBean bean = (ExercisesAnswerBean) mBean.getAnswerList().get(position);
            bean.setSelect(true);
            // The score is 3 for a right option and 0 otherwise, and the answer content becomes
            // that option's index.
            if(bean.isRight()){
                mBean.setAnswerScore(3);
            }else {
                mBean.setAnswerScore(0);
            }
            mBean.setAnswerContent(""+bean.getIndex());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void showSystemTime(Long time) {
        setTime(time);
        sendMsg();
    }

    @Override
    public void notifyAdapter() {
        // Before createPlan runs there is no adapter, so this does nothing.
        if(mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }


    /**
     * 页面销毁回调
     */
    @Override
    public void onDestroy() {
        // Pending messages are removed so createPlan cannot touch views after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
