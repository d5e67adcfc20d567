/*
 * Student home screen that loads a banner carousel, a five-tile practice grid with per-type
 * counts, share content and a questionnaire pop-up through presenters that call back into the view
 * interfaces it implements. Each callback stores its data in a field and posts a message code to
 * mHandler, whose handleMessage does the view or EventBus work: 10001 rebuilds the banner, 10002
 * refreshes the grid, and 10003 and 10004 forward the share and questionnaire data as events. The
 * banner request starts in onCreateView, and its callback starts the share and questionnaire
 * requests. Counts are fetched again whenever the fragment resumes or becomes visible.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.HomeNewPracticeAdapter;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.DResourceJobBean;
import com.selrorex.VKID.Bean.DShareBean;
import com.selrorex.VKID.Bean.HomeNewPracticeBean;
import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.Event.MessageEvent;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.CommonWebViewActivity;
import com.selrorex.VKID.precenter.BannerListPrecenter;
import com.selrorex.VKID.precenter.HomeQuestionnairePopPrecenter;
import com.selrorex.VKID.precenter.PosterShareListPrecenter;
import com.selrorex.VKID.precenter.ResourceTypeCountPrecenter;
import com.selrorex.VKID.utils.BannerUtils.BannerBean;
import com.selrorex.VKID.utils.BannerUtils.BannerUtils;
import com.selrorex.VKID.utils.BannerUtils.MyBannerAdapter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IBannerListView;
import com.selrorex.VKID.view.IHomeQuestionnaireView;
import com.selrorex.VKID.view.IResourceTypeCountView;
import com.selrorex.VKID.view.IShareListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class StudentHomeFragment extends BaseFragment implements IBannerListView, IResourceTypeCountView, IShareListView, IHomeQuestionnaireView {
    /**
     * Backing list shared with homeNewPracticeAdapter. showData refills it in place and message
     * 10002 notifies the adapter, so the list object itself must not be replaced.
     */
    private List<HomeNewPracticeBean> list = new ArrayList<>();
    private HomeNewPracticeAdapter homeNewPracticeAdapter;

    private ShapeableImageView mTempIV;//默认轮播图的图片
    private BannerUtils mBannerUtils;//在布局中替换之后的图片轮播
    private String versionFlag;//版本标示
    /**
     * Banner items handed to MyBannerAdapter. showBanner clears and refills this list, and
     * handleMessage reads it again for the notice count of its first item.
     */
    private List<BannerBean> mBannerList = new ArrayList<>();


    private RelativeLayout rlBanner;//轮播的默认布局

    private ImageView questionnaireView;//首页问卷调查弹窗


    /**
     * Last share result, held here so the 10003 branch of mHandler can attach it to the posted
     * event.
     */
    DShareBean dShareBean;//分享内容
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_home_page_new, null);
        // initData runs before initView, so the banner request goes out before the views are
        // looked up; the carousel itself is only built later, through message 10001.
        initData();
        initView(root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop so the pair stays balanced across
        // repeated start/stop cycles; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onResume() {
        super.onResume();
        getResourceTypeCount();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with hide/show do not get onResume, so becoming visible again also
        // fetches the counts here.
        if (!hidden) {
            getResourceTypeCount();
        }
    }

    /**
     * 问卷调查接口
     */
    private void getQuestionnaireData() {
        new HomeQuestionnairePopPrecenter(StudentHomeFragment.this).fetch();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        versionFlag = SharedPreferencesUtils.getInstance().getStringValue("versionFlag");
        getBannerList();
    }

    /**
     * 初始化view
     */
    private void initView(View root) {

        showPractice();
        mTempIV = root.findViewById(R.id.siv_activity_home_page_new_banner);
        homeNewPracticeAdapter = new HomeNewPracticeAdapter(getActivity(), list, R.layout.item_home_new);
        RecyclerView recyclerView = root.findViewById(R.id.rv_home_new_middle);
        rlBanner = root.findViewById(R.id.rl_activity_home_page_new_banner);
        setRvHorizontalGridLayout(recyclerView, 5);
        recyclerView.setAdapter(homeNewPracticeAdapter);
        // Routing is by adapter position only, following the add order in showData. Positions 0 to
        // 2 open the listening list with type codes 02, 01 and 03, position 3 opens the homework
        // list and position 4 the resource list.
        homeNewPracticeAdapter.setOnItemClickListener((v, position) -> {
            if (position == 0) {
                Intent intent = new Intent(getActivity(), HomeworkListeningListActivity.class);
                intent.putExtra("type", "02");
                startActivity(intent);
            } else if (position == 1) {
                Intent intent = new Intent(getActivity(), HomeworkListeningListActivity.class);
                intent.putExtra("type", "01");
                startActivity(intent);
            } else if (position == 2) {
                Intent intent = new Intent(getActivity(), HomeworkListeningListActivity.class);
                intent.putExtra("type", "03");
                startActivity(intent);
            } else if (position == 3) {
                startActivity(new Intent(getActivity(), HomeworkListActivity.class));
            } else if (position == 4) {
                startActivity(new Intent(getActivity(), HomeworkResourceListActivity.class));
            }
        });


    }

    private void jumpPictureVoiceActivity() {
        startActivity(new Intent(getActivity(), StudentParPicVoiceActivity.class));
    }

    private void jumpExtendPageActivity() {
        startActivity(new Intent(getActivity(), ExtendPageActivity.class));
    }

    private void initBanner() {
        // Reached from a queued message, so the fragment may already be detached; requireActivity
        // below would throw without this check.
        if (!isAdded() || getActivity() == null) {
            return;
        }
        // Hides the static placeholder image once real banner data exists.
        mTempIV.setVisibility(View.GONE);
        // showBanner can run more than once, so the previous carousel is released before a new one
        // replaces it.
        if (mBannerUtils != null) {
            mBannerUtils.onDestroy();
        }
        mBannerUtils = new BannerUtils(requireActivity(), R.drawable.shape_check, R.drawable.shape_uncheck);
        MyBannerAdapter adapter = new MyBannerAdapter(requireActivity(), mBannerList, R.layout.item_student_home);
        mBannerUtils.setAdapter(adapter);
        mBannerUtils.setmViewPagerData(mBannerList);
        // Empties the container so only the newest carousel view is shown.
        rlBanner.removeAllViews();
        rlBanner.addView(mBannerUtils.getmView());
    }

    private void getBannerList() {
        new BannerListPrecenter(StudentHomeFragment.this).fetch();
    }

    private void getResourceTypeCount() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", SharedPreferencesUtils.getInstance().getStringValue("userId"));
        new ResourceTypeCountPrecenter(StudentHomeFragment.this).fetch(jsonObject);
    }

    private void getShareList() {
        JsonObject jsonObject = new JsonObject();
        // shareType is sent as a JSON number, not a string.
        jsonObject.addProperty("shareType", Integer.valueOf(0));
        new PosterShareListPrecenter(StudentHomeFragment.this).fetch(jsonObject);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {

    }

    private void showPractice() {
    }

    @Override
    public void showBanner(List<BannerBean> dataList) {
        // Share and questionnaire requests start before the empty check, so they run even when no
        // banners come back. An empty result leaves the placeholder image showing.
        getShareList();
        getQuestionnaireData();
        if (dataList.isEmpty()) {
            return;
        }
        // Copies into the existing list rather than replacing it, because initBanner builds the
        // adapter on this same list.
        mBannerList.clear();
        mBannerList.addAll(dataList);
        sendMsg(10001);
    }

    private void sendMsg(int what) {
        // Message.obtain reuses a pooled Message. Only the what code is set; the handler reads any
        // payload from fields.
        Message message = Message.obtain();
        message.what = what;
        mHandler.sendMessage(message);
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops queued work once the fragment is detached, since the branches below touch its
            // views and adapter.
            if (!isAdded()) {
                return;
            }
            switch (msg.what) {
                case 10001:
                    initBanner();
                    // Only the first banner's notice count is used. A count of 3 posts event 777
                    // with context "3"; a count of zero posts nothing.
                    if (mBannerList.size() > 0) {
                        if (mBannerList.get(0).getNoticeCount() > 0) {  //消息中心数量
                            MessageEvent messageEvent = new MessageEvent(777);
                            messageEvent.setContext("" + mBannerList.get(0).getNoticeCount());
                            EventBus.getDefault().post(messageEvent);
                        }
                    }
                    break;
                case 10002:
                    homeNewPracticeAdapter.notifyDataSetChanged();
                    break;
                case 10003:   //分享内容
                    // Forwards the stored share data as event 888 to whichever subscriber handles
                    // it.
                    MessageEvent messageEvent2 = new MessageEvent(888);
                    messageEvent2.setData(dShareBean);
                    EventBus.getDefault().post(messageEvent2);
                    break;
                case 10004:  //首页问卷调查弹窗
                    // Forwards the stored questionnaire data as event 889.
                    MessageEvent messageEvent3 = new MessageEvent(889);
                    messageEvent3.setData(meMessageCenterDetailBean);
                    EventBus.getDefault().post(messageEvent3);
                    break;
                default:
                    break;
            }
        }
    };

    private void jumpCommonWebViewActivity(String url, String title) {
        Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("netUrl", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Pending messages are removed first so no queued banner or event work runs against a
        // destroyed fragment; after that the carousel is released.
        mHandler.removeCallbacksAndMessages(null);
        if (mBannerUtils != null) {
            mBannerUtils.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void showData(DResourceJobBean dResourceJobBean) {
        // All five tiles are rebuilt on every count response. A null count becomes 0, so a null
        // getListenNum() gives a practice tile showing 0.
        list.clear();
        HomeNewPracticeBean practiceBean = new HomeNewPracticeBean();
        practiceBean.setChineseText("我的练习");
        practiceBean.setEnglishText("my Practice");
        practiceBean.setColorBackground(R.mipmap.listening);
        if (dResourceJobBean.getListenNum() != null) {
            practiceBean.setNum(dResourceJobBean.getListenNum());
        } else {
            practiceBean.setNum(0L);
        }
        practiceBean.setHomeImg(R.mipmap.ic_home_new_practice);
        HomeNewPracticeBean resourceBean = new HomeNewPracticeBean();
        resourceBean.setChineseText("学习资源");
        resourceBean.setEnglishText("learning resource");
        resourceBean.setHomeImg(R.mipmap.ic_home_new_second);
        resourceBean.setColorBackground(R.mipmap.watching);
        if (dResourceJobBean.getWatchNum() != null) {
            resourceBean.setNum(dResourceJobBean.getWatchNum());
        } else {
            resourceBean.setNum(0L);
        }
        resourceBean.setNetUrl("https://shop.example/mp/resource");
        HomeNewPracticeBean audioBean = new HomeNewPracticeBean();
        audioBean.setChineseText("有声教材");
        audioBean.setEnglishText("audio textbook");
        audioBean.setHomeImg(R.mipmap.ic_home_new_third);
        audioBean.setColorBackground(R.mipmap.reading);
        if (dResourceJobBean.getReadNum() != null) {
            audioBean.setNum(dResourceJobBean.getReadNum());
        } else {
            audioBean.setNum(0L);
        }
        audioBean.setNetUrl("https://www.education.example/kctx/");

        HomeNewPracticeBean familyBean = new HomeNewPracticeBean();
        familyBean.setChineseText("家庭教育");
        familyBean.setEnglishText("family education");
        familyBean.setHomeImg(R.mipmap.ic_home_new_forth);
        familyBean.setColorBackground(R.mipmap.testing);
        if (dResourceJobBean.getTestNum() != null) {
            // The test count goes through Long.valueOf before being set, unlike the other three
            // counts.
            familyBean.setNum(Long.valueOf(dResourceJobBean.getTestNum()));
        } else {
            familyBean.setNum(0L);
        }
        familyBean.setNetUrl("https://www.education.example/");
        // The fifth tile has no English text and its count is always 0.
        HomeNewPracticeBean massBean = new HomeNewPracticeBean();
        massBean.setChineseText("海量资源");
        massBean.setHomeImg(R.mipmap.ic_home_new_forth);
        massBean.setColorBackground(R.mipmap.exploring);
        massBean.setNum(0L);
        massBean.setNetUrl("https://www.education.example/");
        // Add order sets the positions the click handler in initView switches on: 0 practice, 1
        // audio, 2 resource, 3 family, 4 mass.
        list.add(practiceBean);
        list.add(audioBean);
        list.add(resourceBean);
        list.add(familyBean);
        list.add(massBean);
        sendMsg(10002);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void showData(DShareBean dShareBean) { //分享数据
        this.dShareBean = dShareBean;
        sendMsg(10003);

    }

    /**
     * Kept for the 10004 branch. A null result is ignored, so this field keeps its previous value.
     */
    MeMessageCenterDetailBean meMessageCenterDetailBean;
    @Override
    public void showData(MeMessageCenterDetailBean meMessageCenterDetailBean) {  //首页问卷调查弹窗
        if(meMessageCenterDetailBean == null){
            return;
        }
        this.meMessageCenterDetailBean = meMessageCenterDetailBean;
        sendMsg(10004);
    }
}
