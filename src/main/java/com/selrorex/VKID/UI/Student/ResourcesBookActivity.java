/*
 * Shows the top-level picture-book list as a two-column grid, loaded page by page from the
 * resource list presenter with resourceType 30 and bookType 1. Each reply lands in showData, which
 * appends only items whose service status is "1" to the shared list. It then posts message 10001
 * so the handler refreshes the adapter. onResume resets to page one and reloads, which also
 * performs the first load after onCreate; pull-to-refresh does the same, while load-more advances
 * pageNum. Tapping an item opens the second-level list with that item's cover URL and id.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrorex.VKID.AdapterRecyclerView.ResourcesBookAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ResourcesSongPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IResourcesSongView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ResourcesBookActivity extends BaseActivity implements IResourcesSongView {
    //资源列表
    private RelativeLayout rl_homework_back;
    /**
     * A 1-based page index sent as pageNum. showMsg steps it back after a failed request, so the
     * same page is asked for again next time.
     */
    private int pageNum = 1;
    private RecyclerView mRecyclerView;
    private ResourcesBookAdapter mLiftAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * The backing list is owned by this activity and handed to the adapter, so changes here only
     * appear after notifyDataSetChanged.
     */
    private List<DResourceBean> mLeftList = new ArrayList<>();
    private String type, total;
    private TextView tv_resources_list_book;

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                upDataUi();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_book);
        initView();
    }

    private void initView() {
        // The adapter must exist before onResume, which notifies it right after onCreate.
        mLiftAdapter = new ResourcesBookAdapter(this,mLeftList, R.layout.resources_book_item_layout);
        rl_homework_back = findViewById(R.id.rl_activity_resources_student_detail_view_back_book);
        rl_homework_back.setOnClickListener(view -> finish());
        mRecyclerView = findViewById(R.id.rv_activity_resources_book);
        tv_resources_list_book = findViewById(R.id.tv_resources_list_book);
        tv_resources_list_book.setText("绘本");
        // position indexes mLeftList directly, and that list holds only the filtered items the
        // grid shows.
        mLiftAdapter.setOnItemClickListener((view, position) -> {
            DResourceBean dResourceBean = mLeftList.get(position);
            Intent intent=new Intent(ResourcesBookActivity.this,ResourcesBookDeActivity.class);
            intent.putExtra("coverUrl",dResourceBean.getCoverUrl());
            intent.putExtra("id",dResourceBean.getId());
            startActivity(intent);
        });
        setRvVertical(mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mLiftAdapter);
        mRefreshLayout = findViewById(R.id.srl_resources_list_book);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The load-more indicator closes after a fixed 1000 ms, whether or not the request has
            // returned.
            refreshLayout.finishLoadMore(1000);
            // The page is advanced before the request, for example from 2 to 3, and showMsg undoes
            // this if the request fails.
            pageNum++;
            getResourcesBookList();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
            // 刷新时从第一页重新加载
            pageNum = 1;
            // Clearing and notifying before the request keeps stale rows from staying on screen
            // while page 1 reloads.
            mLeftList.clear();
            mLiftAdapter.notifyDataSetChanged();
            getResourcesBookList();
        });

    }

    private void getResourcesBookList() {
        showProgressDialog();
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        hashmap.put("resourceType", "30");
        hashmap.put("bookType", "1");
        hashmap.put("pageNum", pageNum + "");
        hashmap.put("pageSize", "10");
        hashmap.put("reasonable","false");
        ResourcesSongPrecenter<IResourcesSongView> precenter = new ResourcesSongPrecenter<>(this);
        precenter.fetch(hashmap);
    }

    @Override
    public void showData(List<DResourceBean> data, String total) {
        this.total = total;
        // Filtering happens after paging, so a page of 10 can add fewer items; for example, 7 if
        // three of them are not status "1". total keeps the server's figure, not the filtered
        // count.
        if (data.size() > 0) {
            List<DResourceBean> filterResults = data.stream().filter(o -> "1".equals(o.getServiceStatus())).collect(Collectors.toList());
            mLeftList.addAll(filterResults);
        }
        // Sent even when the page is empty, so the grid is refreshed and the dialog dismissed
        // either way.
        sendMsg();
        dismissProgressDialog();
    }

    private void upDataUi() {
        LogcatUtils.showTest("sizeL:" + mLeftList.size());
        if (mLiftAdapter != null) {
            mLiftAdapter.notifyDataSetChanged();
        }
    }

    private void sendMsg() {
        Message m = Message.obtain();
        m.what = 10001;
        mHandler.sendMessage(m);
    }

    @Override
    public void onDestroy() {
        // Drops any queued 10001 message so no adapter refresh runs after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        // A quit signal from the presenter is passed to the base class's repeat-login handling
        // with code 2.
        onRepeatLogin(2);
    }

    @Override
    public void showMsg(String msg) {
        // Only a load-more can push pageNum above 1. Stepping back restores the last page that
        // loaded, and page 1 is never decremented.
        if (pageNum > 1) pageNum--;
        showToast(msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first page is requested here. Returning from
        // the second-level list reloads from page one.
        pageNum = 1;
        mLeftList.clear();
        mLiftAdapter.notifyDataSetChanged();
        getResourcesBookList();
    }

}
