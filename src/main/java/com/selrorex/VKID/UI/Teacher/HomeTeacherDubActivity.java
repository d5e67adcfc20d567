/*
 * Shows the detail items of a question bank as swipeable pages. The bank arrives as a serialized
 * intent extra. A ViewPager2 gets an adapter that builds one fragment per detail item and hands
 * each fragment a type string taken from the screen orientation: "1" for landscape and "2" for
 * portrait. When a configuration change reaches the activity, the adapter is rebuilt with the new
 * type. Back steps to the previous page before it leaves the activity.
 */
package com.selrorex.VKID.UI.Teacher;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.Bean.DResourceQuestionBankBean;
import com.selrorex.VKID.Bean.DResourceQuestionDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;

import java.util.List;

public class HomeTeacherDubActivity extends AppCompatActivity {

    private int NUM_PAGES = 5;
    private ViewPager2 viewPager;
    private FragmentStateAdapter pagerAdapter;
    /**
     * Source of the page data; read in onCreate and reused every time the adapter is rebuilt.
     */
    private DResourceQuestionBankBean dResourceQuestionBankBean;

    /**
     * Handler bound to this activity; the branch for message code 10001 is empty, so posting that
     * code changes nothing on screen.
     */
    private SafeHandler mHandler = new SafeHandler(HomeTeacherDubActivity.this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:

                    break;

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // The extra must be present, because getDetailList is called on it below without a null
        // check.
        dResourceQuestionBankBean= (DResourceQuestionBankBean) getIntent().getSerializableExtra("dResourceQuestionBankBean");
        setContentView(R.layout.activity_teacher_view_page_dub);
        viewPager = findViewById(R.id.vp_activity_teacher_view_page_dub);

        // The orientation decides the type string given to every page. Any value other than
        // landscape or portrait sets no adapter, so the pager stays empty.
        int ori = getResources().getConfiguration().orientation;  //获取屏幕方向
        if (ori== Configuration.ORIENTATION_LANDSCAPE) {
            pagerAdapter = new ScreenSlidePagerAdapter(this, dResourceQuestionBankBean.getDetailList(),"1");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        }else if (ori== Configuration.ORIENTATION_PORTRAIT){
            pagerAdapter = new ScreenSlidePagerAdapter(this, dResourceQuestionBankBean.getDetailList(),"2");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Builds a new adapter instead of updating the old one, because the type string is fixed
        // for each adapter; turning the device to portrait gives every page type "2".
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pagerAdapter = new ScreenSlidePagerAdapter(this, dResourceQuestionBankBean.getDetailList(),"1");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        }else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            pagerAdapter = new ScreenSlidePagerAdapter(this, dResourceQuestionBankBean.getDetailList(),"2");
            viewPager.setPageTransformer(new ZoomOutPageTransformer());
            viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page Back closes the activity; on index 2 it moves to index 1 instead.
        if (viewPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * Maps position n to detail item n; the page count equals the list size, so an empty list
     * shows no pages.
     */
    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {

        private List<DResourceQuestionDetailBean> dataList;
        private String type;

        public ScreenSlidePagerAdapter(HomeTeacherDubActivity activity, List<DResourceQuestionDetailBean> dataList, String type) {
            super(activity);
            this.dataList = dataList;
            this.type = type;
        }

        @Override
        public Fragment createFragment(int position) {
            // Each fragment is created from its own detail item plus the type shared by the whole
            // adapter.
            return ScreenSlidePageFragment.newInstance(dataList.get(position), type);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * Reads the bean again from the same extra as onCreate, then posts code 10001 to mHandler,
     * whose branch for that code is empty.
     */
    private void initData() {
        dResourceQuestionBankBean = (DResourceQuestionBankBean)getIntent().getSerializableExtra("dResourceQuestionBankBean");
        sendMsg(10001);

    }

    /**
     * Takes a pooled Message from Message.obtain and queues it on mHandler with only its what
     * field set.
     */
    private void sendMsg(int whichMsg) {
        Message msg = Message.obtain();
        msg.what = whichMsg;
        mHandler.sendMessage(msg);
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
}
