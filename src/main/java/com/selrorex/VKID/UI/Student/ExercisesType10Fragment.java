/*
 * Shows a single-choice exercise: the title, text or image content from mContentList and a
 * two-column grid of answers from mList, where a tap records the score on mBean. Building takes
 * two steps. initView settles the answer flags and fetches the server time, and only when
 * showSystemTime returns is message 10001 posted so that createPlan draws the content and the
 * adapter.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.ExercisesType10Adapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Bean.ExercisesAnswerBean;
import com.selrorex.VKID.Bean.ExercisesContentBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.ISystemTimeView;

/**
 * The click handler reads mBean.getAnswerList() at the tapped position while the adapter shows
 * mList, so both must hold the same options in the same order.
 */
public class ExercisesType10Fragment extends BeasExercisesTypeFragment implements ISystemTimeView {
    private TextView content;
    private RecyclerView mRecyclerView;
    private ExercisesType10Adapter mAdapter;
    private RelativeLayout mRelativeLayout;
    private ImageView img;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_type10, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Runs before any view is bound, so the answer flags are settled before createPlan hands
        // mList to the adapter.
        isShowAnswer();
        mRelativeLayout = view.findViewById(R.id.rl_exercises_type10_top);
        TextView tvTitle = view.findViewById(R.id.tv_exercises_type10_title);
        img = view.findViewById(R.id.iv_exercises_type10_img);
        content = view.findViewById(R.id.tv_exercises_type10_content);
        mRecyclerView = view.findViewById(R.id.rv_exercises_type10);

        tvTitle.setText(mBean.getTitleName());
        SystemTimePrecenter systemTimePrecenter = new SystemTimePrecenter(this);
        // Content is only drawn after the server time comes back through showSystemTime.
        systemTimePrecenter.fetch();
    }

    /**
     * 是否答完了/每一次进页面都需要更新
     */
    private void isShowAnswer() {
        // A finished exercise reopened as a fresh attempt is reset to unanswered (score -1);
        // otherwise every option shows its answer and the one whose index equals the saved
        // answerContent is selected, e.g. saved "2" selects index "2".
        if (mBean.isFinish()) {
            if (mBean.isAnExam()) {
                mBean.setAnswerContent("");
                mBean.setAnswerScore(-1);
            } else {
                for (ExercisesAnswerBean bean : mList) {
                    bean.setShowAnswer(true);
                    if (bean.getIndex().equals(mBean.getAnswerContent())) {
                        bean.setSelect(true);
                    }
                }
            }
        }
        // showAnswer on the bean reveals every option whatever the finish state.
        if (mBean.isShowAnswer()) {
            for (ExercisesAnswerBean bean : mList) {
                bean.setShowAnswer(true);
            }
        }
    }

    private void createPlan() {
        for (ExercisesContentBean mContentBean : mContentList) {
            // Input type "2" loads an image by appending the content to a fixed base address, "1"
            // sets the text, and other types are skipped; these are the only places either view
            // becomes visible.
            if (mContentBean.getInputType().equals("2")) {
                img.setVisibility(View.VISIBLE);
                GlideUtils.getInstance().loadImg("https://app.example/api" + mContentBean.getContent(), img);
            }
            if (mContentBean.getInputType().equals("1")) {
                content.setVisibility(View.VISIBLE);
                content.setText(mContentBean.getContent());
            }
        }
        mAdapter = new ExercisesType10Adapter(getActivity(), mList, R.layout.item_exercises_type10);
        RvOnItemClick(mAdapter);
        setRvVerticalGridLayout(mRecyclerView, 2);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void RvOnItemClick(RvBaseAdapter mAdapter) {
        mAdapter.setOnItemClickListener((view, position) -> {
            // Taps only count while doHomework is set; the hosting activity clears it in hideCheck
            // after a checked submit.
            if (mBean.isDoHomework()) {
                for (ExercisesAnswerBean bean : mList) {
                    bean.setSelect(false);
                }
                ExercisesAnswerBean answerBean = (ExercisesAnswerBean) mBean.getAnswerList().get(position);
                answerBean.setSelect(true);
                // A right option scores 3 and any other 0; the option's index is stored as
                // answerContent so isShowAnswer can select it again later.
                if (answerBean.isRight()) {
                    mBean.setAnswerScore(3);
                } else {
                    mBean.setAnswerScore(0);
                }
                mBean.setAnswerContent(answerBean.getIndex() + "");
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void showSystemTime(Long timesTamp) {
        // Stores the timestamp through setTime, then leaves createPlan to mHandler.
        setTime(timesTamp);
        sendMsg();
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    createPlan();
                    break;
            }
        }
    };

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);

    }

    @Override
    public void onDestroy() {
        // Drops a pending 10001 so that createPlan never runs after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void notifyAdapter() {
        // mAdapter stays null until createPlan runs, so a refresh before the time arrives does
        // nothing.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReconnectCallService() {

    }
}
