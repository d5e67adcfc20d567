/*
 * Shows the student's memberships and offers activation through AddMemberActivity. onCreate builds
 * the views and a MemberAdapter over mList, then fetches through MemberPrecenter; each later
 * onResume empties the list and refetches once a first load has finished. showData refills mList
 * and posts message 10001, on which the SafeHandler refreshes the adapter and, in noHaveMember,
 * switches the no-membership view. The layout is the same activity_me_vip that MeVipFragment
 * inflates.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.MemberAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.MemberBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.MemberPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IMyMemberView;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity
        implements IMyMemberView{

    private RelativeLayout rl_enableMember;
    private RelativeLayout rl_noMember;
    private MemberAdapter mAdapter;
    private List<MemberBean> mList = new ArrayList<>();
    /**
     * Stays 0 until the first showData, so the onResume right after onCreate does not add a second
     * fetch to the one in initData.
     */
    private int type = 0;
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {//更新数据
                createPlan();
                noHaveMember();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_vip);
        // initView runs before initData so that mAdapter and the views already exist when a fetch
        // result is handled.
        initView();
        initData();
    }

    private void initData() {
        MemberPrecenter precenter = new MemberPrecenter(MemberActivity.this);
        precenter.fetch();
    }

    private void initView() {
        initTitleBar("我的会员");
        rl_enableMember = findViewById(R.id.rl_activity_me_vip_enable);
        rl_noMember = findViewById(R.id.rl_no_have_member);
        rl_noMember.setVisibility(View.GONE);
        RelativeLayout layout = findViewById(R.id.rl_view_title_bar_submit);
        layout.setOnClickListener(v -> jumpAddMemberActivity());
        TextView tvAdd = findViewById(R.id.tv_view_title_bar_submit);
        // The title bar's submit slot becomes the activation button, which opens
        // AddMemberActivity.
        tvAdd.setText("激活");
        tvAdd.setTextColor(Color.parseColor("#46AD38"));
        tvAdd.setVisibility(View.VISIBLE);
        mAdapter = new MemberAdapter(MemberActivity.this, mList,  R.layout.item_member);
        RecyclerView rvVipList = this.findViewById(R.id.rv_activity_me_vip_list);
        setRvVertical(rvVipList);
        rvVipList.setAdapter(mAdapter);
    }

    private void createPlan() {
        mAdapter.notifyDataSetChanged();
    }

    private void jumpAddMemberActivity(){
        Intent intent = new Intent(MemberActivity.this,AddMemberActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first, empties the list and redraws it; for example, after
        // activating in AddMemberActivity the old entries disappear, and the refetch fills the
        // list again through showData.
        mList.clear();
        mAdapter.notifyDataSetChanged();
        if (type == 1){
            MemberPrecenter precenter = new MemberPrecenter(MemberActivity.this);
            precenter.fetch();
        }
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void showData(List<MemberBean> list) {
        mList.clear();
        mList.addAll(list);
        type = 1;
        sendMsg();
    }

    @Override
    public void onReconnectCallService() {

    }

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    private void noHaveMember(){
        // With no memberships the empty view is shown and rl_enableMember opens AddMemberActivity;
        // with any entry the view is hidden and a listener set earlier stays in place.
        if (mList.size() == 0){
            rl_noMember.setVisibility(View.VISIBLE);
            rl_enableMember.setOnClickListener(v -> jumpAddMemberActivity());
        } else {
            rl_noMember.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // Queued 10001 messages are removed before teardown so createPlan and noHaveMember never
        // run against destroyed views.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
