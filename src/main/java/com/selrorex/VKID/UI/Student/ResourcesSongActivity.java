/*
 * Shows songs as a two-column paged grid and opens ResourcesSongDetailActivity for the tapped
 * song. onCreate only wires the views, so the first page arrives from onResume, which resets to
 * page 1 and reloads every time the screen returns. getResourcesSongList shows a progress dialog
 * and asks ResourcesSongPrecenter for a page. showData appends the result to the list the adapter
 * shares, hides the dialog and posts message 10001 so upDataUi redraws through the handler.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrorex.VKID.AdapterRecyclerView.ResourcesSongAdapter;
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

/**
 *  歌曲
 */

public class ResourcesSongActivity extends BaseActivity implements IResourcesSongView {

    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    private int pageNum = 1;
    private String total,type;
    private ResourcesSongAdapter mLiftAdapter;
    private RelativeLayout rl_homework_back;
    private TextView tv_resources_list_song;

    /**
     * The adapter renders this same instance; showData only appends, so refresh and onResume clear
     * it before asking for page 1.
     */
    private List<DResourceBean> mLeftList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resources_song);
        initView();
    }

    private void initView() {
        mLiftAdapter = new ResourcesSongAdapter(this,mLeftList,R.layout.resources_song_item_layout);

        rl_homework_back = findViewById(R.id.rl_activity_resources_student_detail_view_back_song);
        rl_homework_back.setOnClickListener(v -> finish());

        mRecyclerView = findViewById(R.id.rv_activity_resources_song);
        tv_resources_list_song = findViewById(R.id.tv_resources_list_song);
        tv_resources_list_song.setText("歌曲");

        // Only the cover URL and id are passed on; the detail screen reads them back from its
        // extras under these same keys.
        mLiftAdapter.setOnItemClickListener((view, position) -> {

            // 跳转详情
            DResourceBean resBean = mLeftList.get(position);
            Intent intent = new Intent(ResourcesSongActivity.this, ResourcesSongDetailActivity.class);
            intent.putExtra("coverUrl", resBean.getCoverUrl());
            intent.putExtra("id", resBean.getId());
            startActivity(intent);
        });
        setRvVertical(mRecyclerView);
        // The layout manager set here decides the final layout: two columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ResourcesSongActivity.this, 2));
        mRecyclerView.setAdapter(mLiftAdapter);

        mRefreshLayout = findViewById(R.id.srl_resources_list_song);
        // The indicator closes after one second regardless of the request; pageNum moves forward
        // before the fetch so that the following page is requested.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            pageNum++;
            getResourcesSongList();
        });
        mRefreshLayout.setOnRefreshListener(refreshlayout ->{
            refreshlayout.finishRefresh(1000);
            pageNum = 1;
            mLeftList.clear();
            mLiftAdapter.notifyDataSetChanged();
            getResourcesSongList();

        });
    }
    /**
     * The progress dialog opened here is closed in showData; the user id comes from shared
     * preferences, and the type filters are fixed strings sent with every page.
     */
    private void getResourcesSongList() {
        showProgressDialog();
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userId",SharedPreferencesUtils.getInstance().getStringValue("userId"));
        hashMap.put("resourceType", "10");
        hashMap.put("bookType","0");
        hashMap.put("pageNum",pageNum + "");
        hashMap.put("pageSize", "10");
        hashMap.put("reasonable", "false");
        ResourcesSongPrecenter resourcesFoundPrecenter = new ResourcesSongPrecenter(this);
        resourcesFoundPrecenter.fetch(hashMap);
    }

    /**
     * An empty page adds nothing but still triggers a redraw and closes the dialog.
     */
    @Override
    public void showData(List<DResourceBean> dResourceBeans ,String totals) {
        total = totals;
        if(dResourceBeans.size()>0) mLeftList.addAll(dResourceBeans);
        sendMsg();
        dismissProgressDialog();
    }

    /**
     * Case 10001 must match the code sendMsg posts; any other code is ignored.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message shareMessage) {
            super.handleMessage(shareMessage);
            switch (shareMessage.what) {
                case 10001:
                    upDataUi();
                    break;
            }
        }
    };

    private void upDataUi() {
        LogcatUtils.showTest("sizeL:" + mLeftList.size());
        if(mLiftAdapter != null)
        {
            mLiftAdapter.notifyDataSetChanged();
        }
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        // Clears queued messages so upDataUi does not run on a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void isQuit() {
        // A quit signal from the presenter is handed to the base activity's onRepeatLogin.
        onRepeatLogin(2);

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Reloads from page 1 on every return to the screen, including the first start, so coming back
     * from a song's detail shows page 1 again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        mLeftList.clear();
        mLiftAdapter.notifyDataSetChanged();
        getResourcesSongList();
    }
}
