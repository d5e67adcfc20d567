/*
 * Shows the student's exercises in two tabs, unfinished (answerStatus 0) and finished
 * (answerStatus 1). Each tab has its own list, adapter and page counter, and both share one
 * RecyclerView. Every load goes through getHomeworkList, which builds the request from
 * answerStatus and the active page counter and hands it to a new HomeworkListPrecenter; the
 * presenter answers through showData, showMsg or isQuit. showData appends the page to the active
 * list and posts a message so upDataUi redraws the adapter and the empty-state views. Tab
 * switches, pull-to-refresh and onResume reset the active tab to page 1 before loading, while
 * load-more advances its page counter.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.selrorex.VKID.precenter.HomeworkListPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IHomeworkListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 练习列表
 */
public class HomeworkListActivity extends BaseActivity implements IHomeworkListView {

    private LinearLayout ll_homework_back;//返回键
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private TextView tv_leftName,tv_rightName,tv_leftUnderline,tv_rightUnderline,tv_homework_list_cont,tv_homework_list_cont_right;
    private LinearLayout ll_complete_zero,ll_complete_wait_zero;
    private String totalRight;
    private int endPage = 0;
    /**
     * Page counters are kept per tab so each tab pages on its own. Each starts at 1, goes back to
     * 1 on refresh, tab switch and resume, rises by one on load-more, and drops by one in showMsg
     * while above 1.
     */
    private int pageLeftNum = 1;//未完成
    private int pageRightNum = 1;//已完成
    /**
     * Set only in selectList. The click listener, loaders, callbacks and upDataUi all branch on it
     * to pick list, adapter, page counter and request value.
     */
    private int answerStatus = 0;//0 练习中（未完成） 1 已完成
    private int number ;
    /**
     * Count text from the last response that arrived while the unfinished tab was active, shown in
     * tv_homework_list_cont; finished-tab responses leave it unchanged.
     */
    private String total;
    private HomeworkBean homeworkBean;
    private HomeworkListLeftAdapter mLiftAdapter;
    private HomeworkListRightAdapter mRightAdapter;
    /**
     * These lists are passed to the adapters in initView. The code only clears and appends them
     * and then calls notifyDataSetChanged; it never assigns new lists.
     */
    private List<HomeworkBean> mLeftList = new ArrayList<>();
    private List<HomeworkBean> mRightList = new ArrayList<>();
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_list);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first page is fetched here. On return
        // from a detail screen it reloads the active tab from page 1 and drops pages added by
        // load-more.
        if(answerStatus == 0){
            pageLeftNum = 1;
            mLeftList.clear();
            mLiftAdapter.notifyDataSetChanged();
        }else{
            pageRightNum = 1;
            mRightList.clear();
            mRightAdapter.notifyDataSetChanged();
        }
        getHomeworkList();
    }

    private void jumpHomeworkDetailedActivity(HomeworkBean bean){
        // Passes the whole bean as a Serializable under "bean" plus the current answerStatus, so
        // the detail screen knows which tab the item came from.
        Intent intent = new Intent(HomeworkListActivity.this, HomeworkDetailedActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("bean",bean);
        intent.putExtra("answerStatus",answerStatus);
        intent.putExtras(b);
        startActivity(intent);
    }

    /**
     * 设置adapter的item可点击
     * @param adapter
     */
    private void setAdapterItemClick(RvBaseAdapter adapter){
        // One listener is set on both adapters, so position is resolved against mLeftList when
        // answerStatus is 0 and it has rows, otherwise against mRightList when that has rows.
        // Items whose course name equals "自定义练习" open CustomExerciseActivity; all others open
        // HomeworkDetailedActivity.
        adapter.setOnItemClickListener((view, position) -> {
            LogcatUtils.showTest("position:"+position);
            if(answerStatus == 0 && mLeftList.size()>0){
                if(mLeftList.get(position).getCourseName().equals("自定义练习")){
                    jumpCustomExerciseActivity(mLeftList.get(position));
                }else{
                    jumpHomeworkDetailedActivity(mLeftList.get(position));
                }
            }else if(mRightList.size()>0){
                if(mRightList.get(position).getCourseName().equals("自定义练习")){
                    jumpCustomExerciseActivity(mRightList.get(position));
                }else{
                    jumpHomeworkDetailedActivity(mRightList.get(position));
                }
            }
        });
    }

    /**
     *JumpCustomExerciseActivity
     * @param mBean
     */
    private void jumpCustomExerciseActivity(HomeworkBean mBean){
        // Same extras as the detail jump, except the bean goes under the key "homeworkBean".
        Intent intent = new Intent(HomeworkListActivity.this, CustomExerciseActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("homeworkBean",mBean);
        intent.putExtra("answerStatus",answerStatus);
        intent.putExtras(b);
        startActivity(intent);
    }

    //选择列表
    private void selectList(int type){
        // Only switches tab state and visuals: green name and underline on the chosen tab, grey on
        // the other, and the matching adapter on the RecyclerView. Callers load data themselves. A
        // value other than 0 or 1 sets answerStatus but changes no views.
        answerStatus = type;
        if(type == 0){
            tv_leftName.setTextColor(Color.parseColor("#63AE48"));
            tv_rightName.setTextColor(Color.parseColor("#BDBDBD"));
            tv_leftUnderline.setVisibility(View.VISIBLE);
            tv_rightUnderline.setVisibility(View.GONE);
            mRecyclerView.setAdapter(mLiftAdapter);
        }else if(type == 1){
            tv_leftName.setTextColor(Color.parseColor("#BDBDBD"));
            tv_rightName.setTextColor(Color.parseColor("#63AE48"));
            tv_leftUnderline.setVisibility(View.GONE);
            tv_rightUnderline.setVisibility(View.VISIBLE);
            mRecyclerView.setAdapter(mRightAdapter);
        }
    }


    private void initView(){
        // Both adapters are built over the two lists early, because selectList and onResume notify
        // them and would fail on null adapters.
        ll_complete_zero = findViewById(R.id.homework_list_complete_zero);
        ll_complete_wait_zero = findViewById(R.id.homework_list_complete_wait_zero);
        mLiftAdapter = new HomeworkListLeftAdapter(HomeworkListActivity.this,mLeftList,R.layout.item_homework_list_left);
        mRightAdapter = new HomeworkListRightAdapter(HomeworkListActivity.this,mRightList,R.layout.item_homework_list_right);
        setAdapterItemClick(mLiftAdapter);
        setAdapterItemClick(mRightAdapter);
        ll_homework_back = findViewById(R.id.ll_activity_student_homework_back);

        ll_homework_back.setOnClickListener(v -> finish());

        mRecyclerView = findViewById(R.id.rv_homework_list);
        RelativeLayout ll_homework_list_left = findViewById(R.id.ll_homework_list_left);
        RelativeLayout ll_homework_list_right = findViewById(R.id.ll_homework_list_right);
        ll_homework_list_left.setOnClickListener(v -> {
            // selectList must run first so that getNewList resets and fetches for the newly chosen
            // tab.
            selectList(0);
            getNewList();
        });
        ll_homework_list_right.setOnClickListener(v -> {
            selectList(1);
            getNewList();
        });
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mLiftAdapter);
        // The tab views are looked up before selectList(0) at the end of initView, which writes to
        // them.
        tv_leftName = findViewById(R.id.tv_homework_list_leftName);
        tv_rightName = findViewById(R.id.tv_homework_list_rightName);
        tv_leftUnderline = findViewById(R.id.tv_homework_list_leftUnderline);
        tv_rightUnderline = findViewById(R.id.tv_homework_list_rightUnderline);
        tv_homework_list_cont = findViewById(R.id.tv_homework_list_cont);
        mRefreshLayout = findViewById(R.id.srl_homework_list);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {//上拉加载
            // finishLoadMore(1000) closes the footer after 1000 ms, independent of the response.
            // Only the active tab's page advances: an unfinished tab at page 1 asks for page 2,
            // and if showMsg is then called it steps back to 1.
            refreshLayout.finishLoadMore(1000);
            if(answerStatus == 0){
                pageLeftNum++;
            }else{
                pageRightNum++;
            }
            getHomeworkList();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {//下拉刷新
            // The list is emptied here and the adapter is notified at once; upDataUi refreshes it
            // again when the response arrives.
            refreshLayout.finishRefresh(1000);
            if(answerStatus == 0){
                pageLeftNum = 1;
                mLeftList.clear();
                mLiftAdapter.notifyDataSetChanged();
            }else{
                pageRightNum = 1;
                mRightList.clear();
                mRightAdapter.notifyDataSetChanged();
            }
            getHomeworkList();
        });
        // Starts on the unfinished tab; the first fetch comes from onResume, not from here.
        selectList(0);
    }

    /**
     * Resets the active tab to page 1 and empties its list before fetching; the adapter is
     * notified later, in upDataUi.
     */
    private void getNewList(){
        if(answerStatus == 0){
            pageLeftNum = 1;
            mLeftList.clear();
        }else{
            pageRightNum = 1;
            mRightList.clear();
        }
        getHomeworkList();
    }

    /**
     * 获取作业列表
     */
    private void getHomeworkList(){
        // The progress dialog shown here is dismissed by showData or showMsg.
        showProgressDialog();
        // All parameters are strings: userId from SharedPreferences, answerStatus, the active
        // tab's page, a fixed page size of 10 and reasonable=false. For example, the finished tab
        // after one load-more sends answerStatus=1 and pageNum=2. A new presenter is created on
        // every call.
        HashMap params=new HashMap<>();
        params.put("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        params.put("answerStatus",answerStatus+"");
        if(answerStatus == 0){
            params.put("pageNum",pageLeftNum+"");
        }else{
            params.put("pageNum",pageRightNum+"");
        }
        params.put("pageSize","10");
        params.put("reasonable", "false");
        HomeworkListPrecenter<IHomeworkListView> mPrecenter = new HomeworkListPrecenter<>(HomeworkListActivity.this);
        mPrecenter.fetch(params);
    }

    @Override
    public void showData(List<HomeworkBean> list, String total) {
        // The target list is chosen by answerStatus at the time the response arrives. An empty
        // page adds nothing but still triggers the redraw, so the empty-state views can appear.
        if(answerStatus==0){
            this.total = total;
        }
        if(list.size() > 0){
            if(answerStatus == 0){
                mLeftList.addAll(list);
            }else {
                mRightList.addAll(list);
            }
        }
        // The redraw is posted through mHandler as message 10001 instead of running inline.
        sendMsg();
        dismissProgressDialog();
    }

    private void upDataUi(){
        // Unfinished tab: the count text shows only when the list has rows, otherwise the
        // waiting-empty view shows. Finished tab: the count is always hidden, and the
        // completed-empty view shows when the list is empty. Each branch hides the other tab's
        // empty view.
        if(answerStatus==0){
            LogcatUtils.showTest("sizeL:"+mLeftList.size());
            tv_homework_list_cont.setText(total);
            if(mLiftAdapter != null) mLiftAdapter.notifyDataSetChanged();
            if(mLeftList.size() == 0){
                ll_complete_wait_zero.setVisibility(View.VISIBLE);
                ll_complete_zero.setVisibility(View.GONE);
                tv_homework_list_cont.setVisibility(View.GONE);
            }else{
                ll_complete_wait_zero.setVisibility(View.GONE);
                ll_complete_zero.setVisibility(View.GONE);
                tv_homework_list_cont.setVisibility(View.VISIBLE);
            }
        }else{
            LogcatUtils.showTest("sizeR:"+mRightList.size());
            tv_homework_list_cont.setVisibility(View.GONE);
            mRightAdapter.notifyDataSetChanged();
            if(mRightList.size() == 0){
                ll_complete_zero.setVisibility(View.VISIBLE);
                ll_complete_wait_zero.setVisibility(View.GONE);
            }else{
                ll_complete_wait_zero.setVisibility(View.GONE);
                ll_complete_zero.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Runs upDataUi only for what == 10001, the code sendMsg uses; any other message only reaches
     * the superclass handler.
     */
    private SafeHandler mHandler = new SafeHandler(HomeworkListActivity.this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001){
                upDataUi();
            }
        }
    };
    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Removes queued redraw messages so upDataUi does not run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        // Presenter callback that passes 2 to onRepeatLogin from BaseActivity.
        onRepeatLogin(2);
    }

    @Override
    public void showMsg(String msg) {
        // Undoes a load-more step of the active tab so the next load asks for the same page again.
        // For example, page 3 goes back to 2, while page 1 stays as the floor.
        if(answerStatus == 0){
            if(pageLeftNum > 1) pageLeftNum--;
        }else if(pageRightNum > 1){
            pageRightNum--;
        }
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void onReconnectCallService() {

    }
}
