/*
 * Shows a two-column grid of video resources for the signed-in user and opens the tapped one in
 * ResourcesVideoDetailActivity. onResume resets to page 1, empties the list and fetches, so the
 * first load and every return to the screen start from the top; load-more and pull-to-refresh use
 * the same fetch. The presenter answers through showData, which appends into mLeftList and posts
 * message 10001. The handler then notifies the adapter, and onDestroy drops any message still
 * queued.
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
import com.selrorex.VKID.AdapterRecyclerView.ResourcesVideoAdapter;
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

public class ResourcesVideoActivity extends BaseActivity implements IResourcesSongView {
    private RelativeLayout rl_homework_back;
    private RecyclerView mRecyclerView;
    private RefreshLayout mRefreshLayout;
    private TextView tv_resources_list_video;
    private ResourcesVideoAdapter mLiftAdapter;
    /**
     * One-based page index sent as "pageNum"; onResume and refresh reset it to 1, and load-more
     * increments it before fetching.
     */
    private int pageNum = 1;
    private String total, type;
    /**
     * Accumulates every page fetched since the last reset and is the list handed to the adapter,
     * so it is changed in place with clear and addAll, never reassigned.
     */
    private List<DResourceBean> mLeftList = new ArrayList<>();

    /**
     * Acts only on message 10001, which sendMsg posts after a page arrives, and refreshes the grid
     * in response.
     */
    private SafeHandler mHandler = new SafeHandler(ResourcesVideoActivity.this) {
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
        setContentView(R.layout.activity_resources_video);
        initView();
    }

    private void initView() {
        // The list is still empty here; the first rows arrive after the fetch that onResume
        // starts.
        mLiftAdapter = new ResourcesVideoAdapter(this, mLeftList, R.layout.resources_video_item_layout);
        rl_homework_back = findViewById(R.id.rl_activity_resources_student_detail_view_back_video);
        rl_homework_back.setOnClickListener(view -> finish());
        mRecyclerView = findViewById(R.id.rv_activity_resources_video);
        tv_resources_list_video = findViewById(R.id.tv_resources_list_video);
        tv_resources_list_video.setText("视频");
        // position indexes mLeftList directly, so the list must not change without notifying the
        // adapter. The detail screen reads "id" and "coverUrl" back from these extras.
        mLiftAdapter.setOnItemClickListener((view, position) -> {
            DResourceBean resourceBean = mLeftList.get(position);
            Intent intent = new Intent(ResourcesVideoActivity.this, ResourcesVideoDetailActivity.class);
            intent.putExtra("coverUrl", resourceBean.getCoverUrl());
            intent.putExtra("id", resourceBean.getId());
            startActivity(intent);
        });

        setRvVertical(mRecyclerView);
        // Set after setRvVertical, so this two-column grid is the layout manager in effect when
        // the adapter is attached.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mLiftAdapter);
        mRefreshLayout = findViewById(R.id.srl_resources_list_video);
        // Load-more advances pageNum and appends the next page; refresh reloads page 1 into an
        // empty list. The indicator closes after 1000 ms whether or not the request has answered.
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

        // The dialog stays up until showData dismisses it.
        showProgressDialog();
        HashMap map = new HashMap<>();
        String userId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        map.put("userId", userId);
        // These filter values are fixed for this screen, and only userId and pageNum vary between
        // calls. With a page size of 10, page 3 asks for items 21 to 30.
        map.put("resourceType", "20");
        map.put("bookType", "0");
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        map.put("reasonable", "false");
        // A new presenter is built for each request, with this activity as the view that receives
        // showData, showMsg and isQuit.
        ResourcesSongPrecenter<IResourcesSongView> precenter = new ResourcesSongPrecenter<>(this);
        precenter.fetch(map);
    }

    @Override
    public void showData(List<DResourceBean> bean, String totalQuestion) {
        this.total = totalQuestion;
        // An empty page leaves the list as it was, but the grid is still refreshed and the dialog
        // closed.
        if (bean.size() > 0) {
            mLeftList.addAll(bean);
        }
        // The adapter is notified through the handler rather than directly from this callback.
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
        // Clears pending 10001 messages so upDataUi does not run after the activity is destroyed.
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
        // Runs on first display and again after returning from the detail screen, so the grid
        // always reloads from page 1 instead of keeping earlier pages.
        pageNum = 1;
        mLeftList.clear();
        mLiftAdapter.notifyDataSetChanged();
        getResourcesVideoList();
    }

}
