/*
 * Shows a textbook's header and chapter list, and tapping a chapter opens its page in
 * StudentWebViewActivity. The book arrives as the serializable extra "textPicBookBean". initData
 * starts the chapter fetch by textbookId and fills the header with a blurred, darkened cover as
 * background, the cover with rounded corners, the name and the course. showData appends chapters
 * to mList and posts 10001, and the handler then notifies mAdapter. Notifying through the handler
 * defers the use of mAdapter, which initView creates only after initData has started the fetch.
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
import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentChaBookPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudentChaBookView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudentChapterBookActivity extends BaseActivity implements IStudentChaBookView {
    private RecyclerView mRecyclerView;
    private StudentChaBookAdapter mAdapter;
    private TextPicBookBean textPicBookBean;
    /**
     * The chapter list handed to the adapter, filled only by showData.
     */
    private List<TextChaBookBean> mList = new ArrayList<>();
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initData, which needs the book's id and cover.
        textPicBookBean = (TextPicBookBean) getIntent().getExtras().getSerializable("textPicBookBean");
        setContentView(R.layout.activity_student_cha_book);
        // The fetch is started before initView builds mAdapter.
        initData();
        initView();

    }

    private void initView() {
        mAdapter = new StudentChaBookAdapter(this, mList, R.layout.item_studen_cha_book);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Ignores taps while no chapters have been loaded.
            if (mList.size() > 0) {
                jumpWebViewActivity(mList.get(position).getUrl());
            }
        });
        mRecyclerView = findViewById(R.id.rv_student_cha_book);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        ImageView iv_view_title_bar_back_par = findViewById(R.id.iv_view_title_bar_back_par);
        iv_view_title_bar_back_par.setOnClickListener(view -> finish());

    }
    /**
     * contentUrl is appended to a fixed base with no separator added, so it must carry its own
     * path, for example "/ch1.html".
     */
    private void jumpWebViewActivity( String contentUrl) {
        Intent toWebViewActivity = new Intent(StudentChapterBookActivity.this, StudentWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://app.example" + contentUrl);
        toWebViewActivity.putExtras(bundle);
        startActivity(toWebViewActivity);
    }
    private void initData() {
        // Clears the list once when the screen is created, so it holds the chapters of a single
        // fetch.
        mList.clear();
        JsonObject obj = new JsonObject();
        obj.addProperty("textbookId", textPicBookBean.getId());
        StudentChaBookPrecenter<IStudentChaBookView> precenter = new StudentChaBookPrecenter<>(this);
        precenter.fetch(obj, 1);
        //显示教材详情
        final RelativeLayout layout = findViewById(R.id.ll_student_cha_book);
        // Centre-crops the cover, blurs it with radius 25 and sampling 3, then lays a translucent
        // black filter over it. A CustomTarget is used because the result becomes the layout's
        // background, not the content of an ImageView.
        Glide.with(this)
                .load("https://app.example/vkid-api" + textPicBookBean.getCoverUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(),
                                new BlurTransformation(25, 3),
                                new ColorFilterTransformation(Color.parseColor("#99000000"))))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        layout.setBackground(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });
        ImageView materialImage = findViewById(R.id.material_image_cha_par);
        TextView materialName = findViewById(R.id.material_name_cha_par);
        TextView materialType = findViewById(R.id.material_type_cha_par);
        materialName.setText(textPicBookBean.getTextbookName());
        materialType.setText(textPicBookBean.getCourseName());

        // The same cover URL is loaded again for the thumbnail, with corners of radius 10 and
        // margin 10.
        Glide.with(this)
                .load("https://app.example/vkid-api" + textPicBookBean.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 10)))
                .into(materialImage);
    }

    private void sendMsg() {
        Message message = Message.obtain();
        message.what = 10001;
        mHandler.sendMessage(message);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String errorMsg) {
        // Closes any progress dialog before showing the error toast.
        dismissProgressDialog();
        showToast(errorMsg);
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
    public void showData(List<TextChaBookBean> textChaBookBeans) {
        // Appends without clearing; repeated callbacks would add to the chapters already shown.
        mList.addAll(textChaBookBeans);
        sendMsg();
    }

    @Override
    public void onReconnectCallService() {

    }
}
