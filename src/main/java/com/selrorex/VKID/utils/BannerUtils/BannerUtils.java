/*
 * Builds an auto-scrolling image banner from a ViewPager2 and a row of dot indicators. setAdapter
 * supplies the pages, and setmViewPagerData records the items, rebuilds one dot per item and
 * starts a handler loop. Each SHOW_PROGRESS message moves the pager to positionVp, advances it
 * with wrap-around and posts the next message. The host calls onPause, onResume and onDestroy to
 * stop, restart and clear that loop.
 */
package com.selrorex.VKID.utils.BannerUtils;

import android.app.Activity;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.selrorex.VKID.AdapterRecyclerView.RvBaseAdapter;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

public class BannerUtils{
    private final static int SHOW_PROGRESS = 1 ;
    private  View mView;
    private Activity mActivity;
    private LinearLayout vpLinearLayout ;
    /**
     * Delay in milliseconds between automatic page moves.
     */
    private int mMillisecond = 3000;
    private ViewPager2 mViewPager;
    /**
     * Copy of the items last passed to setmViewPagerData; only its size is read, to count dots and
     * to wrap positionVp.
     */
    private List listImageView;
    private RvBaseAdapter mAdapter;
    private List<ImageView> listDot;
        /**
         * Drawable resource ids for the selected and unselected dot; the one-argument constructor
         * leaves both at 0.
         */
        int selectOn;
        int selectOff;
    private int positionVp = 0;

    private SafeHandler mHandler = new SafeHandler(mActivity) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SHOW_PROGRESS) {
                // 自动轮播
                mViewPager.setCurrentItem(positionVp);
                // The index moves up one after each move and goes back to 0 once it reaches the
                // last page. With 3 items the moves are to 0, 1, 2, then 0 again.
                if (positionVp >= listImageView.size() - 1) {
                    positionVp = 0;
                } else {
                    positionVp++;
                }
                // Posting again from inside the handler keeps the loop running; once the activity
                // is finishing no message is queued and the loop ends.
                if (!mActivity.isFinishing()) {
                    mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, mMillisecond);}
            }
        }
    };



    public BannerUtils(Activity activity) {
        listImageView = new ArrayList();
        listDot = new ArrayList<>();
        this.mActivity = activity;
        initView();
    }

    public BannerUtils(Activity activity, int selectOnint, int selectOffInt) {
        listImageView = new ArrayList();
        listDot = new ArrayList<>();
        this.selectOn = selectOnint;
        this.selectOff = selectOffInt;
        this.mActivity = activity;
        initView();
    }

    public void setmMillisecond(int mMillisecond) {
        this.mMillisecond = mMillisecond;
    }

    private void initView() {
         mView = LayoutInflater.from(mActivity).inflate(R.layout.layout_advertisement_vp, null);
        vpLinearLayout = mView.findViewById(R.id.ll_vp_layout_advertisement);
        mViewPager = mView.findViewById(R.id.vp_layout_advertisement);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                cleanAllDot();
                selectDot(position);
                // Taking the selected page as the next target means that after a swipe to page 2
                // the next tick calls setCurrentItem(2), leaving the page in place, and only then
                // moves positionVp on.
                positionVp = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });


    }

    /**
     * setmViewPagerData never passes items to this adapter and only notifies it, so the caller
     * fills the adapter's data itself.
     */
    public void setAdapter(RvBaseAdapter adapter){
        mAdapter = adapter;
        mViewPager.setAdapter(adapter);
    }

    public View getmView() {
        return mView;
    }

    public void setmViewPagerData(List adatas) {
        // An empty list is ignored, leaving old pages, dots and any running loop unchanged.
        if (adatas.size() > 0) {
            listImageView.clear();
            listDot.clear();
            vpLinearLayout.removeAllViews();
            listImageView.addAll(adatas);
            initDot(listImageView.size());
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            if (!mActivity.isFinishing()) {
                // The hasMessages check keeps a second call from starting a second loop; the first
                // move comes after 1000 ms.
                if (!mHandler.hasMessages(SHOW_PROGRESS)) {
                    mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
                }
            }
        }
    }

    /**
     * Removing the pending message halts the loop, since each tick only schedules the next.
     */
    public void onPause() {
        if (!mActivity.isFinishing()) {
            if (mHandler != null) {
                mHandler.removeMessages(SHOW_PROGRESS);
            }
        }
    }

    /**
     * Restarts the loop after 1000 ms unless a message is already queued.
     */
    public void onResume() {
        if (!mActivity.isFinishing()) {
            if (mHandler != null && !mHandler.hasMessages(SHOW_PROGRESS)) {
                mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);
            }
        }
    }

    public void onDestroy() {
        // Clears every pending message so no tick touches the pager after the host is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Adds count dots to the row, each tagged with its index so a tap jumps the pager to that
     * page, then marks dot 0 selected.
     */
    private void initDot(int count) {
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setPadding(0, 0, 15, 0);
            imageView.setTag(i);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int postion = (int) v.getTag();
                    mViewPager.setCurrentItem(postion);
                }
            });
            listDot.add(imageView);
            vpLinearLayout.addView(imageView);
        }
        cleanAllDot();
        selectDot(0);
    }

    private void cleanAllDot() {
        if (listDot.size() > 0) {
            for (ImageView image : listDot) {
                image.setImageResource(selectOff);
            }
        }
    }

    private void selectDot(int position) {
        if (listDot.size() > 0) {
            listDot.get(position).setImageResource(selectOn);
        }
    }
}
