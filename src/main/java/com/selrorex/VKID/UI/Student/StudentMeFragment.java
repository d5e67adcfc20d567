/*
 * Student profile screen. A fixed four-entry menu is built once when the view is created, and
 * nickname, study days, score, medal count, avatar and up to three medal icons are filled from
 * user info fetched on every resume. MyInfoPrecenter calls showData, which stores the bean and
 * posts message 10001. mHandler then runs showList1, which writes the views, saves the medal count
 * and avatar path, and rebuilds the medal grid. Row clicks open other screens, chosen by the text
 * of the row's label.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.AdapterRecyclerView.MelistAdapter;
import com.selrorex.VKID.AdapterRecyclerView.MelistMedalAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.MelistBean;
import com.selrorex.VKID.Bean.MelistMedalBean;
import com.selrorex.VKID.Bean.MonthMedalBean;
import com.selrorex.VKID.Bean.UserInfoBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.MyInfoPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IMyInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class StudentMeFragment extends BaseFragment implements IMyInfoView {
    private TextView tvMedal;
    private TextView tv_nickName, tv_studyDay, tv_myIntegral, tv_medalNumber; //昵称，学习天数，积分榜，奖牌号
    private RelativeLayout rl_no_medal;
    private ShapeableImageView iv_avatar;
    private ImageView iv_arrow_personal;  //个人信息跳转
    private ImageView config;
    RecyclerView mRecyclerView1;
    /**
     * Menu rows shared with melistAdapter; showList fills this list once.
     */
    private List<MelistBean> mList = new ArrayList<>();
    /**
     * Scratch list that merges month, year and total medals before the first three are copied into
     * listMedal.
     */
    private List<MonthMedalBean> allMedalList = new ArrayList<>();
    /**
     * Backing list of melistMedalAdapter, holding at most three items.
     */
    private List<MelistMedalBean> listMedal = new ArrayList<>();
    private MelistAdapter melistAdapter;
    MelistMedalAdapter melistMedalAdapter;
    /**
     * Latest profile from showData, read by showList1 when message 10001 is handled.
     */
    private UserInfoBean userInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_me, null);
        initView(view);
        // showList must come after initView because it notifies melistAdapter, which initView
        // creates.
        showList();
        return view;
    }

    private void initView(View view) {
        rl_no_medal = view.findViewById(R.id.rl_fragment_student_me_medal_zero);
        tv_nickName = view.findViewById(R.id.tv_nickName_cont);
        tv_studyDay = view.findViewById(R.id.tv_studyDay_cont);
        tv_myIntegral = view.findViewById(R.id.tv_myIntegral_cont);
        tv_medalNumber = view.findViewById(R.id.tv_fragment_student_me_medal);
        iv_avatar = view.findViewById(R.id.img_item_images);
        iv_arrow_personal = view.findViewById(R.id.me_login_arrow);
        iv_arrow_personal.setOnClickListener(v -> {
            jumpStudentMeInfoActivity();
        });
        RelativeLayout rl_ranking = view.findViewById(R.id.rl_fragment_student_me_ranking);
        rl_ranking.setOnClickListener(view1 -> {
            jumpStudyDurationActivity();
        });
        config = view.findViewById(R.id.iv_fragment_student_me_config);
        config.setOnClickListener(view12 -> {
            jumpStudentConfigActivity();
        });
        // Found by the same id as tv_medalNumber, so both fields point to one view: showList1 sets
        // its text and this sets its click listener.
        tvMedal = view.findViewById(R.id.tv_fragment_student_me_medal);
        tvMedal.setOnClickListener(view13 -> {
            jumpMyMedalActivity();
        });

        melistMedalAdapter = new MelistMedalAdapter(getActivity(), listMedal, R.layout.medal_melist);
        mRecyclerView1 = view.findViewById(R.id.medal);
        setRvVerticalGridLayout(mRecyclerView1, 4);
        mRecyclerView1.setAdapter(melistMedalAdapter);
        melistAdapter = new MelistAdapter(getActivity(), mList, R.layout.item_melist);
        melistAdapter.setOnItemClickListener((v, position) -> {
            // Dispatches on the row label, so a label changed in showList must also be changed
            // here. A label with no matching case does nothing.
            switch (mList.get(position).getName()) {
                case "消息提醒":
                    jumpMeMessageActivity();
                    break;
                case "我的班级":
                    jumpMeClassListActivity();
                    break;
                case "我的错题":
                    jumpMeWrongQuestionActivity();
                    break;
                case "我的会员":
                    jumpMemberActivity();
                    break;
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_student_me_fragment);
        setRvVertical(recyclerView);
        recyclerView.setAdapter(melistAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded each time the screen returns to the foreground, not only on
        // first creation.
        new MyInfoPrecenter(StudentMeFragment.this).fetch();
    }

    private void jumpStudentMeInfoActivity() {
        startActivity(new Intent(getActivity(), StudentMeInfoActivity.class));
    }

    private void jumpStudyDurationActivity() {
        startActivity(new Intent(getActivity(), StudyDurationActivity.class));
    }

    private void jumpStudentConfigActivity() {
        startActivity(new Intent(getActivity(), StudentConfigActivity.class));
    }

    private void jumpMyMedalActivity() {
        startActivity(new Intent(getActivity(), MyMedalActivity.class));
    }

    private void jumpMeClassListActivity() {
        startActivity(new Intent(getActivity(), MeClassListActivity.class));
    }

    private void jumpMeMessageActivity() {
        startActivity(new Intent(getActivity(), MeMessageCenterActivity.class));
    }

    private void jumpMeWrongQuestionActivity() {
        startActivity(new Intent(getActivity(), MeWrongQuestionListActivity.class));
    }

    private void jumpMemberActivity() {
        startActivity(new Intent(getActivity(), MemberActivity.class));
    }

    private void showList1() {
        tv_nickName.setText(userInfoBean.getNickName());
        tv_studyDay.setText("你已经坚持学习" + userInfoBean.getStudyDay() + "天");
        // An empty score is shown as "0".
        tv_myIntegral.setText(!StringUtils.isEmpty(userInfoBean.getLeagueTable()) ? userInfoBean.getLeagueTable() : "0");
        // There are three cases. An empty count shows "0 枚>" with the no-medal panel. "0" shows
        // "0枚>" with the same panel. Any other value, such as "5", shows "5枚>" together with the
        // medal grid.
        if (StringUtils.isEmpty(userInfoBean.getMedalNum())) {
            tv_medalNumber.setText("0 " + "枚>");
            mRecyclerView1.setVisibility(View.GONE);
            rl_no_medal.setVisibility(View.VISIBLE);
        } else if (userInfoBean.getMedalNum().equals("0")) {
            tv_medalNumber.setText(userInfoBean.getMedalNum() + "枚>");
            mRecyclerView1.setVisibility(View.GONE);
            rl_no_medal.setVisibility(View.VISIBLE);
        } else {
            tv_medalNumber.setText(userInfoBean.getMedalNum() + "枚>");
            mRecyclerView1.setVisibility(View.VISIBLE);
            rl_no_medal.setVisibility(View.GONE);
        }
        // Saved as received, even when the count is empty.
        SharedPreferencesUtils.getInstance().setStringValue("medalNum", userInfoBean.getMedalNum());   //保存奖牌数量
        // The avatar field is a path appended to a fixed server prefix; only the raw path is saved
        // to preferences.
        GlideUtils.getInstance().loadImg("https://app.example/vkid-api" + userInfoBean.getAvatar(), iv_avatar);
        SharedPreferencesUtils.getInstance().setStringValue("avatar", userInfoBean.getAvatar());

        allMedalList.clear();
        // Order matters: month medals come first, then year, then total, and only the first three
        // of that sequence are shown. For example, 2 month and 4 year medals give both month
        // medals plus the first year medal.
        if (userInfoBean.getMonthMedal().size() > 0) {
            allMedalList.addAll(userInfoBean.getMonthMedal());
        }
        if (userInfoBean.getYearMedal().size() > 0) {
            allMedalList.addAll(userInfoBean.getYearMedal());
        }
        if (userInfoBean.getSumMedal().size() > 0) {
            allMedalList.addAll(userInfoBean.getSumMedal());
        }
        listMedal.clear();
        if (allMedalList.size() > 0) {
            // 最多显示前三枚奖牌
            for (int i = 0; i < 3 && i < allMedalList.size(); i++) {
                MelistMedalBean medalBean = new MelistMedalBean();
                medalBean.setImgUrl(allMedalList.get(i).getMedalPhotoBright());
                medalBean.setMedalName(allMedalList.get(i).getMedalName());
                listMedal.add(medalBean);
            }
        }

        // Called after listMedal is rebuilt so the grid shows the new contents.
        melistMedalAdapter.notifyDataSetChanged();
    }

    private void showList() {
        // Clearing first keeps the rows from being duplicated if this runs again.
        mList.clear();
        MelistBean bean1 = new MelistBean();
        bean1.setName("消息提醒");
        bean1.setIco(R.drawable.xiaoxi);
        MelistBean bean2 = new MelistBean();
        bean2.setName("我的班级");
        bean2.setIco(R.drawable.banji);
        MelistBean bean3 = new MelistBean();
        bean3.setName("我的会员");
        bean3.setIco(R.drawable.huiyuan);
        MelistBean bean5 = new MelistBean();
        bean5.setName("我的错题");
        bean5.setIco(R.drawable.cuoti);

        // Rows appear in add order: messages, class, membership, wrong questions.
        mList.add(bean1);
        mList.add(bean2);
        mList.add(bean3);
        mList.add(bean5);

        melistAdapter.notifyDataSetChanged();
    }

    @Override
    public void showData(UserInfoBean userInfoBean) {
        // The bean is stored first, then the view work is deferred to mHandler through message
        // 10001.
        this.userInfoBean = userInfoBean;
        sendMsg();
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }


    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    showList1();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Removes any queued 10001 so showList1 does not run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
