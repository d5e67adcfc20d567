/*
 * Lists the voice chapters of one textbook and reports study time. onCreate takes a
 * TextPicVoiceBean from the intent extras. initData requests that book's chapters and fills the
 * blurred background, cover, name and course straight from the bean; initView then binds the
 * adapter over mList. Chapters given to showData are appended, and a 10001 message makes mHandler
 * refresh the adapter. Each onResume fetches a server time into time, and when the UI is hidden
 * while mAdapter.showPop() is true, stopTimer uploads that time and stops the adapter's media
 * player.
 */
package com.selrorex.VKID.UI.Student;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.StudentChaVoiceAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.TextChaVoiceBean;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentChaVoicePrecenter;
import com.selrorex.VKID.precenter.SystemTimePrecenter;
import com.selrorex.VKID.precenter.UpdateStudyTimePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudentChaVoiceView;
import com.selrorex.VKID.view.ISubmitView;
import com.selrorex.VKID.view.ISystemTimeView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudentChapterVoiceActivity extends BaseActivity implements IStudentChaVoiceView, ISystemTimeView, ISubmitView {

    private List<TextChaVoiceBean> mList = new ArrayList<>();
    private StudentChaVoiceAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private TextPicVoiceBean textPicVoiceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to be read before initData, which uses the bean for the request and the header;
        // absent extras throw a NullPointerException, and a bean of another type throws a
        // ClassCastException.
        textPicVoiceBean = (TextPicVoiceBean) getIntent().getExtras().getSerializable("textPicVoiceBean");
        setContentView(R.layout.activity_student_cha_voice);
        initData();
        initView();
    }


    private void initView() {
        mAdapter = new StudentChaVoiceAdapter(this, mList, R.layout.item_studen_cha_voice);
        mAdapter.setOnItemClickListener((view, position) -> {
            if (mList.size() > 0) {
            }
        });
        mRecyclerView = findViewById(R.id.rv_student_cha_book);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        ImageView mImageBack = findViewById(R.id.iv_view_title_bar_back_par);
        mImageBack.setOnClickListener(v -> finish());
    }

    /**
     * Stays null until showSystemTime runs, and each resume overwrites it with a newly fetched
     * value.
     */
    Long time;
    public void startTimer() {
        // A new presenter is created on every call; the fetched value reaches this activity
        // through showSystemTime.
        new SystemTimePrecenter(this).fetch();
    }

    public void stopTimer() {
        //上传学习时长
        JsonObject parameter = new JsonObject();
        // Sends the start stamp of the latest resume; if no time has arrived yet, Gson stores a
        // JSON null here.
        parameter.addProperty("answerStartTimeStamp", time);
        UpdateStudyTimePrecenter studyTimePrecenter = new UpdateStudyTimePrecenter(this);
        studyTimePrecenter.fetch(parameter);
        // The null check covers calls made before initView has created the adapter.
        if (mAdapter != null)  mAdapter.stopMediaPlayer();
    }

    private void initData() {
        mList.clear();
        JsonObject parameter = new JsonObject();
        parameter.addProperty("textbookId", textPicVoiceBean.getId());
        StudentChaVoicePrecenter studentChaVoicePrecenter = new StudentChaVoicePrecenter(this);
        // The second argument is passed on unchanged; the chapters arrive later in showData, while
        // the header below is filled at once from the intent bean, even if the chapter list is
        // empty.
        studentChaVoicePrecenter.fetch(parameter, 1);
        RelativeLayout parentLayout = findViewById(R.id.ll_student_cha_book);
        Glide.with(this)
                .load("https://api.example/vkid-api" + textPicVoiceBean.getCoverUrl())
                .apply(new RequestOptions().transforms(
                        //先执行 centerCrop 的变换
                        new CenterCrop(), //BlurTransformation 中参数介绍
                        //第一个参数为模糊的半径取值越大图片就越模糊
                        //第二个参数为区域像素，模糊小图 ，然后放大（虽然再放到原来的大小，但是已经很模糊了）
                        new BlurTransformation(25, 3),
                        new ColorFilterTransformation(Color.parseColor("#99000000"))))
                .into(new CustomTarget<Drawable>() {

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        parentLayout.setBackground(resource);
                    }
                });
        ImageView mImageCover = findViewById(R.id.material_image_cha_par);
        TextView mName = findViewById(R.id.material_name_cha_par);
        TextView mMaterialType = findViewById(R.id.material_type_cha_par);
        mName.setText(textPicVoiceBean.getTextbookName());
        mMaterialType.setText(textPicVoiceBean.getCourseName());
        Glide.with(this)
                .load("https://api.example/vkid-api" + textPicVoiceBean.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 10)))
                .into(mImageCover);
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    /**
     * The message is handled after initView has set mAdapter when sendMsg is called on the main
     * thread during onCreate, so the adapter is never null here.
     */
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    mAdapter.notifyDataSetChanged();
                    break;

            }

        }
    };

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Clears pending refresh messages so that the adapter is not notified after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts timing on every resume, so an upload in stopTimer measures from the most recent
        // return to the screen.
        startTimer();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        //切换到后台
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Log.d(TAG, "应用程序进入后台");
            if (mAdapter.showPop()) {
                stopTimer();
            }
        }
    }

    @Override
    public void showData(List<TextChaVoiceBean> list) {
        mList.addAll(list);
        sendMsg();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void showSystemTime(Long time) {
        // Stores the server time that startTimer requested, for stopTimer to send later.
        this.time = time;
    }

    /**
     * Upload results from ISubmitView are received here and not acted upon.
     */
    @Override
    public void isSucceed() {

    }
}
