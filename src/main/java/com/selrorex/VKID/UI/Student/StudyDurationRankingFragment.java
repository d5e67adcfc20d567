/*
 * Shows a leaderboard of answering time. In initView, the type and time range taken from the
 * fragment arguments are put into a JSON body and handed to a presenter, which reports back
 * through showData, showMsg or isQuit. showData replaces the stored list and posts message 10001,
 * and the handler then runs createPlan. createPlan fills three fixed podium slots (avatar,
 * nickname, time with a minutes suffix) from the first three entries and numbers every later entry
 * for the RecyclerView.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.StudyDurationRankingAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.ScoreRankBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.StudyDurationPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudyDurationView;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题榜
 */
public class StudyDurationRankingFragment extends BaseFragment implements IStudyDurationView {
    /**
     * Ranking category and time range, read from the arguments in onCreateView and sent to the
     * presenter as the "type" and "timeType" JSON properties; both stay null when no arguments
     * were set.
     */
    private String type;
    private String timeType;
    /**
     * Full ranking as last delivered by showData, kept in received order; index 0 is shown as
     * first place.
     */
    private List<ScoreRankBean> mScoreRankBeanList = new ArrayList<>();
    /**
     * Entries from fourth place on. The adapter holds this same list object, so it is cleared and
     * filled in place and never reassigned.
     */
    private List<ScoreRankBean> mRankingList = new ArrayList<>();
    private StudyDurationRankingAdapter mAdapter;

    private ShapeableImageView iv_top1;
    private ShapeableImageView iv_top2;
    private ShapeableImageView iv_top3;

    private TextView tv_top1Name;
    private TextView tv_top2Name;
    private TextView tv_top3Name;

    private TextView tv_top1Time;
    private TextView tv_top2Time;
    private TextView tv_top3Time;

    private ImageView iv_back_duration;

    /**
     * 创建Handler
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int msgId = msg.what;
            switch (msgId) {
                case 10001:
                    createPlan();
                    break;
            }
        }
    };

    /**
     * Stores both values under the keys onCreateView reads back; a fragment built with the plain
     * constructor has no arguments and would send null for both properties.
     */
    public static StudyDurationRankingFragment newInstance(String type, String timeType) {
        StudyDurationRankingFragment fragment = new StudyDurationRankingFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("timeType", timeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_study_duration, null);
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            type = mBundle.getString("type");
            timeType = mBundle.getString("timeType");
        }
        // Arguments must be read before this call, because initView builds the request body from
        // type and timeType.
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        iv_top1 = view.findViewById(R.id.iv_fragment_study_duration_top1);
        iv_top2 = view.findViewById(R.id.iv_fragment_study_duration_top2);
        iv_top3 = view.findViewById(R.id.iv_fragment_study_duration_top3);

        tv_top1Name = view.findViewById(R.id.tv_fragment_study_duration_top1_name);
        tv_top2Name = view.findViewById(R.id.tv_fragment_study_duration_top2_name);
        tv_top3Name = view.findViewById(R.id.tv_fragment_study_duration_top3_name);

        tv_top1Time = view.findViewById(R.id.tv_fragment_study_duration_top1_time);
        tv_top2Time = view.findViewById(R.id.tv_fragment_study_duration_top2_time);
        tv_top3Time = view.findViewById(R.id.tv_fragment_study_duration_top3_time);

        // Bound to mRankingList, which stays empty until createPlan adds entries after a response.
        mAdapter = new StudyDurationRankingAdapter(getActivity(), mRankingList, R.layout.item_study_duration);
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_fragment_study_duration);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("timeType", timeType);
        // The presenter gets this fragment as its view and answers through the IStudyDurationView
        // callbacks below.
        StudyDurationPrecenter<IStudyDurationView> studyDurationPresenter = new StudyDurationPrecenter<>(this);
        studyDurationPresenter.fetch(jsonObject);
    }

    @Override
    public void onReconnectCallService() {

    }

    /**
     * Fills the podium from indices 0 to 2 and copies the rest into the list. Example: with five
     * entries, indices 0–2 fill the top slots, and indices 3 and 4 get rankings 4 and 5 and appear
     * in the list. With one or two entries only those slots are written and the list stays empty.
     * With none, only the refresh runs. Avatar paths are appended to a fixed base address before
     * loading.
     */
    private void createPlan() {
        LogcatUtils.showTest("size:" + mScoreRankBeanList.size());
        if (mScoreRankBeanList.size() >= 3) {
            //加载头像
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mScoreRankBeanList.get(0).getAvatar(), iv_top1);
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mScoreRankBeanList.get(1).getAvatar(), iv_top2);
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mScoreRankBeanList.get(2).getAvatar(), iv_top3);

            //名字
            tv_top1Name.setText(mScoreRankBeanList.get(0).getNickName());
            tv_top2Name.setText(mScoreRankBeanList.get(1).getNickName());
            tv_top3Name.setText(mScoreRankBeanList.get(2).getNickName());

            //答题时长
            tv_top1Time.setText(mScoreRankBeanList.get(0).getAnswerTimeSec() + "分钟");
            tv_top2Time.setText(mScoreRankBeanList.get(1).getAnswerTimeSec() + "分钟");
            tv_top3Time.setText(mScoreRankBeanList.get(2).getAnswerTimeSec() + "分钟");

            // Ranking is index plus one, because the list starts after three podium places.
            for (int i = 3; i < mScoreRankBeanList.size(); i++) {
                mScoreRankBeanList.get(i).setRanking(i + 1);
                mRankingList.add(mScoreRankBeanList.get(i));
            }
        } else if (mScoreRankBeanList.size() == 2) {
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mScoreRankBeanList.get(0).getAvatar(), iv_top1);
            LogcatUtils.showTest("t1:https://app.example/vkid-api" + mScoreRankBeanList.get(0).getAvatar());
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mScoreRankBeanList.get(1).getAvatar(), iv_top2);

            //名字
            tv_top1Name.setText(mScoreRankBeanList.get(0).getNickName());
            tv_top2Name.setText(mScoreRankBeanList.get(1).getNickName());

            //答题时长
            tv_top1Time.setText(mScoreRankBeanList.get(0).getAnswerTimeSec() + "分钟");
            tv_top2Time.setText(mScoreRankBeanList.get(1).getAnswerTimeSec() + "分钟");

        } else if (mScoreRankBeanList.size() == 1) {
            GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + mScoreRankBeanList.get(0).getAvatar(), iv_top1);

            //名字
            tv_top1Name.setText(mScoreRankBeanList.get(0).getNickName());

            //答题时长
            tv_top1Time.setText(mScoreRankBeanList.get(0).getAnswerTimeSec() + "分钟");
        }
        // Needed on every path, since showData cleared mRankingList before this ran.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {
        // Closes any progress dialog before showing the message as a toast.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void showData(List<ScoreRankBean> rankList, List<ScoreRankBean> scoreRankBeanList) {
        // Both lists are cleared so a repeated callback replaces the previous ranking instead of
        // appending to it.
        mRankingList.clear();
        mScoreRankBeanList.clear();
        mScoreRankBeanList.addAll(scoreRankBeanList);
        LogcatUtils.showTest("mList2:" + mScoreRankBeanList);
        sendMsg();
    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    /**
     * A null token removes every pending message, so createPlan cannot run after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        //移除handler
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
