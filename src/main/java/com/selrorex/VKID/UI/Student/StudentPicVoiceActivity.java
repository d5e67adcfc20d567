/*
 * Lists picture-voice courses handed over by the launching screen and opens the chapter page for
 * an active course. onCreate reads the serialized list "mList" and the title "bar" before initView
 * builds the adapter over that list and attaches it to the vertical RecyclerView. showData later
 * clears and refills mList in place, keeping type "10" there and putting type "20" into mList1. It
 * then posts 10001 so the handler notifies the adapter.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.StudentPicVoiceAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudentPicVoiceView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * @Description :学生端绘本课程页面
 */
public class StudentPicVoiceActivity extends BaseActivity implements IStudentPicVoiceView {
    private StudentPicVoiceAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private List<TextPicVoiceBean> mList = new ArrayList<>();
    private String bar = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_pic_book);
        Bundle bundle = getIntent().getExtras();
        // The cast is unchecked. mList is only cleared and refilled after this, never reassigned,
        // so it stays the same object that initView passes to the adapter.
        mList = (List<TextPicVoiceBean>) bundle.getSerializable("mList");
        bar = bundle.getString("bar");
        initView();
    }

    private void initView() {
        initTitleBar(bar);
        mAdapter = new StudentPicVoiceAdapter(this, mList, R.layout.item_studen_pic_voice);
        // A click acts on the course's service status. "2" shows a hint to activate the course and
        // "1" opens its chapters; any other value does nothing. The size check ignores clicks when
        // the list is empty.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (mList.size() > 0) {
                if ("2".equals(mList.get(position).getServiceStatus())) {
                    showHintMsg("课程未激活或者已过期，请激活对应课程");
                } else if ("1".equals(mList.get(position).getServiceStatus())) {
                    jumpChapterActivity(mList.get(position));
                }
            }
        });
        mRecyclerView = findViewById(R.id.rv_student_pic_book);
        setRvVertical(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The chapter screen receives the chosen course under the key "textPicVoiceBean".
     */
    private void jumpChapterActivity(TextPicVoiceBean textPicVoiceBean) {
        Intent intent = new Intent(this, StudentChapterVoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("textPicVoiceBean", textPicVoiceBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private SafeHandler mHandler = new SafeHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // There is no null check here. This relies on initView having created mAdapter in
                // onCreate before any message is posted.
                case 10001:
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
            }
        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }


    @Override
    public void onReconnectCallService() {

    }

    @Override
    public void onDestroy() {
        // Queued refreshes are dropped before super.onDestroy, so none reaches the adapter
        // afterwards.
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
    }

    private void upDataUi() {

    }

    private List<TextPicVoiceBean> mList1 = new ArrayList<>();
    private StudentPicVoiceAdapter mAdapter1;

    @Override
    public void showData(List<TextPicVoiceBean> textPicVoiceBeanList) {
        mList.clear();
        mList1.clear();
        // For example, input types "10", "20" and "10" leave two courses in mList and one in
        // mList1. Anything other than these two types, including null, is dropped.
        mList.addAll(textPicVoiceBeanList.stream().filter(obj -> "10".equals(obj.getTextbookType())).collect(Collectors.toList()));
        mList1.addAll(textPicVoiceBeanList.stream().filter(obj -> "20".equals(obj.getTextbookType())).collect(Collectors.toList()));
        sendMsg();
    }
}
