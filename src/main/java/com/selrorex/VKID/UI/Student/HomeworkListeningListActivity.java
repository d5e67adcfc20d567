/*
 * Lists the student's reading, listening or watching tasks, picked by the "type" extra, in two
 * tabs: not finished (state 0) and finished (state 1). Each tab has its own list, adapter and page
 * counter, and both share one RecyclerView. getHomeworkList builds the paged request from type,
 * answerStatus and the active counter and hands it to a new HomeworkListeningListPrecenter, whose
 * callbacks showData, showMsg and isQuit drive the screen. showData appends the page to the active
 * list and posts message 10001 so upDataUi redraws the list and the empty-state views. Items whose
 * activationFlag is "0" open a membership dialog instead of the detail screen.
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
import com.selrorex.VKID.AdapterRecyclerView.HomeworkListeningListLeftAdapter;
import com.selrorex.VKID.AdapterRecyclerView.HomeworkListeningListRightAdapter;
import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Base.CommonDialogFragment3;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.HomeworkListeningListPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IHomeworkListeningListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 听说读写列表(听、说、读)
 */
public class HomeworkListeningListActivity extends BaseActivity implements IHomeworkListeningListView {

    private LinearLayout ll_homework_back;//返回键
    private TextView tv_activity_homework_listening_list;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private TextView tv_leftName,tv_rightName,tv_leftUnderline,tv_rightUnderline,tv_homework_list_cont;
    private LinearLayout ll_complete_zero,ll_complete_wait_zero;
    private int endPage = 0;
    /**
     * Page counters are kept per tab. Each starts at 1, goes back to 1 on refresh, tab switch and
     * resume, rises by one on load-more, and drops by one in showMsg while above 1.
     */
    private int pageLeftNum = 1;//未完成
    private int pageRightNum = 1;//已完成
    /**
     * Set only in selectList and sent to the server as "state". The click listener, loaders and
     * callbacks all branch on it.
     */
    private int answerStatus = 0;//0 练习中（未完成） 1 已完成
    /**
     * Read from the launching Intent in initView. It is sent with every request, forwarded to the
     * detail screen, and "01", "02" and "03" also pick the title text.
     */
    private String type;
    /**
     * Count text from the last response that arrived while the not-finished tab was active;
     * finished-tab responses leave it unchanged.
     */
    private String total;
    private HomeworkListeningListLeftAdapter mLiftAdapter;
    private HomeworkListeningListRightAdapter mRightAdapter;
    /**
     * These lists are handed to the adapters in initView and are only cleared and appended, each
     * time followed by notifyDataSetChanged.
     */
    private List<DResourceJobBean> mLeftList = new ArrayList<>();
    private List<DResourceJobBean> mRightList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_listening_list);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so the first page is fetched here. Returning
        // from a detail screen reloads the active tab from page 1.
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

    private void jumpHomeworkListeningDetailedActivity(DResourceJobBean bean){
        // Sends the item's id, course id and title as separate extras, together with type and the
        // current answerStatus, instead of the whole bean.
        Intent intent = new Intent(HomeworkListeningListActivity.this, HomeworkListeningDetailedActivity.class);
        intent.putExtra("id",bean.getId());//作业主题id
        intent.putExtra("type",type);
        intent.putExtra("courseId",bean.getResourceCourseId());//课程id
        intent.putExtra("answerStatus",answerStatus);//0 练习中（未完成） 1 已完成
        intent.putExtra("operationName",bean.getOperationName());//标题
        startActivity(intent);
    }

    private void setAdapterItemClick(RvBaseAdapter adapter){
        adapter.setOnItemClickListener((view, position) -> {
            LogcatUtils.showTest("position:"+position);
            // position indexes the visible tab's list, and any answerStatus other than 0 reads the
            // right list. The size checks ignore clicks on positions outside that list.
            if(answerStatus == 0 && mLeftList.size()>position){
                // An activationFlag equal to the string "0" opens the membership dialog instead of
                // the detail screen. A null flag does not match, because the literal is on the
                // left of equals.
                if("0".equals(mLeftList.get(position).getActivationFlag())){
                    showOn();
                }else{
                    jumpHomeworkListeningDetailedActivity(mLeftList.get(position));
                }
            }else if(answerStatus != 0 && mRightList.size()>position){
                if("0".equals(mRightList.get(position).getActivationFlag())){
                    showOn();
                }else{
                    jumpHomeworkListeningDetailedActivity(mRightList.get(position));
                }
            }
        });
    }

    private void showOn(){
        // Two-button dialog asking the student to activate a membership. The left button only
        // closes it; the right one opens AddMemberActivity and then closes it.
        CommonDialogFragment3 fragment = new CommonDialogFragment3();
        fragment.setContent1("激活套餐~");
        fragment.setContent2("你需要激活会员才能使用哦~");
        fragment.setLBtnText("暂不激活");
        fragment.setRBtnText("现在激活");
        fragment.setImgType(1);
        fragment.setOnLeftListener(v -> {
            //点击暂不激活
            fragment.dismiss();
        });
        fragment.setOnRightListener(v -> {
            jumpAddMemberActivity();
            fragment.dismiss();
        });
        fragment.show(getSupportFragmentManager(),"");
    }

    /**
     * 跳转到加入会员页
     */
    private void jumpAddMemberActivity(){
        Intent intent = new Intent(HomeworkListeningListActivity.this, AddMemberActivity.class);
        startActivity(intent);
    }

    //选择列表
    private void selectList(int type){
        // Only switches tab state and visuals: green name and underline on the chosen tab, grey on
        // the other, and the matching adapter on the RecyclerView. A value other than 0 or 1 sets
        // answerStatus but changes no views.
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
        // The launching Intent must carry extras: getExtras() returns null otherwise, and this
        // line throws before any view is set up.
        type = getIntent().getExtras().getString("type");
        ll_complete_zero = findViewById(R.id.homework_list_complete_zero_listening);
        tv_activity_homework_listening_list = findViewById(R.id.tv_activity_homework_listening_list);
        // Title per type: "02" gives Listening, "03" Watching, "01" Reading. Any other value keeps
        // the layout's own title text.
        if("02".equals(type)){
            tv_activity_homework_listening_list.setText("Listening");
        }else if("03".equals(type)){
            tv_activity_homework_listening_list.setText("Watching");
        }else if("01".equals(type)){
            tv_activity_homework_listening_list.setText("Reading");
        }
        ll_complete_wait_zero = findViewById(R.id.homework_list_complete_wait_zero_listening);
        // Adapters are built before selectList and onResume notify them, since both would fail on
        // null adapters.
        mLiftAdapter = new HomeworkListeningListLeftAdapter(HomeworkListeningListActivity.this,mLeftList,R.layout.item_homework_list_left_listening);
        mRightAdapter = new HomeworkListeningListRightAdapter(HomeworkListeningListActivity.this,mRightList,R.layout.item_homework_list_right_listening);
        setAdapterItemClick(mLiftAdapter);
        setAdapterItemClick(mRightAdapter);
        ll_homework_back = findViewById(R.id.ll_activity_student_homework_back_listening);

        ll_homework_back.setOnClickListener(v -> finish());

        mRecyclerView = findViewById(R.id.rv_homework_list_listening);
        RelativeLayout ll_homework_list_left = findViewById(R.id.ll_homework_list_left_listening);
        RelativeLayout ll_homework_list_right = findViewById(R.id.ll_homework_list_right_listening);
        ll_homework_list_left.setOnClickListener(v -> {
            // selectList runs first so that getNewList resets and fetches for the newly chosen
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
        // Looked up before selectList(0) at the end of initView, which writes to these views.
        tv_leftName = findViewById(R.id.tv_homework_list_leftName_listening);
        tv_rightName = findViewById(R.id.tv_homework_list_rightName_listening);
        tv_leftUnderline = findViewById(R.id.tv_homework_list_leftUnderline_listening);
        tv_rightUnderline = findViewById(R.id.tv_homework_list_rightUnderline_listening);
        tv_homework_list_cont = findViewById(R.id.tv_homework_list_cont_listening);
        mRefreshLayout = findViewById(R.id.srl_homework_list_listening);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {//上拉加载
            // Closes the footer after 1000 ms, independent of the response, and advances only the
            // active tab's page. For example, finished tab page 2 requests page 3; showMsg steps
            // it back if called.
            refreshLayout.finishLoadMore(1000);
            if(answerStatus == 0){
                pageLeftNum++;
            }else{
                pageRightNum++;
            }
            getHomeworkList();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {//下拉刷新
            // The list is emptied here and its adapter is notified right away.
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
        // Starts on the not-finished tab; the first fetch comes from onResume.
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
     * 获取列表
     */
    private void getHomeworkList(){
        // The progress dialog shown here is dismissed by showData or showMsg.
        showProgressDialog();
        // The tab goes out as "state" and the kind as "type", with a fixed page size of 10 and
        // reasonable=false. For example, reading tasks on the finished tab's first page send
        // type=01, state=1 and pageNum=1. A new presenter is created on every call.
        HashMap params=new HashMap<>();
        params.put("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        params.put("type",type);
        params.put("state",answerStatus+"");
        if(answerStatus == 0){
            params.put("pageNum",pageLeftNum+"");
        }else{
            params.put("pageNum",pageRightNum+"");
        }
        params.put("pageSize","10");
        params.put("reasonable", "false");
        HomeworkListeningListPrecenter<IHomeworkListeningListView> mPrecenter = new HomeworkListeningListPrecenter<>(HomeworkListeningListActivity.this);
        mPrecenter.fetch(params);
    }

    @Override
    public void showData(List<DResourceJobBean> list, String total) {
        // Both the total and the rows go to the tab active when the response arrives. An empty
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
        // The redraw is posted through mHandler rather than run inline; the dialog is closed right
        // after.
        sendMsg();
        dismissProgressDialog();
    }

    private void upDataUi(){
        // Not-finished tab: the count text shows only when rows exist, otherwise the waiting-empty
        // view shows. Finished tab: the count is always hidden, and the completed-empty view shows
        // when the list is empty.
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
    private SafeHandler mHandler = new SafeHandler(HomeworkListeningListActivity.this) {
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
        // For example, page 2 goes back to 1, and page 1 stays as the floor.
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
