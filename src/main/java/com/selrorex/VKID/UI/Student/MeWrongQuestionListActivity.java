/*
 * Shows the student's wrong-question list and opens a question card from it. initData sets the
 * title, hides the empty view, builds a MeWrongQuestionListAdapter over mList and fetches through
 * MeWrongQuestionListPrecenter, and onResume fetches again once data has arrived. showData refills
 * mList in place and posts message 10001. The SafeHandler's createPlan then toggles the empty view
 * and refreshes the adapter.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.selrorex.VKID.AdapterRecyclerView.MeWrongQuestionListAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.MeWrongQuestionListBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.MeWrongQuestionListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IMeWrongQuestionListView;

import java.util.ArrayList;
import java.util.List;

public class MeWrongQuestionListActivity extends BaseActivity
        implements IMeWrongQuestionListView {

    private RelativeLayout rl_noneQuestion;
    private MeWrongQuestionListAdapter mAdapter;
    private List<MeWrongQuestionListBean> mList = new ArrayList<>();
    /**
     * Becomes 1 in showData; until then onResume skips the refetch, since initData has already
     * fetched during onCreate.
     */
    private int type = 0;
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {//更新数据
                createPlan();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_wrong_question_list);
        initData();
    }

    private void initData() {
        initTitleBar("我的错题");
        rl_noneQuestion = findViewById(R.id.rl_me_wrong_question_no_have);
        rl_noneQuestion.setVisibility(View.GONE);
        mAdapter = new MeWrongQuestionListAdapter(MeWrongQuestionListActivity.this, mList, R.layout.item_wrong_question_list);
        // The adapter reports the tapped item's id and AIFlag, which are passed through unchanged
        // to the card activity.
        mAdapter.setLoadWrongQuestionListener((id, AIFlag) -> {
            jumpErrorHomeworkCardActivity(id,AIFlag);
        });

        RecyclerView rvList = findViewById(R.id.rv_activity_me_wrong_question_list);
        setRvVertical(rvList);
        rvList.setAdapter(mAdapter);
        MeWrongQuestionListPrecenter precenter = new MeWrongQuestionListPrecenter(MeWrongQuestionListActivity.this);
        precenter.fetch();
    }

    private void jumpErrorHomeworkCardActivity(String id,int AIFlag){
        Intent intent = new Intent(MeWrongQuestionListActivity.this, ErrorHomeworkCardActivity.class);
        // The card activity receives detailsId, jumpType fixed at 1 for this entry point, and
        // AIFlag as an int.
        intent.putExtra("detailsId",id);
        intent.putExtra("jumpType",1);
        intent.putExtra("AIFlag",AIFlag);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (type == 1){
            MeWrongQuestionListPrecenter precenter = new MeWrongQuestionListPrecenter(MeWrongQuestionListActivity.this);
            precenter.fetch();
        }
    }

    @Override
    public void showData(List<MeWrongQuestionListBean> list) {
        // Marks that a load has completed, so returning from ErrorHomeworkCardActivity triggers a
        // refetch in onResume.
        type = 1;
        // mList is cleared and refilled rather than reassigned because the adapter was constructed
        // with this list object.
        mList.clear();
        mList.addAll(list);
        sendMsg();
    }

    private void createPlan() {
        // ObjectUtils.isEmpty treats an empty list as having no questions and shows the empty
        // view; a list with one or more entries hides it.
        if (ObjectUtils.isEmpty(mList)){
            rl_noneQuestion.setVisibility(View.VISIBLE);
        } else {
            rl_noneQuestion.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();
    }


    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Dropping queued messages first stops a late 10001 from running createPlan on a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
