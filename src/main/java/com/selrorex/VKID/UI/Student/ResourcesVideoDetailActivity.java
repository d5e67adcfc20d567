/*
 * Lists the entries of one video resource, chosen by the "id" extra, in a two-column grid, and
 * plays the tapped entry's URL in PlayVideoActivity. Paging, refresh and the reload in onResume
 * work as on the list screen. Requests go through the detail presenter, showData appends to
 * mLeftList, and message 10001 makes the handler notify the adapter. An entry with no cover of its
 * own takes the parent's cover passed in as "coverUrl".
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrorex.VKID.AdapterRecyclerView.ResourcesVideoDetailAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.PlayVideoActivity;
import com.selrorex.VKID.precenter.ResourcesSongDetailPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IResourcesSongDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResourcesVideoDetailActivity extends BaseActivity implements IResourcesSongDetailView {
    private RelativeLayout rl_homework_back;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private ResourcesVideoDetailAdapter mLiftAdapter;
    private int pageNum = 1;
    private String total;
    private List<DResourceDetailBean> mLeftList = new ArrayList<>();
    /**
     * Resource id from the "id" extra, sent as "resourceId" with every page request.
     */
    private String id;
    /**
     * Parent cover from the "coverUrl" extra, used as the fallback for entries that have no cover.
     */
    private String coverUrl;

    private SafeHandler mHandler = new SafeHandler(ResourcesVideoDetailActivity.this) {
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
        // Reuses the list screen's layout, which is why the same view ids are looked up below.
        setContentView(R.layout.activity_resources_video);
        initView();
    }

    private void initView() {
        // Expects the extras put by ResourcesVideoActivity. Both values are read once and reused
        // for every page.
        Bundle bundle = getIntent().getExtras();
        id = bundle.getString("id");
        coverUrl = bundle.getString("coverUrl");
        mLiftAdapter = new ResourcesVideoDetailAdapter(this, mLeftList, R.layout.resources_video_item_layout);
        rl_homework_back = findViewById(R.id.rl_activity_resources_student_detail_view_back_video);
        rl_homework_back.setOnClickListener(view -> finish());
        mRecyclerView = findViewById(R.id.rv_activity_resources_video);
        mLiftAdapter.setOnItemClickListener((view, position) -> {
            // Passes the entry's url as "videoUrl" and "updateFlag" as "1" in a Bundle for the
            // player screen.
            Intent intent = new Intent(ResourcesVideoDetailActivity.this, PlayVideoActivity.class);
            Bundle bundle1 = new Bundle();
            bundle1.putString("videoUrl", mLeftList.get(position).getUrl());
            bundle1.putString("updateFlag", "1");
            intent.putExtras(bundle1);
            startActivity(intent);
        });

        setRvVertical(mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mLiftAdapter);
        mRefreshLayout = findViewById(R.id.srl_resources_list_video);
        // Load-more advances pageNum and appends, as on the list screen; refresh reloads page 1.
        // The indicator closes after 1000 ms.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            pageNum++;
            getResourcesVideoList();

        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(1000);
            pageNum = 1;
            mLeftList.clear();
            mLiftAdapter.notifyDataSetChanged();
            getResourcesVideoList();
        });
    }

    private void getResourcesVideoList() {
        showProgressDialog();
        HashMap map = new HashMap<>();
        // Unlike the list screen, no userId is sent; the resource id and paging fields select the
        // page.
        map.put("resourceId", id);
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("reasonable", "false");
        ResourcesSongDetailPrecenter<IResourcesSongDetailView> precenter = new ResourcesSongDetailPrecenter<>(this);
        precenter.fetch(map);
    }

    @Override
    public void showData(List<DResourceDetailBean> bean, String totalQuestion) {
        this.total = totalQuestion;
        if (bean.size() > 0) {
            mLeftList.addAll(bean);
            // Walks the whole list, not just the new page. Earlier entries already hold a
            // non-empty cover and keep it. For example, an entry with cover "a.jpg" keeps it,
            // while one with an empty cover gets the parent's coverUrl.
            mLeftList.forEach(dResourceDetailBean -> dResourceDetailBean.setCoverUrl(StringUtils.isEmpty(dResourceDetailBean.getCoverUrl())?coverUrl:dResourceDetailBean.getCoverUrl()));
        }
        // The refresh and dialog dismissal happen even when the page came back empty.
        sendMsg();
        dismissProgressDialog();
    }

    private void upDataUi() {
        LogcatUtils.showTest("sizeL:" + mLeftList.size());
        if (null != mLiftAdapter)
            mLiftAdapter.notifyDataSetChanged();
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Drops queued 10001 messages so the adapter is not touched after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void isQuit() {
        onRepeatLogin(2);
    }

    @Override
    public void showMsg(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen is shown, paging restarts at 1 and the list is rebuilt from
        // scratch.
        pageNum = 1;
        mLeftList.clear();
        mLiftAdapter.notifyDataSetChanged();
        getResourcesVideoList();
    }
}
