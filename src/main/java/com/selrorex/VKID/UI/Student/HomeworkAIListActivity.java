/*
 * Shows a student's AI homework as two paged lists, unfinished and finished, switched by two tab
 * headers that share one RecyclerView. Each tab keeps its own list, adapter and page number, and
 * the field answerStatus picks which of them every fetch, callback, click and UI update uses. A
 * fetch sends the current tab's page to HomeworkAIListPrecenter, which answers through showData or
 * showMsg. showData appends the rows and posts message 10001 to the handler, and the handler's
 * upDataUi refreshes the adapter and the empty-state views. Pull-to-refresh, tab switches and
 * onResume restart the current tab at page 1, while load-more asks for the next page.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrorex.VKID.AdapterRecyclerView.HomeworkListLeftAdapter;
import com.selrorex.VKID.AdapterRecyclerView.HomeworkListRightAdapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.HomeworkBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.HomeworkAIListPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IHomeworkListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeworkAIListActivity extends BaseActivity implements IHomeworkListView{

    private TextView tv_leftName,tv_rightName,
            tv_leftUnderline,tv_rightUnderline,tv_homework_list_cont;
    private LinearLayout ll_homework_back;  //返回

    private RecyclerView mRecyclerView;

    /**
     * Page numbers start at 1, and each tab advances its own, so switching tabs does not lose the
     * other tab's position.
     */
    private int pageLeftNum = 1;      // 分页下标
    private int pageRightNum = 1;      // 分页下标
    /**
     * 0 selects the left (unfinished) list and 1 the right (finished) list; the value is also sent
     * as the answerStatus request parameter.
     */
    private int answerStatus = 0;      // 状态左：未完成0 右：已完成1

    private RefreshLayout mRefreshLayout;

    private List<HomeworkBean> mLeftList = new ArrayList<>();
    private HomeworkListLeftAdapter mLiftAdapter;
    private List<HomeworkBean> mRightList = new ArrayList<>();
    private HomeworkListRightAdapter mRightAdapter;
    private LinearLayout ll_complete_zero,ll_complete_wait_zero;  //已完结，未完结数量为0
    /**
     * Count text from the last unfinished-tab response; showData only updates it while
     * answerStatus is 0, and only the left tab displays it.
     */
    private String total;


    /**
     * Message 10001 is the only one handled; it runs upDataUi, so list changes made in showData
     * reach the views through this handler's queue.
     */
    private SafeHandler mHandler = new SafeHandler(this){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001){
                upDataUi();
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_list_ai);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so this is where the first page is requested; on each
        // return from another screen the current tab is reloaded from page 1.
        if (answerStatus == 0){
            pageLeftNum = 1;
            mLeftList.clear();
            mLiftAdapter.notifyDataSetChanged();
        }else {
            pageRightNum = 1;
            mRightList.clear();
            mRightAdapter.notifyDataSetChanged();
        }
        getHomeworkList();
    }

    //跳转走班AI作业
    private void jumpHomeworkCardActivity(HomeworkBean homeworkBean){
        Intent intent = new Intent(HomeworkAIListActivity.this, HomeworkCardActivity.class);
        intent.putExtra("detailsId",homeworkBean.getDetailsId());
        intent.putExtra("jumpType",0);
        intent.putExtra("AITest",1);
        // The completion progress must be an integer string, since parseInt throws otherwise; for
        // example "80" is passed as accuracy 80.
        intent.putExtra("accuracy",Integer.parseInt(homeworkBean.getCompletionProgress()));
        startActivity(intent);
    }
    //列表项点击跳转
    private void setAdapterItemClick(RvBaseAdapter adapter) {
        adapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View item, int position) {
                LogcatUtils.showTest("position:"+position);
                // The position indexes the list of the tab that is showing; the size checks stop a
                // lookup while that list is empty after a reset.
                if (answerStatus==0 && mLeftList.size()>0) {
                    jumpHomeworkCardActivity(mLeftList.get(position));
                }else if (mRightList.size()>0) {
                    jumpHomeworkCardActivity(mRightList.get(position));
                }
            }
        });
    }
    //跳转自定义线上习题
    private void jumpCustomExerciseActivity(HomeworkBean homeworkBean){
        Intent intent = new Intent(HomeworkAIListActivity.this, CustomExerciseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("homeworkBean",homeworkBean);
        // 0未完成 1已完成
        intent.putExtra("answerStatus",answerStatus);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onReconnectCallService() {

    }

    private void selectList(int state){
        answerStatus = state;
        // Only states 0 and 1 change anything; the chosen tab's title gets the green colour and
        // underline, and its adapter is attached to the shared RecyclerView.
        if (state==0){
            tv_leftName.setTextColor(Color.parseColor("#63AE48"));
            tv_rightName.setTextColor(Color.parseColor("#BDBDBD"));
            tv_leftUnderline.setVisibility(View.VISIBLE);
            tv_rightUnderline.setVisibility(View.GONE);
            mRecyclerView.setAdapter(mLiftAdapter);
        }else if (state==1){
            tv_leftName.setTextColor(Color.parseColor("#BDBDBD"));
            tv_rightName.setTextColor(Color.parseColor("#63AE48"));
            tv_leftUnderline.setVisibility(View.GONE);
            tv_rightUnderline.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(mRightAdapter);
        }
    }

    private void initView() {
        ll_complete_zero = findViewById(R.id.homework_list_complete_zero);
        ll_complete_wait_zero = findViewById(R.id.homework_list_complete_wait_zero);
        // Both adapters are built on the field lists, so the screen changes by clearing or
        // appending to mLeftList or mRightList followed by notifyDataSetChanged.
        mLiftAdapter = new HomeworkListLeftAdapter(this,mLeftList,R.layout.item_homework_list_left);//要实现的RvBaseAdapter
        mRightAdapter = new HomeworkListRightAdapter(this,mRightList,R.layout.item_homework_list_right);

        setAdapterItemClick(mLiftAdapter);
        setAdapterItemClick(mRightAdapter);

        ll_homework_back = findViewById(R.id.ll_activity_student_homework_back);
        ll_homework_back.setOnClickListener(view -> finish());

        mRecyclerView = findViewById(R.id.rv_homework_list);

        RelativeLayout ll_left = findViewById(R.id.ll_homework_list_left);
        RelativeLayout ll_right = findViewById(R.id.ll_homework_list_right);

        ll_left.setOnClickListener(view -> {
            selectList(0);      //未完成
            getNewList();
        });
        ll_right.setOnClickListener(view -> {
            selectList(1);      //已完成
            getNewList();
        });
        setRvVertical(mRecyclerView);                //设置竖向排列

        mRecyclerView.setAdapter(mLiftAdapter);   //设置recycleview 适配器
        tv_leftName = findViewById(R.id.tv_homework_list_leftName);
        tv_rightName = findViewById(R.id.tv_homework_list_rightName);
        tv_leftUnderline = findViewById(R.id.tv_homework_list_leftUnderline);
        tv_rightUnderline = findViewById(R.id.tv_homework_list_rightUnderline);
        tv_homework_list_cont = findViewById(R.id.tv_homework_list_cont);

        mRefreshLayout = findViewById(R.id.srl_homework_list);   //刷新
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The indicator closes after a fixed 1000 ms delay whether or not the request
            // succeeds.
            refreshLayout.finishLoadMore(1000);
            if (answerStatus == 0){
                // The page is advanced before the fetch; if the fetch fails, showMsg steps it
                // back.
                pageLeftNum++;
            }else {
                pageRightNum++;
            }
            getHomeworkList();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
            if (answerStatus == 0){
                pageLeftNum = 1;
                mLeftList.clear();
                mLiftAdapter.notifyDataSetChanged();
            }else {
                pageRightNum = 1;
                mRightList.clear();
                mRightAdapter.notifyDataSetChanged();
            }
            getHomeworkList();
        });
        // Must run after the title and underline views above are looked up, because selectList
        // writes to them.
        selectList(0);      //初始化界面是选择未完成列表
    }

    /**
     * Used by the tab headers: it resets the chosen tab to page 1 and empties its list before the
     * fetch.
     */
    private void getNewList(){
        if (answerStatus == 0){
            pageLeftNum = 1;
            mLeftList.clear();
        }else {
            pageRightNum = 1;
            mRightList.clear();
        }
        getHomeworkList();
    }

    private void getHomeworkList() {
        showProgressDialog();
        HashMap<String,String> params = new HashMap<>();
        // The userId comes from shared preferences, and videoId comes from the launching intent,
        // defaulting to 0 when absent.
        params.put("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        params.put("answerStatus",answerStatus+"");
        params.put("videoId", String.valueOf(getIntent().getLongExtra("videoId",0)));
        // For example, on the finished tab at page 2 the request carries answerStatus "1" and
        // pageNum "2", with 10 rows per page.
        if (answerStatus == 0){
            params.put("pageNum",pageLeftNum+"");
        }else {
            params.put("pageNum",pageRightNum+"");
        }
        params.put("pageSize","10");
        params.put("reasonable","false");
        new HomeworkAIListPrecenter<>(this).fetch(params);
    }

    @Override
    public void showData(List<HomeworkBean> listB, String total) {
        if(answerStatus == 0)
            this.total = total;
        // An empty page appends nothing, but the handler message is still sent so the empty-state
        // views are updated.
        if (listB.size()>0){
            if (answerStatus==0){
                mLeftList.addAll(listB);
            }else {
                mRightList.addAll(listB);
            }
        }
        sendMsg();
        dismissProgressDialog();
    }

    @Override
    public void showMsg(String msg) {
        // Undoes the load-more increment so the same page is requested again next time, never
        // going below 1; for example, a failed request for page 3 leaves the page at 2.
        if (answerStatus == 0){
            if (pageLeftNum > 1) pageLeftNum--;
        }else if (pageRightNum > 1){
            pageRightNum--;
        }
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }


    /**
     * The left tab shows the count text, and shows the unfinished empty view when its list is
     * empty; the right tab always hides the count and uses the finished empty view.
     */
    private void upDataUi(){
        if (answerStatus==0){
            LogcatUtils.showTest("sizeL:"+mLeftList.size());
            tv_homework_list_cont.setText(total);
            if (mLiftAdapter!=null) {
                mLiftAdapter.notifyDataSetChanged();
            }
            if (mLeftList.size() == 0){
                ll_complete_wait_zero.setVisibility(View.VISIBLE);
                ll_complete_zero.setVisibility(View.GONE);
                tv_homework_list_cont.setVisibility(View.GONE);
            }else {
                ll_complete_wait_zero.setVisibility(View.GONE);
                ll_complete_zero.setVisibility(View.GONE);
                tv_homework_list_cont.setVisibility(View.VISIBLE);
            }
        }else {
            LogcatUtils.showTest("sizeR:"+mRightList.size());
            tv_homework_list_cont.setVisibility(View.GONE);
            mRightAdapter.notifyDataSetChanged();
            if (mRightList.size() == 0){
                ll_complete_zero.setVisibility(View.VISIBLE);
                ll_complete_wait_zero.setVisibility(View.GONE);
            }else {
                ll_complete_wait_zero.setVisibility(View.GONE);
                ll_complete_zero.setVisibility(View.GONE);
            }
        }
    }
    private void sendMsg(){
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Drops any pending 10001 message so upDataUi does not run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
