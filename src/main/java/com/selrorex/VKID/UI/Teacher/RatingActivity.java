/*
 * Shows a rating screen whose star bar from the layout is disabled in initView. test builds a
 * separate ScaleRatingBar with five stars, a minimum of one, a start value of 3 and half-star
 * steps, but never adds it to a view. showMsg closes the progress dialog before it shows the
 * message as a toast.
 */
package com.selrorex.VKID.UI.Teacher;

import android.os.Bundle;

import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.R;
import com.selrorex.VKID.view.ISubmitView;

/*
 * 评分
 */
public class RatingActivity extends BaseActivity implements ISubmitView {
    private ScaleRatingBar simpleRatingBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        initView();

        test();
    }

    private void test(){
        ScaleRatingBar mRatingBar = new ScaleRatingBar(this);
        mRatingBar.setNumStars(5);
        mRatingBar.setMinimumStars(1);
        mRatingBar.setRating(3.0f);
        mRatingBar.setStarPadding(10);
        mRatingBar.setStepSize(0.5f);
        mRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
            }
        });
    }

    private void initView() {
        simpleRatingBar = findViewById(R.id.simpleRatingBar);
        simpleRatingBar.setEnabled(false);
    }



    @Override
    public void showMsg(String msg) {
        // 返回结果
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        // A forced-logout signal goes to the base class with code 1.
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {
    }
    @Override
    public void isSucceed() {

    }

    private void onSubmit(){

    }
}
