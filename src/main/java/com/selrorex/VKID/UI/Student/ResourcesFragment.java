/*
 * Shows a paged, pull-to-refresh list of AI video resources, and opening an item depends on an
 * activation flag and a per-item unlock flag. Loading starts in initView: getResourcesAIList sends
 * the current pageNum to a new ResourcesAIPrecenter, which answers through showData or showMsg.
 * showData appends items to mLeftList, which the adapter shares, and replaces dResourceAIBean. It
 * then posts message 10001 so upDataUi can hand the new bean to the adapter and redraw. Refresh
 * resets to page 1 and clears the list, load-more advances pageNum, and a failed load rolls it
 * back.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selrorex.VKID.AdapterRecyclerView.ResourcesAIAdapter;
import com.selrorex.VKID.Base.CommonDialogFragment1;
import com.selrorex.VKID.Base.CommonDialogFragment3;
import com.selrorex.VKID.Bean.DResourceAIBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.ResourcesAIPrecenter;
import com.selrorex.VKID.utils.LogcatUtils;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IResourcesAIView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 学习
 */

public class ResourcesFragment extends Fragment implements IResourcesAIView{

    private View rootView;
    private RefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;

    /**
     * Page to request next; starts at 1, grows on load-more, resets on refresh and is stepped back
     * by showMsg after a failure.
     */
    private int pageNum = 1;
    private String total;
    private ResourcesAIAdapter mLiftAdapter;
    private RelativeLayout rl_homework_back,rl_fragment_resources_ai;
    private TextView  tv_resources_list_ai;
    /**
     * The adapter holds this same list instance, so items appended here appear after
     * notifyDataSetChanged without passing it a new list.
     */
    private List<DResourceAIBean.AIBean> mLeftList = new ArrayList<>();

