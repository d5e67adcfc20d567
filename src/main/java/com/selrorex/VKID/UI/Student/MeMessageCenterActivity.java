package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.MeMessageCenterAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.MeMessageCenterBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.precenter.MyNoticePrecenter;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IMyNoticeView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Message centre with eight fixed categories. Each row shows the newest preview and unread count
 * for its notice type.
 */
public class MeMessageCenterActivity extends BaseActivity
        implements IMyNoticeView {

    private MeMessageCenterAdapter meMessageCenterAdapter;
    private List<MeMessageCenterBean> messageList = new ArrayList<>();
    private List<MeMessageCenterBean> mList1 = new ArrayList<>();
    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10001) {//更新数据
                // Types run from "1" to "8", the same codes initData gives the rows.
                for (int i = 1; i < 9 ; i++){
                    String type = String.valueOf(i);
                    // Collects the notices of this type; the first one in server order supplies
                    // the row's preview and unread count.
                    List<MeMessageCenterBean> list = mList1.stream().filter(bean -> type.equals(bean.getNoticeType())).collect(Collectors.toList());
                    for (MeMessageCenterBean bean : messageList){
                        if (type.equals(bean.getType())){
                            if (list != null && list.size() > 0){
                                bean.setNoticeContent(list.get(0).getNoticeContent());
                                bean.setUnReadCount(list.get(0).getUnReadCount());
                            } else {
                                bean.setNoticeContent("");
                            }
                        }
                    }
                }
                meMessageCenterAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_message_center);
        intiView();
        initData();
    }

    private void intiView() {
        initTitleBar("消息中心");
        
        meMessageCenterAdapter = new MeMessageCenterAdapter(MeMessageCenterActivity.this,messageList ,  R.layout.item_me_message_center_list);
        // The row's type code and icon resource are passed to MsgListActivity as the extras "type"
        // and "img".
        meMessageCenterAdapter.setOnItemClickListener((view, i) -> jumpMsgListActivity(messageList.get(i).getType(),messageList.get(i).getMessageImage()));
        RecyclerView rvMessageList = findViewById(R.id.rv_message_center_list);
        setRvVertical(rvMessageList);
        rvMessageList.setAdapter(meMessageCenterAdapter);
    }

    private void initData() {
        // imgs, title and type are parallel arrays read at the same index, so all three must stay
        // eight long and in matching order. For example, index 0 is the homework icon, "作业通知" and
        // type "1".
        int[] imgs = {
                R.mipmap.ic_me_message_center_homework ,
                R.mipmap.ic_me_message_center_student ,
                R.mipmap.ic_me_message_center_system ,
                R.mipmap.ic_me_message_center_wenjuan ,
                R.mipmap.ic_me_message_center_activity ,
                R.mipmap.ic_me_message_center_money ,
                R.mipmap.ic_me_message_center_other ,
                R.mipmap.ic_me_message_center_comment
        };
        String[] title = {"作业通知","学习报告","系统报告","问卷调查","活动通知","缴费通知","其他通知","点评通知"};
        String[] type = {"1","2","3","4","5","6","7","8"};

        // Cleared first so that calling initData again does not duplicate rows.
        messageList.clear();
        for (int i = 0 ; i < 8 ; i++){
            MeMessageCenterBean bean = new MeMessageCenterBean();
            bean.setAlertName(title[i]);
            bean.setType(type[i]);
            bean.setMessageImage(imgs[i]);
            messageList.add(bean);
        }

        meMessageCenterAdapter.notifyDataSetChanged();

    }


    private void jumpMsgListActivity(String type , int img){
        Intent intent = new Intent(MeMessageCenterActivity.this,MsgListActivity.class);
        intent.putExtra("type",type);
        intent.putExtra("img" , img);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so previews and counts refresh after returning from a message
        // list.
        MyNoticePrecenter precenter = new MyNoticePrecenter(MeMessageCenterActivity.this);
        precenter.fetch();
    }

    private void sendMsg(int key) {
        Message msg = Message.obtain();
        msg.what = key;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showMsgData(List<MeMessageCenterBean> list) {
        // Replaced in place. The handler then merges these notices into the eight fixed rows.
        mList1.clear();
        mList1.addAll(list);
        sendMsg(10001);
    }

    @Override
    public void isQuit() {
        onRepeatLogin(1);
    }
}
