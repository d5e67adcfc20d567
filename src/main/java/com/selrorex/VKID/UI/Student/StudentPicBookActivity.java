/*
 * Shows a list of books passed in by the caller and opens a book's chapter screen when it is
 * tapped. onCreate reads the "mList" and "bar" extras, which must be present, and initView gives
 * that same list object to StudentPicBookAdapter. A tap checks the item's serviceStatus: 2 shows
 * an activation hint, 1 opens StudentChapterBookActivity with the book as a Serializable extra,
 * and other values do nothing. If showData is called, it refills mList in place, and message 10001
 * tells the adapter to redraw.
 */
package com.selrorex.VKID.UI.Student;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;

import com.selrorex.VKID.AdapterRecyclerView.StudentPicBookAdapter;
import com.selrorex.VKID.Base.BaseActivity;
import com.selrorex.VKID.Bean.TextPicBookBean;
import com.selrorex.VKID.Bean.TextPicVoiceBean;
import com.selrorex.VKID.R;
import com.selrorex.VKID.utils.SafeHandler;
import com.selrorex.VKID.view.IStudentPicBookView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class StudentPicBookActivity extends BaseActivity implements IStudentPicBookView {
    private RecyclerView mRecyclerView;
    private StudentPicBookAdapter mAdapter;
    private StudentPicBookAdapter mAdapter1;
    private List<TextPicBookBean> mList = new ArrayList<>();
    private String bar = "";
    private List<TextPicBookBean> mList1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_pic_book);
        Bundle extras = getIntent().getExtras();
        // getExtras() and the stored list must be non-null; the launching screens always put both
        // extras.
        mList = (List<TextPicBookBean>) extras.getSerializable("mList");
        bar = extras.getString("bar");
        initView();
    }

    private void initView() {
        initTitleBar(bar);
        mAdapter = new StudentPicBookAdapter(StudentPicBookActivity.this, mList, R.layout.item_studen_pic_book);
        mAdapter.setOnItemClickListener((v, position) -> {
            // Guards get(position) when the list is empty.
            if (mList.size() > 0) {
                if ("2".equals(mList.get(position).getServiceStatus())) {
                    showHintMsg("课程未激活或者已过期，请激活对应课程");
                } else if ("1".equals(mList.get(position).getServiceStatus())) {
                    jumpChapterActivity(mList.get(position));
                }
            }
        });
        mRecyclerView = findViewById(R.id.rv_student_pic_book);
        //设置为竖直方向的线性布局
        setRvVertical(mRecyclerView);
        //设置适配器
        mRecyclerView.setAdapter(mAdapter);
    }

    private void jumpChapterActivity(TextPicBookBean textPicBookBean) {
        Intent intent = new Intent(StudentPicBookActivity.this, StudentChapterBookActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("textPicBookBean", textPicBookBean);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private SafeHandler mHandler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 10001) {
                // Redraws from mList, which showData refilled in place.
                mAdapter.notifyDataSetChanged();
            }
        }
    };

    private void sendMsg() {
        Message msg = Message.obtain();
        msg.what = 10001;
        mHandler.sendMessage(msg);
    }

    private void upDataUi() {
    }

    @Override
    public void onDestroy() {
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onReconnectCallService() {}

    @Override
    public void showData(List<TextPicBookBean> data, List<TextPicVoiceBean> data1) {
        // Clearing and refilling, rather than assigning a new list, keeps mList the same object
        // that was handed to the adapter.
        mList.clear();
        mList1.clear();
        // Only type 10 items end up in the displayed mList; type 20 items go to mList1.
        List<TextPicBookBean> mList2 = data.stream().filter(textPicBookBean -> "10".equals(textPicBookBean.getTextbookType())).collect(Collectors.toList());
        List<TextPicBookBean> mList3 = data.stream().filter(textPicBookBean -> "20".equals(textPicBookBean.getTextbookType())).collect(Collectors.toList());
        mList.addAll(mList2);
        mList1.addAll(mList3);

        sendMsg();
    }
}
