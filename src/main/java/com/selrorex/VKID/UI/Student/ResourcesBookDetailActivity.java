/*
 * Shows every page of one picture book in a swipeable ViewPager2, one fragment per detail item.
 * onCreate reads the resource id and builds an adapter over the shared list, choosing type "1" in
 * landscape and "2" in portrait. It then requests all detail items with selectAllFlag true.
 * showData appends the items and posts message 10001 so the handler tells the adapter its data
 * changed; an empty reply closes the screen with a toast. A configuration change rebuilds the
 * adapter for the new orientation over the same list, and Back steps to the previous page before
 * leaving.
 */
package com.selrorex.VKID.UI.Student;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.DResourceDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.UI.Teacher.ZoomOutPageTransformer;
import com.selrorex.VKID.precenter.ResourcesSongDetailPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IResourcesSongDetailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourcesBookDetailActivity extends BaseActivity implements IResourcesSongDetailView {

    private ViewPager2 viewPager;
    private FragmentStateAdapter pagerAdapter;
    private int NUM_PAGES = 5;
    private String id;
    /**
     * Shared by reference with every adapter built here, so appending to it and notifying is
     * enough for the pager to show new pages.
     */
    private List<DResourceDetailBean> mLeftList = new ArrayList<>();

    /**
     * Refreshes the pager after showData has appended items; the adapter reads the new size
     * through getItemCount.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                try {
                    pagerAdapter.notifyDataSetChanged();
                    viewPager.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id extra is required; it is sent as resourceId in the detail request.
        id = getIntent().getExtras().getString("id");
        setContentView(R.layout.activity_student_view_page_book);
        viewPager = findViewById(R.id.vp_activity_student_view_page_book);

        // The orientation picks the type string passed on to every page fragment: "1" for
        // landscape and "2" for portrait.
        int orientation = getResources().getConfiguration().orientation;
        // 检查屏幕方向
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {//横
            pagerAdapter = new ScreenSlidePagerAdapter(this, mLeftList, "1");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖
            pagerAdapter = new ScreenSlidePagerAdapter(this, mLeftList, "2");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        }
        getResourcesBookDetailList();
    }

    /**
     * Called when the activity handles the configuration change itself rather than being
     * recreated. It installs a new adapter of the matching type over the same list and reapplies
     * the page transformer.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 检查屏幕方向
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏逻辑
            pagerAdapter = new ScreenSlidePagerAdapter(this, mLeftList, "1");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            pagerAdapter = new ScreenSlidePagerAdapter(this, mLeftList, "2");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // On page 0, Back leaves the activity; on any later page it moves one page back, for
        // example from page 3 to page 2.
        if (viewPager.getCurrentItem() == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed();
        } else {
            // Otherwise, select the previous step.
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    @Override
    public void showData(List<DResourceDetailBean> data, String total) {
        // An empty detail list finishes the activity with a toast, and the refresh message is
        // still posted afterwards.
        if (data.size() > 0) {
            mLeftList.addAll(data);
        } else {
            finish();
            showToast("当前绘本没有数据！");
        }
        sendMsg(10001);
        dismissProgressDialog();
    }

    @Override
    public void isQuit() {

    }

    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void onReconnectCallService() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * selectAllFlag true asks for the whole book in one request, so this screen does no paging;
     * reasonable is sent as false, as in the list screens.
     */
    private void getResourcesBookDetailList() {
        showProgressDialog();
        HashMap<String, String> hashmap = new HashMap<>();
        hashmap.put("resourceId", id);
        hashmap.put("selectAllFlag", "true");
        hashmap.put("reasonable", "false");
        ResourcesSongDetailPrecenter<IResourcesSongDetailView> precenter = new ResourcesSongDetailPrecenter<>(this);
        precenter.fetch(hashmap);
    }

    private void sendMsg(int type) {
        Message m = Message.obtain();
        m.what = type;
        mHandler.sendMessage(m);
    }

    /**
     * Creates page fragments on demand. Each position builds a new page fragment from the item at
     * that index in the shared list and the orientation type.
     */
    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        private List<DResourceDetailBean> dataList;
        private String type;

        public ScreenSlidePagerAdapter(ResourcesBookDetailActivity fa, List<DResourceDetailBean> dataList, String type) {
            super(fa);
            this.dataList = dataList;
            this.type = type;
        }

        @Override
        public Fragment createFragment(int position) {
            return ScreenSlideBookPageFragment.newInstance(dataList.get(position), type);
        }

        @Override
        public int getItemCount() {
            // The page count follows the shared list, so it stays 0 until showData has appended
            // items.
            return dataList.size();
        }
    }
}
