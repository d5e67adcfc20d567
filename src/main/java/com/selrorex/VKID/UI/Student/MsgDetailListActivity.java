/*
 * Shows the body of a plain notice as a list and reports the notice read. The first rows are built
 * locally from the "content" extra before the adapter is created, so the screen has text straight
 * away. When the read-status reply arrives, showMsgData replaces the whole list and posts message
 * 10001, whose handler refreshes the adapter.
 */
package com.selrorex.VKID.UI.Student;

import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.selrorex.VKID.AdapterRecyclerView.MeMessageCenterDetailInfoAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.MeMessageCenterDetailBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.MyNoticeDetailListPrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IMyNoticeListDetailView;

import java.util.ArrayList;
import java.util.List;

public class MsgDetailListActivity extends BaseActivity implements IMyNoticeListDetailView {
    private String content;

    private MeMessageCenterDetailInfoAdapter meMessageCenterDetailInfoAdapter;
    private List<MeMessageCenterDetailBean> mList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_message_center_detail_info);

        initData();
        initView();
    }

    private void initData() {
        content =  (String) getIntent().getExtras().get("content");
        String id = (String) getIntent().getExtras().get("id");
        // Content containing "profile" is split on commas into one row per piece, held in
        // alertContext. For example, "profile,a,b" gives three rows: "profile", "a" and "b". Any
        // other content becomes a single row held in noticeContent.
        if (content.contains("profile")) {
            String[] split = content.split(",");
            for (int i = 0; i < split.length; i++) {
                MeMessageCenterDetailBean bean = new MeMessageCenterDetailBean();
                bean.setAlertContext(split[i]);
                mList1.add(bean);
            }
        } else {
            MeMessageCenterDetailBean bean = new MeMessageCenterDetailBean();
            bean.setNoticeContent(content);
            mList1.add(bean);
        }

        // Same read-status request as in the comment screen; its reply lands in showMsgData.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", id);
        jsonObject.addProperty("readStatus", "1");
        new MyNoticeDetailListPrecenter<>(this).fetch(jsonObject);
    }

    private void initView() {
        initTitleBar("消息中心");
        // The adapter is given mList1 itself, so later edits to that list appear after
        // notifyDataSetChanged.
        meMessageCenterDetailInfoAdapter = new MeMessageCenterDetailInfoAdapter(this, mList1, R.layout.item_me_message_center_detail_info_list);
        RecyclerView rv_message_center_detail_list_info = findViewById(R.id.rv_message_center_detail_list_info);
        setRvVertical(rv_message_center_detail_list_info);
        rv_message_center_detail_list_info.setAdapter(meMessageCenterDetailInfoAdapter);
    }


    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10001:
                    // Redraws the rows once showMsgData has replaced the contents of mList1.
                    meMessageCenterDetailInfoAdapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }


    @Override
    public void onDestroy() {
        // Drops queued messages so that no refresh runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        dismissProgressDialog();
        showToast(msg);
    }

    @Override
    public void showMsgData(List<MeMessageCenterDetailBean> mList) {
        // The list is cleared and refilled in place, keeping the instance the adapter holds.
        // Assigning a new list to mList1 would leave the adapter showing the old rows.
        mList1.clear();
        mList1.addAll(mList);
        sendMsg();
    }
}
