/*
 * Shows the trial picture books for the age range passed in the launching intent, and opens a
 * chosen one in StudentWebViewActivity. onCreate reads the age range, asks StudentChaBookPrecenter
 * for the list with this activity as its view, and then builds the adapter over the same mList. A
 * list handed to showData is appended to mList and routed through mHandler as message 10001 to
 * updateUI. updateUI fills the header from the first item and refreshes the rows. mList is the one
 * list shared by the adapter, the click handler and the header.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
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
import com.selrorex.VKID.AdapterRecyclerView.StudentChaBookAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.TextChaBookBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentChaBookPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudentChaBookView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudentChapterBookTrialActivity extends BaseActivity implements IStudentChaBookView {

    private String age_range;
    private List<TextChaBookBean> mList = new ArrayList<>();
    private StudentChaBookAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData, because initData sends this value as the "experience" parameter; a
        // missing extra is sent as null.
        age_range = getIntent().getStringExtra("age_range");
        setContentView(R.layout.activity_student_cha_book);
        // initData runs before initView, so the adapter is built afterwards over the already
        // cleared mList, and rows added later show up through notifyDataSetChanged.
        initData();
        initView();
    }


    private void initView() {
        mAdapter = new StudentChaBookAdapter(this, mList, R.layout.item_studen_cha_book);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Ignores clicks while no books have arrived; otherwise position indexes into the same
            // mList the adapter displays.
            if (mList.size() > 0) {
                jumpWebViewActivity(mList.get(position).getUrl());
            }
        });
        mRecyclerView = findViewById(R.id.rv_student_cha_book);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.iv_view_title_bar_back_par).setOnClickListener(v -> finish());
    }

    /**
     * 跳转文本绘本内容
     */
    private void jumpWebViewActivity(String url) {
        Intent intent = new Intent(this, StudentWebViewActivity.class);
        Bundle bundle = new Bundle();
        // The item URL is appended to a fixed host prefix, so it has to be a path on that host; a
        // null url would turn into the text "null".
        bundle.putString("url", "https://api.example" + url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initData() {
        mList.clear();
        JsonObject parameter = new JsonObject();
        parameter.addProperty("experience", age_range);
        StudentChaBookPrecenter trialMaterialPrecenter = new StudentChaBookPrecenter(this);
        // The second argument is passed to the presenter as is, and its results come back through
        // showData.
        trialMaterialPrecenter.fetch(parameter, 2);
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        // Posting through mHandler, rather than calling updateUI directly, makes the header and
        // list update run when the handler processes the message.
        mHandler.sendMessage(message);
    }

    private void updateUI() {
        // Returning early avoids reading mList.get(0) on an empty list; the hint is the only
        // feedback the user gets.
        if (mList.size() == 0) {
            showHintMsg("当前年龄没有试用绘本");
            return;
        }
        RelativeLayout parentLayout = findViewById(R.id.ll_student_cha_book);
        // The first cover is loaded twice: here it is centre-cropped, blurred and tinted for the
        // layout background, and below it is loaded with rounded corners into the cover image.
        Glide.with(this)
                .load("https://api.example/vkid-api" + mList.get(0).getCoverUrl())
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
                        // A CustomTarget is needed because the target is a layout background, not
                        // an ImageView; since onLoadCleared is empty, the drawable stays set after
                        // a clear.
                        parentLayout.setBackground(resource);
                    }
                });
        ImageView mImageCover = findViewById(R.id.material_image_cha_par);
        TextView mName = findViewById(R.id.material_name_cha_par);
        TextView mMaterialType = findViewById(R.id.material_type_cha_par);
        mName.setText(mList.get(0).getTextbookName());
        mMaterialType.setText(mList.get(0).getCourseName());
        Glide.with(this)
                .load("https://api.example/vkid-api" + mList.get(0).getCoverUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 10)))
                .into(mImageCover);
        // The adapter holds the same mList reference, so this redraws it with the newly added
        // books.
        mAdapter.notifyDataSetChanged();
    }

    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    updateUI();
                    break;

            }

        }
    };

    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Drops any pending 10001 message so that updateUI does not touch views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        // Closes the progress dialog before the toast, so the dialog does not stay on screen with
        // the error.
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showData(List<TextChaBookBean> list) {
        // Appends rather than replaces; only initData clears the list, so a second call here would
        // stack duplicates.
        mList.addAll(list);
        sendMsg();
    }
}
