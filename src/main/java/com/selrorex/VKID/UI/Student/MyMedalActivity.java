/*
 * Shows the signed-in student's medals: an avatar, a running medal total and three three-column
 * grids for monthly, yearly and cumulative medals. onCreate builds the views and starts
 * MyMedalPrecenter. Its showData callback stores the UserInfoBean and posts message 10001 to
 * mHandler. The handler then draws the header from SharedPreferences and rebuilds all three lists
 * from the stored bean. The handler reads userInfoBean, so a 10001 message must only be sent after
 * showData has set it, and onDestroy drops any message still queued.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.selrorex.VKID.AdapterRecyclerView.MeMedalMonthAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.MonthMedalBean;
import com.selrorex.VKID.Bean.UserInfoBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.httpClientUtils.GlideUtils;
import com.selrorex.VKID.precenter.MyMedalPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IMyMedalView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的勋章
 */
public class MyMedalActivity extends BaseActivity implements IMyMedalView {
    private ShapeableImageView iv;
    private TextView tv_medal_number;
    private ImageView iv_back;
    private RecyclerView recycler;
    /**
     * Each list is handed by reference to its adapter in initView, so the show methods refill it
     * in place with clear and add; assigning a new list to one of these fields would leave its
     * grid showing the old one.
     */
    private List<MonthMedalBean> monthMedalList = new ArrayList<>();
    private List<MonthMedalBean> yearMedalList = new ArrayList<>();
    private List<MonthMedalBean> sumMedalList = new ArrayList<>();
    private UserInfoBean userInfoBean;
    private MeMedalMonthAdapter medalAdapter;
    private MeMedalMonthAdapter yearMedalAdapter;
    private MeMedalMonthAdapter sumMedalAdapter;

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_student_me_medal_list);
        initView();
    }


    @Override
    public void onDestroy() {
        // Drops a queued 10001 message so handleMessage never touches the views or adapters after
        // the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        iv = findViewById(R.id.iv_activity_student_me_medal_ico);
        tv_medal_number = findViewById(R.id.tv_activity_student_me_medal_number);
        iv_back = findViewById(R.id.iv_activity_student_me_medal_back);
        iv_back.setOnClickListener(v -> {
            finish();
        });


        medalAdapter = new MeMedalMonthAdapter(this, monthMedalList, R.layout.item_student_me_medal_month);
        RecyclerView recycler = findViewById(R.id.rv_student_me_medal_month);
        setRvVerticalGridLayout(recycler, 3);
        recycler.setAdapter(medalAdapter);
        yearMedalAdapter = new MeMedalMonthAdapter(this, yearMedalList, R.layout.item_student_me_medal_month);
        RecyclerView recyclerYear = findViewById(R.id.rv_student_me_medal_year);
        setRvVerticalGridLayout(recyclerYear, 3);
        recyclerYear.setAdapter(yearMedalAdapter);
        sumMedalAdapter = new MeMedalMonthAdapter(this, sumMedalList, R.layout.item_student_me_medal_month);
        RecyclerView recyclerSum = findViewById(R.id.rv_student_me_medal_all);
        setRvVerticalGridLayout(recyclerSum, 3);
        recyclerSum.setAdapter(sumMedalAdapter);

        // Fetching last means all three adapters already exist by the time the presenter's
        // showData callback leads to notifyDataSetChanged.
        MyMedalPrecenter<MyMedalActivity> IntegralMallPrecenter = new MyMedalPrecenter<>(this);
        IntegralMallPrecenter.fetch();


    }


    /**
     * Copies the name, month number and bright photo of each monthly medal into a fresh
     * MonthMedalBean; with an empty source list the grid is simply cleared and shown empty.
     */
    private void showMonthList() {
        monthMedalList.clear();
        for (int i = 0; i < userInfoBean.getMonthMedal().size(); i++) {
            MonthMedalBean collectBean = new MonthMedalBean();
            collectBean.setMedalName(userInfoBean.getMonthMedal().get(i).getMedalName());
            collectBean.setMedalMonthNum(userInfoBean.getMonthMedal().get(i).getMedalMonthNum());
            collectBean.setMedalPhotoBright(userInfoBean.getMonthMedal().get(i).getMedalPhotoBright());
            monthMedalList.add(collectBean);
        }
        medalAdapter.notifyDataSetChanged();
    }

    private void showYearList() {
        yearMedalList.clear();
        for (int i = 0; i < userInfoBean.getYearMedal().size(); i++) {
            MonthMedalBean collectBean = new MonthMedalBean();
            collectBean.setMedalName(userInfoBean.getYearMedal().get(i).getMedalName());
            collectBean.setMedalMonthNum(userInfoBean.getYearMedal().get(i).getMedalMonthNum());
            collectBean.setMedalPhotoBright(userInfoBean.getYearMedal().get(i).getMedalPhotoBright());
            yearMedalList.add(collectBean);
        }
        yearMedalAdapter.notifyDataSetChanged();
    }

    /**
     * Unlike the month and year lists, the cumulative list copies no month number, and each item's
     * image falls back to getMedalPhoto only when getMedalPhotoBright is null; a non-null bright
     * photo always wins.
     */
    private void showSumList() {
        sumMedalList.clear();
        for (int i = 0; i < userInfoBean.getSumMedal().size(); i++) {
            MonthMedalBean collectBean = new MonthMedalBean();
            collectBean.setMedalName(userInfoBean.getSumMedal().get(i).getMedalName());
            if (userInfoBean.getSumMedal().get(i).getMedalPhotoBright() == null) {
                collectBean.setMedalPhotoBright(userInfoBean.getSumMedal().get(i).getMedalPhoto());
            } else {
                collectBean.setMedalPhotoBright(userInfoBean.getSumMedal().get(i).getMedalPhotoBright());
            }

            sumMedalList.add(collectBean);
        }
        sumMedalAdapter.notifyDataSetChanged();
    }


    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void showData(UserInfoBean userInfoBean) {
        // The bean is kept in a field because showMonthList, showYearList and showSumList read it
        // later inside mHandler, not here.
        this.userInfoBean = userInfoBean;
        sendMsg();
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                // The avatar and medal total come from the SharedPreferences keys avatar and
                // medalNum, not from the fetched bean; the avatar value is appended to the fixed
                // API base as a path.
                GlideUtils.getInstance().loadImg("https://api.example/vkid-api" + SharedPreferencesUtils.getInstance().getStringValue("avatar"), iv);
                tv_medal_number.setText("累积获得勋章" + SharedPreferencesUtils.getInstance().getStringValue("medalNum") + "枚");
                showMonthList();
                showYearList();
                showSumList();
            }
        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }
}
