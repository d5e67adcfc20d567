/*
 * Fetches the student's study materials and opens list screens for them from four image buttons.
 * initData sends the stored userId to StudentPicBookPrecenter, and showData splits the returned
 * book and voice lists by textbookType "10" and "20" into the four fields. Each listener reads its
 * field at click time, so a click before the data arrives opens the empty-list screen.
 * jumpPicActivity and jumpPicVoiceActivity choose the target activity by whether the list is empty
 * and pass the list and a title string in the extras.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.selrorex.VKID.Base.BaseFragment;
import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.StudentPicBookPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.utils.SharedPreferencesUtils;
import com.selrorex.VKID.view.IStudentPicBookView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class StudentParPicBookFragment extends BaseFragment implements IStudentPicBookView {
    private ImageView imageView1, imageView2, imageView3, imageView4;

    /**
     * mList and mList1 hold books of type 10 and type 20; mList2 and mList3 hold voice items of
     * type 10 and type 20. They are created once and refilled in place by showData.
     */
    private List<TextPicBookBean> mList = new ArrayList<>();
    private List<TextPicBookBean> mList1 = new ArrayList<>();
    private List<TextPicVoiceBean> mList2 = new ArrayList<>();
    private List<TextPicVoiceBean> mList3 = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_student_par_pic_book, null);
        // The request starts before the views exist. This works because results land in the
        // fields, and the listeners read those fields only when clicked.
        initData();
        initView(view);
        return view;
    }

    private void initView(View view) {
        imageView1 = view.findViewById(R.id.imageView1);
        imageView2 = view.findViewById(R.id.imageView2);
        imageView3 = view.findViewById(R.id.imageView3);
        imageView4 = view.findViewById(R.id.imageView4);
        imageView1.setOnClickListener(v -> jumpPicActivity(mList, "教材列表"));
        imageView2.setOnClickListener(v -> jumpPicActivity(mList1, "绘本列表"));
        imageView3.setOnClickListener(v -> {
            jumpPicVoiceActivity(mList2, "教材列表");
        });
        imageView4.setOnClickListener(v -> jumpPicVoiceActivity(mList3, "绘本列表"));
    }

    private void jumpChapterActivity(TextPicBookBean textPicBookBean) {
        Intent intent = new Intent(getActivity(), StudentChapterBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("textPicBookBean", textPicBookBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpPicVoiceActivity(List<TextPicVoiceBean> mList, String type) {
        Intent intent = null;
        // An empty list opens StudentPicBookNullActivity instead, still with the same extras.
        if (mList.size() > 0) {
            intent = new Intent(getActivity(), StudentPicVoiceActivity.class);
        } else {
            intent = new Intent(getActivity(), StudentPicBookNullActivity.class);
        }
        Bundle bundle = new Bundle();
        // The cast holds because callers pass the ArrayList fields; the list goes into the extras
        // as it stands at click time.
        bundle.putSerializable("mList", (Serializable) mList);
        bundle.putString("bar", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void jumpPicActivity(List<TextPicBookBean> mList, String type) {
        Intent intent = null;
        if (mList.size() > 0) {
            intent = new Intent(getActivity(), StudentPicBookActivity.class);
        } else {
            intent = new Intent(getActivity(), StudentPicBookNullActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("mList", (Serializable) mList);
        bundle.putString("bar", type);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        mList.clear();
        mList1.clear();
        // userId comes from shared preferences, and the presenter's answer arrives through
        // showData.
        String userId = SharedPreferencesUtils.getInstance().getStringValue("userId");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        StudentPicBookPrecenter<IStudentPicBookView> iStudentPicBookViewStudentPicBookPrecenter = new StudentPicBookPrecenter<>(this);
        iStudentPicBookViewStudentPicBookPrecenter.fetch(jsonObject);
    }

    @Override
    public void showData(List<TextPicBookBean> data, List<TextPicVoiceBean> data1) {
        // All four lists are cleared first, so a repeated response replaces their contents instead
        // of appending to them.
        mList.clear();
        mList1.clear();
        mList2.clear();
        mList3.clear();
        // Example: items typed 10, 20, 30 and null put the 10 in mList and the 20 in mList1, and
        // drop the other two, since equals on a null type is false.
        List<TextPicBookBean> mList4 = data.stream().filter(textPicBookBean -> "10".equals(textPicBookBean.getTextbookType())).collect(Collectors.toList());
        List<TextPicBookBean> mList5 = data.stream().filter(textPicBookBean -> "20".equals(textPicBookBean.getTextbookType())).collect(Collectors.toList());
        List<TextPicVoiceBean> mList6 = data1.stream().filter(textPicVoiceBean -> "10".equals(textPicVoiceBean.getTextbookType())).collect(Collectors.toList());
        List<TextPicVoiceBean> mList7 = data1.stream().filter(textPicVoiceBean -> "20".equals(textPicVoiceBean.getTextbookType())).collect(Collectors.toList());
        mList.addAll(mList4);
        mList1.addAll(mList5);
        mList2.addAll(mList6);
        mList3.addAll(mList7);

        sendMsg();
    }

    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        // Clears queued messages so none are handled after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsg(String message) {
        dismissProgressDialog();
        showToast(message);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }

    @Override
    public void onReconnectCallService() {}
}
