/*
 * Second-level picture-book list: it uses the same grid, paging and status filtering as the
 * top-level list, but asks for bookType 0 entries under the parent id received in the intent.
 * Replies are appended to the shared list, and the handler refreshes the adapter on message 10001.
 * Tapping an entry opens the page viewer with that entry's cover URL and id. onResume restarts
 * from page one each time the screen becomes visible.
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

public class ResourcesBookDeActivity extends BaseActivity implements IResourcesSongView {
    //资源列表二级
    private RelativeLayout rl_homework_back;
    private int pageNum = 1;
    private RecyclerView mRecyclerView;
    private ResourcesBookAdapter mLiftAdapter;
    private RefreshLayout mRefreshLayout;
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

    /**
     * The parent book's id, sent as parentId with every page request.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_book);
        // Read before initView and before the first request in onResume, both of which rely on it.
        // getExtras() is used directly, so the intent must carry extras.
        id=getIntent().getExtras().getString("id");
        initView();
    }

    private void initView() {
        mLiftAdapter = new ResourcesBookAdapter(this,mLeftList, R.layout.resources_book_item_layout);
        rl_homework_back = findViewById(R.id.rl_activity_resources_student_detail_view_back_book);
        rl_homework_back.setOnClickListener(view -> finish());
        mRecyclerView = findViewById(R.id.rv_activity_resources_book);
        tv_resources_list_book = findViewById(R.id.tv_resources_list_book);
        tv_resources_list_book.setText("绘本");
        // The tapped child's cover URL and id are forwarded; the viewer reads only id for its own
        // request.
        mLiftAdapter.setOnItemClickListener((view, position) -> {
            DResourceBean dResourceBean = mLeftList.get(position);
            Intent intent = new Intent(ResourcesBookDeActivity.this,ResourcesBookDetailActivity.class);
            intent.putExtra("coverUrl",dResourceBean.getCoverUrl());
            intent.putExtra("id",dResourceBean.getId());
            startActivity(intent);
        });
        setRvVertical(mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mLiftAdapter);
        mRefreshLayout = findViewById(R.id.srl_resources_list_book);
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load-more closes its indicator after 1000 ms and bumps the page, for example from 1
            // to 2, before fetching.
            refreshLayout.finishLoadMore(1000);
            pageNum++;
            getResourcesBookList();
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and empties the list first, so earlier pages are not
            // appended a second time.
            refreshLayout.finishRefresh(1000);
            // 刷新时从第一页重新加载
            pageNum = 1;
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
        // bookType 0 together with parentId selects the children of the tapped book, whereas the
        // top-level list sends bookType 1 and no parent.
        hashmap.put("bookType", "0");
        hashmap.put("parentId", id);
        hashmap.put("pageNum", pageNum + "");
        hashmap.put("pageSize", "10");
        hashmap.put("reasonable","false");
        ResourcesSongPrecenter<IResourcesSongView> precenter = new ResourcesSongPrecenter<>(this);
        precenter.fetch(hashmap);
    }

    @Override
    public void showData(List<DResourceBean> data, String total) {
        this.total = total;
        // Only items with service status "1" are kept. An empty page adds nothing but still
        // triggers the refresh message.
        if (data.size() > 0) {
            List<DResourceBean> filterResults = data.stream().filter(o -> "1".equals(o.getServiceStatus())).collect(Collectors.toList());
            mLeftList.addAll(filterResults);
        }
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
        // Removing every pending message keeps a queued refresh from reaching a destroyed
        // activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    @Override
    public void showMsg(String msg) {
        // After a failed load-more, pageNum 4 drops back to 3, so the next pull asks for page 4
        // again.
        if (pageNum > 1) pageNum--;
        showToast(msg);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate as well, so it performs the first load and also reloads when the
        // user comes back from the viewer.
        pageNum = 1;
        mLeftList.clear();
        mLiftAdapter.notifyDataSetChanged();
        getResourcesBookList();
    }

}