    /**
     * Starts empty and is replaced by each showData response; item clicks read its activation
     * flag, and the adapter only sees the replacement once upDataUi calls setData.
     */
    private DResourceAIBean dResourceAIBean = new DResourceAIBean();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_resources_ai, container, false);
        initView();
        // initView has already started the first page request, so initData only seeds the
        // preference.
        initData();
        return rootView;
    }

    private void initData() {
        // The default "1" is written only when the stored value is missing or empty, so an
        // existing value is left as it is.
        String play_continue = SharedPreferencesUtils.getInstance().getStringValue("play_continue");
        if(play_continue == null || play_continue.isEmpty()){
            SharedPreferencesUtils.getInstance().setStringValue("play_continue","1");
        }
    }

    /**
     * Two-button prompt for an account that is not activated; both buttons close it, and only the
     * right one goes on to AddMemberActivity.
     */
    private void showOn1() {
        CommonDialogFragment3 fragment3 = new CommonDialogFragment3();
        fragment3.setContent1("激活套餐~");
        fragment3.setContent2("你需要激活会员才能使用哦~");
        fragment3.setLBtnText("暂不激活");
        fragment3.setRBtnText("现在激活");
        fragment3.setImgType(1);
        fragment3.setOnLeftListener(v -> {
            fragment3.dismiss();
        });
        fragment3.setOnRightListener(v -> {
            jumpAddMemberActivity();
            fragment3.dismiss();
        });
        fragment3.show(getParentFragmentManager(), "");
    }

    /**
     * One-button notice that carries the given message, used for items whose unlock date has not
     * come yet.
     */
    private void showOn2(String msg) {
        CommonDialogFragment1 fragment3 = new CommonDialogFragment1();
        fragment3.setCenterTextMemberOne(msg);
        fragment3.setLBtnText("知道了");
        fragment3.setImgType(0);
        fragment3.setImgTypeBg(1);
        fragment3.setOnLeftListener(v -> {
            fragment3.dismiss();
        });
        fragment3.show(getParentFragmentManager(), "");
    }

    private void jumpAddMemberActivity() {
        startActivity(new Intent(getContext(), AddMemberActivity.class));
    }

    private void initView() {
        mLiftAdapter = new ResourcesAIAdapter(getContext(), mLeftList,R.layout.resources_ai_item_layout,dResourceAIBean);
        mRecyclerView = rootView.findViewById(R.id.rv_activity_resources_ai);
        tv_resources_list_ai = rootView.findViewById(R.id.tv_resources_list_ai);
        rl_fragment_resources_ai = rootView.findViewById(R.id.rl_fragment_resources_ai);

        // An item opens only after two checks in this order: account activation on
        // dResourceAIBean, then the item's own unlocked flag; a "0" in either shows a dialog and
        // stops.
        mLiftAdapter.setOnItemClickListener((view, position) -> {

            // 跳转详情
            if("0".equals(dResourceAIBean.getActivationFlag())){
              // 套餐未购买
                showOn1();
                return;
            }

            // Because activation is tested first, a non-activated account sees the activation
            // prompt even for locked items; only activated accounts reach this unlock test.
            if("0".equals(mLeftList.get(position).getUnlocked())){
                // 视频解锁时间判断
                showOn2("视频尚未解锁,解锁日期为\n" + mLeftList.get(position).getUnlockTime());
                return;
            }

            // Reached only when the account is activated and the item is unlocked; both the item
            // and the whole response bean go to the detail screen.
            DResourceAIBean.AIBean resBean = mLeftList.get(position);
            Intent intent = new Intent(getContext(), ResourcesAIDetailActivity.class);
            intent.putExtra("aiBean", resBean);
            intent.putExtra("dResourceAIBean", dResourceAIBean);
            startActivity(intent);
        });

        rl_fragment_resources_ai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent(getContext(),ResourcesAiSettingActivity.class);
               startActivity(intent);
            }
        });

        LinearLayoutManager llManager = new LinearLayoutManager(getContext());
        llManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(llManager);
        mRecyclerView.setAdapter(mLiftAdapter);

      mRefreshLayout = rootView.findViewById(R.id.srl_resources_list_ai);
        // finishLoadMore(1000) closes the indicator after one second whatever the response; new
        // rows show up later, when showData posts its update.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.finishLoadMore(1000);
            pageNum++;
            getResourcesAIList();
        });
        // Clearing and notifying before the request empties the screen at once, so page 1 is not
        // appended after stale rows.
        mRefreshLayout.setOnRefreshListener(refreshlayout ->{
            refreshlayout.finishRefresh(1000);
            pageNum = 1;
            mLeftList.clear();
            mLiftAdapter.notifyDataSetChanged();
            getResourcesAIList();

        });
        getResourcesAIList();
    }
    /**
     * Each request builds a new presenter bound to this fragment as its view and sends the current
     * pageNum with a fixed page size of 10.
     */
    private void getResourcesAIList() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNum",pageNum + "");
        hashMap.put("pageSize", "10");
        hashMap.put("reasonable", "false");
        ResourcesAIPrecenter resourcesFoundPrecenter = new ResourcesAIPrecenter(this);
        resourcesFoundPrecenter.fetch(hashMap);
    }

    /**
     * Appends rather than replaces, which is why refresh must clear mLeftList first; the UI work
     * is deferred to the handler through sendMsg.
     */
    @Override
    public void showData(DResourceAIBean dAIBean,String totals) {
        total = totals;
        dResourceAIBean = dAIBean;
        if(dAIBean.getVideoList().size()>0) mLeftList.addAll(dAIBean.getVideoList());
        sendMsg();
    }

    /**
     * Runs upDataUi for message code 10001, the code sendMsg posts; other codes are ignored.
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

    /**
     * Skips the adapter while mLeftList is empty, so an empty first page leaves the adapter's bean
     * and rows unchanged.
     */
    private void upDataUi() {
        LogcatUtils.showTest("sizeL:" + mLeftList.size());
        if(mLiftAdapter != null  && mLeftList.size() > 0)
        {
            mLiftAdapter.setData(dResourceAIBean);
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
        // Drops any queued 10001 message so upDataUi cannot run after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    public void isQuit() {
        // A quit signal from the presenter leaves this screen through the host activity's back
        // handling.
        requireActivity().onBackPressed();

    }

    /**
     * Rolling pageNum back after a failed page makes the next load-more ask for the same page
     * again: a failure at page 3 leaves pageNum at 2, and the next pull requests 3. Page 1 is
     * never decremented.
     */
    @Override
    public void showMsg(String msg) {
        if(pageNum > 1) pageNum--;
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
