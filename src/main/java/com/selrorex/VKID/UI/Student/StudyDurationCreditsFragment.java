/*
 * Shows a points leaderboard, with the first three entries on podium views and the rest in a
 * RecyclerView. The type and timeType arguments set by newInstance are read in onCreateView and
 * sent as JSON to StudyDurationPrecenter. Results arrive in showData, which copies scoreList into
 * mList and posts message 10001. The handler then runs createPlan, which fills the podium and
 * appends entries from the fourth place on to mRankingList, the list the adapter displays.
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
import com.selrorex.VKID.AdapterRecyclerView.StudyDurationCreditsAdapter;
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

public class StudyDurationCreditsFragment extends BaseFragment implements IStudyDurationView {


    private ShapeableImageView iv_top1;
    private ImageView iv_top2;
    private ShapeableImageView iv_top3;
    private TextView tv_top1Name, tv_top2Name, tv_top3Name;
    private TextView tv_top1Time, tv_top2Time, tv_top3Time;
    /**
     * type 时间类型 1-week 2-month 3-total
     * timeType 排行类型 1-时长 2-积分
     */
    private String type, timeType;
    private List<ScoreRankBean> mList = new ArrayList<>();
    private List<ScoreRankBean> mRankingList = new ArrayList<>();
    /**
     * Rv适配器
     */
    private StudyDurationCreditsAdapter mAdapter;

    /**
     * Both values go into the arguments Bundle, which the framework restores when it re-creates
     * the fragment.
     */
    public static StudyDurationCreditsFragment newInstance(String type, String timeType) {
        StudyDurationCreditsFragment fragment = new StudyDurationCreditsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("timeType", timeType);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The framework needs a public no-argument constructor to re-create the fragment; setup data
     * comes through newInstance.
     */
    public StudyDurationCreditsFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means the layout's root layout parameters are not applied.
        View view = inflater.inflate(R.layout.fragment_study_duration, null);
        Bundle args = getArguments();
        // Without arguments, type and timeType stay null and go into the request that way.
        if (args != null) {
            type = args.getString("type");
            timeType = args.getString("timeType");
        }
        initView(view);
        return view;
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

        /**
         * 初始化Adapter
         */
        mAdapter = new StudyDurationCreditsAdapter(getActivity(), mRankingList, R.layout.item_study_duration);
        RecyclerView rv = view.findViewById(R.id.rv_fragment_study_duration);
        /**
         * 设置垂直绘制
         */
        setRvVertical(rv);
        rv.setAdapter(mAdapter);
        // The request is built whenever the view is created, so each time the parent swaps this
        // fragment back in, the data is fetched again.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("timeType", timeType);
        StudyDurationPrecenter<StudyDurationCreditsFragment> precenter = new StudyDurationPrecenter<>(this);
        precenter.fetch(jsonObject);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 10001 is the only one handled, matching what sendMsg posts.
            if (msg.what == 10001) {
                createPlan();
            }
        }
    };

    private void createPlan() {
        // With five entries, indexes 0 to 2 fill the podium and indexes 3 and 4 get rankings 4 and
        // 5 and join the list. With fewer than three, only those podium slots are set, the other
        // slots keep their earlier content and the list stays empty.
        if (mList.size() >= 3) {
            // Avatar URLs are the fixed base prefix followed by each entry's avatar path.
            GlideUtils.getInstance().loadImg("https://app.example/api" + mList.get(0).getAvatar(), iv_top1);
            GlideUtils.getInstance().loadImg("https://app.example/api" + mList.get(1).getAvatar(), iv_top2);
            GlideUtils.getInstance().loadImg("https://app.example/api" + mList.get(2).getAvatar(), iv_top3);
            tv_top1Name.setText(mList.get(0).getNickName());
            tv_top2Name.setText(mList.get(1).getNickName());
            tv_top3Name.setText(mList.get(2).getNickName());
            // The score sum is shown with the 积分 suffix.
            tv_top1Time.setText(mList.get(0).getAnswerScoreSum() + "积分");
            tv_top2Time.setText(mList.get(1).getAnswerScoreSum() + "积分");
            tv_top3Time.setText(mList.get(2).getAnswerScoreSum() + "积分");
            for (int i = 3; i < mList.size(); i++) {
                mList.get(i).setRanking(i + 1);
                mRankingList.add(mList.get(i));
            }
        } else if (mList.size() == 2) {
            GlideUtils.getInstance().loadImg("https://app.example/api" + mList.get(0).getAvatar(), iv_top1);
            GlideUtils.getInstance().loadImg("https://app.example/api" + mList.get(1).getAvatar(), iv_top2);
            tv_top1Name.setText(mList.get(0).getNickName());
            tv_top2Name.setText(mList.get(1).getNickName());
            tv_top1Time.setText(mList.get(0).getAnswerScoreSum() + "积分");
            tv_top2Time.setText(mList.get(1).getAnswerScoreSum() + "积分");
        } else if (mList.size() == 1) {
            GlideUtils.getInstance().loadImg("https://app.example/api" + mList.get(0).getAvatar(), iv_top1);
            tv_top1Name.setText(mList.get(0).getNickName());
            tv_top1Time.setText(mList.get(0).getAnswerScoreSum() + "积分");
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void showData(List<ScoreRankBean> scoreList, List<ScoreRankBean> rankingList) {
        // Both lists are emptied before refilling, so a repeated result does not duplicate rows;
        // the list rows are rebuilt only from scoreList in createPlan.
        mRankingList.clear();
        mList.clear();
        mList.addAll(scoreList);
        LogcatUtils.showTest("mList1:" + mList);
        sendMsg();
    }

    private void sendMsg() {
        // Message.obtain takes a message from the shared pool instead of allocating one.
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Pending messages are dropped first, so createPlan does not run after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {

    }
}
